package com.rennovel;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.rennovel.Moorhuhn.MainGame;
import com.rennovel.Moorhuhn.Object.Score;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.game.WorldController;
import com.rennovel.Moorhuhn.until.MoorhuhnGamePreferences;
import com.rennovel.screen.GameScreen;
import com.rennovel.screen.StageScreen;

/** The flows around a spring round, started from the season screen as the program starts it. */
class RoundFlowTest {
	/** The unpaid service, counting the interstitials it is asked for. */
	static class CountingMessage extends UnpaidMessage {
		int interstitials;

		@Override
		public void showInterstitial() {
			interstitials++;
		}
	}

	private final MoorhuhnGamePreferences prefs = MoorhuhnGamePreferences.instance;
	private final CountingMessage message = new CountingMessage();
	private MainGame game;

	@BeforeEach
	void reset() {
		TestGdx.boot();
		prefs.sound = prefs.music = true;
		prefs.isActive = false;
		java.util.Arrays.fill(prefs.level, 1);
		TestGdx.resetSeason(0, prefs.tipSpring);
		prefs.save();
		MainGame.countVisible = 4;
	}

	private static void set(Object o, String name, Object value) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		f.set(o, value);
	}

	private WorldController world() {
		return TestGdx.field(game.getScreen(), "worldController");
	}

	/** Season screen, spring, level button, loading: the round as the player starts it. */
	private WorldController startSpring(int level) {
		game = TestGdx.start(message);
		TestGdx.tap(game, 100, 260);
		TestGdx.render(game, 20);
		Sprite button = ((StageScreen) game.getScreen()).level[level - 1];
		TestGdx.tap(game, button.getX() - 800 + 20, button.getY() + 20);
		TestGdx.render(game, 100);
		assertTrue(game.getScreen() instanceof GameScreen);
		for (int i = 0; i < 1000 && world().season.dialogInfo.isVisible; i++)
			game.render();
		return world();
	}

	/** Runs the clock out with the controller's score at the given value. */
	private void endRound(WorldController world, int score) throws Exception {
		set(world.springController, "score", score);
		WorldController.time = 1;
		TestGdx.render(game, 150);
		assertEquals(0, WorldController.time);
	}

	private void tapSprite(Sprite s) {
		TestGdx.tap(game, s.getX() + s.getWidth() / 2, s.getY() + s.getHeight() / 2);
	}

	@Test
	void passedRoundSavesTheHighScoreUnlocksTheNextLevelAndOffersNext() throws Exception {
		WorldController world = startSpring(1);
		endRound(world, 500);
		assertFalse(world.gameoverScreen.isFail);
		assertEquals(500, prefs.highscore[0][0]);
		assertEquals(2, prefs.level[0]);
		assertEquals(1, message.interstitials);
		TestGdx.render(game, 60);
		assertEquals(1, message.interstitials);
		prefs.load();
		assertEquals(500, prefs.highscore[0][0]);

		// Next: level 2 of the same season.
		tapSprite(world.gameoverScreen.buttonNext);
		assertEquals(2, (int) TestGdx.field(game.getScreen(), "level"));
		TestGdx.render(game, 400);
		// A lower score keeps the high score, and a pass from below the highest unlocked
		// level unlocks nothing.
		prefs.level[0] = 5;
		endRound(world(), 560);
		assertEquals(560, prefs.highscore[0][1]);
		tapSprite(world().gameoverScreen.buttonReplay);
		assertEquals(2, (int) TestGdx.field(game.getScreen(), "level"));
		TestGdx.render(game, 400);
		endRound(world(), 555);
		assertEquals(560, prefs.highscore[0][1]);
		assertEquals(5, prefs.level[0]);

		// List: back to the season screen on spring's level page.
		tapSprite(world().gameoverScreen.buttonList);
		StageScreen stage = (StageScreen) game.getScreen();
		assertTrue((boolean) TestGdx.field(stage, "levelchoose"));
		assertEquals(0, (int) TestGdx.field(stage, "seasonchoice"));
	}

	@Test
	void levelTenUnlocksNothingPastIt() throws Exception {
		prefs.level[0] = 10;
		prefs.save();
		endRound(startSpring(10), 2000);
		assertFalse(world().gameoverScreen.isFail);
		assertEquals(10, prefs.level[0]);
		tapSprite(world().gameoverScreen.buttonNext);
		assertTrue(game.getScreen() instanceof GameScreen);
		assertEquals(10, (int) TestGdx.field(game.getScreen(), "level"));
	}

	@Test
	void failedRoundOffersBuyTimeThatIsRefusedThenTipAndFail() throws Exception {
		prefs.level[0] = 2;
		prefs.save();
		WorldController world = startSpring(2);
		endRound(world, 10);
		assertTrue(world.season.dialogBuytime.isVisible);
		TestGdx.render(game, 20);
		float x = world.season.dialogBuytime.pos.x, y = world.season.dialogBuytime.pos.y;
		// Terms panel: opens, scrolls, closes.
		TestGdx.tap(game, x + 400, y + 80);
		assertTrue(world.season.dialogBuytime.dieukhoan.isVisible);
		TestGdx.render(game, 20);
		world.season.dialogBuytime.dieukhoan.label.setText(
				world.season.dialogBuytime.dieukhoan.label.getText().toString().repeat(4));
		TestGdx.render(game, 2);
		TestGdx.input.getInputProcessor().touchDown(400, 300, 0, 0);
		TestGdx.input.getInputProcessor().touchDragged(400, 280, 0);
		assertEquals(30, world.season.dialogBuytime.dieukhoan.scroll.getScrollY(), 0.01f);
		Sprite close = new Sprite();
		close.setBounds(world.season.dialogBuytime.dieukhoan.labelbt.getX(),
				world.season.dialogBuytime.dieukhoan.labelbt.getY(), 10, 10);
		tapSprite(close);
		TestGdx.render(game, 30);
		assertFalse(world.season.dialogBuytime.dieukhoan.isVisible);
		// OK: the unpaid service refuses; the failure shows, then the offer slides out.
		TestGdx.tap(game, x + 90, y + 80);
		assertTrue(world.season.dialogBuytime.isSend);
		TestGdx.render(game, 60);
		assertTrue(world.season.dialogBuytime.isVisible);
		TestGdx.render(game, 150);
		assertFalse(world.season.dialogBuytime.isVisible);
		assertEquals(0, WorldController.time);
		// The tip for level 2 shows for its seconds, then the fail panel.
		assertTrue(world.tip.tipSpring.isVisible);
		assertTrue(prefs.tipSpring[0]);
		TestGdx.render(game, 500);
		assertTrue(world.gameoverScreen.isFail);
		assertTrue(world.tip.time <= 0);
		// Next is refused after a fail; replay starts the level anew, whose offer Cancel closes.
		Object screen = game.getScreen();
		tapSprite(world.gameoverScreen.buttonNext);
		assertSame(screen, game.getScreen());
		tapSprite(world.gameoverScreen.buttonReplay);
		assertNotSame(screen, game.getScreen());
		TestGdx.render(game, 400);
		world = world();
		endRound(world, 10);
		TestGdx.render(game, 20);
		TestGdx.tap(game, world.season.dialogBuytime.pos.x + 240, world.season.dialogBuytime.pos.y + 80);
		TestGdx.render(game, 30);
		assertFalse(world.season.dialogBuytime.isVisible);
		assertFalse(world.season.dialogBuytime.isSend);
	}

	@Test
	void tipCollectionOpensUnlockedTipsAndHoldsTheClock() throws Exception {
		prefs.level[0] = 3;
		prefs.save();
		WorldController world = startSpring(1);
		assertTrue(prefs.tipSpring[0]);
		assertFalse(prefs.tipSpring[1]);
		TestGdx.key(Keys.T);
		assertTrue(world.tip.isVisible);
		int time = WorldController.time;
		TestGdx.render(game, 180);
		assertEquals(time, WorldController.time);
		Sprite[] hint = TestGdx.field(world.tip, "hint");
		// A locked slot stays on the grid; an unlocked one opens its view.
		tapSprite(hint[1]);
		assertFalse(world.tip.isMove);
		tapSprite(hint[0]);
		assertTrue(world.tip.isMove);
		assertTrue(world.tip.tipSpring.isVisible);
		TestGdx.render(game, 40);
		tapSprite(world.tip.tipSpring.arrow);
		assertFalse(world.tip.isMove);
		TestGdx.render(game, 40);
		tapSprite(TestGdx.field(world.tip, "close"));
		TestGdx.render(game, 40);
		assertFalse(world.tip.isVisible);
		TestGdx.render(game, 70);
		assertTrue(WorldController.time < time);
	}

	@Test
	void exitDialogClosesOrLeavesForTheSeasonScreen() {
		WorldController world = startSpring(1);
		TestGdx.key(Keys.Q);
		assertTrue(world.season.dialogExit.isVisible);
		TestGdx.render(game, 30);
		float x = world.season.dialogExit.pos.x, y = world.season.dialogExit.pos.y;
		TestGdx.tap(game, x + 320, y + 110);
		TestGdx.render(game, 30);
		assertFalse(world.season.dialogExit.isVisible);
		// The quit button opens it too; its left button leaves the round.
		tapSprite(world.season.button.btquit);
		assertTrue(world.season.dialogExit.isVisible);
		TestGdx.render(game, 30);
		int loads = loads();
		TestGdx.tap(game, x + 180, y + 110);
		assertTrue(game.getScreen() instanceof StageScreen);
		assertEquals(loads - 1, loads());
	}

	/** How many loads of the spring atlas the asset manager holds. */
	private static int loads() {
		String pack = "imgSpring/imgSpring.pack";
		return Asset.getAsset().assetManager.isLoaded(pack) ? Asset.getAsset().assetManager.getReferenceCount(pack) : 0;
	}

	@Test
	void tiltScrollsTheCameraOnlyInTiltMode() {
		WorldController world = startSpring(1);
		TestGdx.input.accelerometerY = 5;
		float x = world.cameraHelper.position.x;
		TestGdx.render(game, 10);
		assertTrue(world.cameraHelper.position.x > x);
		// The mode button turns tilt off: the camera stays, the arrow keys still scroll.
		tapSprite(world.season.button.icon);
		assertTrue(world.season.button.stateButton);
		x = world.cameraHelper.position.x;
		TestGdx.render(game, 10);
		assertEquals(x, world.cameraHelper.position.x);
		TestGdx.input.keys.add(Keys.RIGHT);
		TestGdx.render(game, 10);
		assertTrue(world.cameraHelper.position.x > x);
	}

	@Test
	void pauseStopsTheRoundUntilResume() {
		startSpring(1);
		GameScreen screen = (GameScreen) game.getScreen();
		int time = WorldController.time;
		game.pause();
		assertFalse((boolean) TestGdx.field(screen, "isRunning"));
		TestGdx.render(game, 180);
		assertEquals(time, WorldController.time);
		game.resume();
		TestGdx.render(game, 70);
		assertTrue(WorldController.time < time);
	}
}
