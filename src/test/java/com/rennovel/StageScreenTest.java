package com.rennovel;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Input.Keys;
import com.rennovel.Moorhuhn.MainGame;
import com.rennovel.Moorhuhn.Object.DialogActive;
import com.rennovel.Moorhuhn.Object.DialogExit;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.MoorhuhnGamePreferences;
import com.rennovel.screen.LoadingScreen;
import com.rennovel.screen.StageScreen;

class StageScreenTest {
	private final MoorhuhnGamePreferences prefs = MoorhuhnGamePreferences.instance;
	private MainGame game;
	private StageScreen stage;

	@BeforeEach
	void start() {
		TestGdx.boot();
		prefs.sound = prefs.music = true;
		prefs.isActive = false;
		prefs.level[0] = 3;
		prefs.highscore[0][0] = 0;
		prefs.highscore[0][1] = 720;
		prefs.highscore[0][2] = 700;
		prefs.save();
		game = TestGdx.start(new UnpaidMessage());
		stage = (StageScreen) game.getScreen();
	}

	@Test
	void musicAndSoundSwitchesFlipSaveAndSurviveARestart() {
		int musicRow = Asset.getAsset().getAssetCommon().music.getRegionY();
		TestGdx.tap(game, 40, 85);
		assertFalse(prefs.music);
		TestGdx.render(game, 2);
		assertEquals(musicRow + 47, stage.music.getRegionY());
		TestGdx.tap(game, 95, 85);
		assertFalse(prefs.sound);

		prefs.music = prefs.sound = true;
		prefs.load();
		assertFalse(prefs.music);
		assertFalse(prefs.sound);

		TestGdx.tap(game, 40, 85);
		TestGdx.render(game, 2);
		assertTrue(prefs.music);
		assertEquals(musicRow, stage.music.getRegionY());
		assertTrue(stage.isMusic);
	}

	@Test
	void springLevelPageShowsUnlockedLevelsWithStarsAndStartsOnlyThose() {
		TestGdx.tap(game, 100, 260);
		TestGdx.render(game, 20);
		int levelRow = Asset.getAsset().getAssetCommon().level.getRegionX();
		int starRow = Asset.getAsset().getAssetCommon().starlevel.getRegionY();
		int starHeight = Asset.getAsset().getAssetCommon().starlevel.getRegionHeight() / 4;
		// Three levels unlocked (right half), the rest locked (left half).
		assertEquals(levelRow + 80, stage.level[2].getRegionX());
		assertEquals(levelRow, stage.level[3].getRegionX());
		com.badlogic.gdx.graphics.g2d.Sprite[] stars = TestGdx.field(stage, "starlevel");
		// Level 1 at 0 has no star, level 2 at 720 has two (700), level 3 at 700 has one (650).
		assertEquals(starRow, stars[0].getRegionY());
		assertEquals(starRow + 2 * starHeight, stars[1].getRegionY());
		assertEquals(starRow + starHeight, stars[2].getRegionY());

		// Level 4 is locked: a tap changes nothing.
		TestGdx.tap(game, 520, 290);
		assertSame(stage, game.getScreen());
		// The arrow slides back to the seasons and back to the level page again.
		TestGdx.tap(game, 60, 250);
		TestGdx.render(game, 20);
		TestGdx.tap(game, 100, 260);
		TestGdx.render(game, 20);
		// Level 3 is unlocked: it stops the menu music and loads spring level 3.
		TestGdx.tap(game, 400, 290);
		assertTrue(game.getScreen() instanceof LoadingScreen);
		assertEquals(0, (int) TestGdx.field(game.getScreen(), "season"));
		assertEquals(3, (int) TestGdx.field(game.getScreen(), "level"));
	}

	@Test
	void lockedSeasonOpensActivationThatTheUnpaidServiceRefuses() {
		DialogActive dialog = TestGdx.field(stage, "dialogActive");
		TestGdx.tap(game, 300, 260);
		assertTrue(dialog.isVisible);
		TestGdx.render(game, 20);
		// Terms panel: opens, scrolls with a drag, closes with its OK label.
		TestGdx.tap(game, 530, 170);
		assertTrue(dialog.dieukhoan.isVisible);
		// The placeholder font is smaller than the game's, so the terms would fit the pane:
		// lengthen them to leave something to scroll.
		dialog.dieukhoan.label.setText(dialog.dieukhoan.label.getText().toString().repeat(4));
		TestGdx.render(game, 20);
		TestGdx.input.getInputProcessor().touchDown(400, 300, 0, 0);
		TestGdx.input.getInputProcessor().touchDragged(400, 280, 0);
		assertEquals(30, dialog.dieukhoan.scroll.getScrollY(), 0.01f);
		TestGdx.tap(game, dialog.dieukhoan.labelbt.getX() + 5, dialog.dieukhoan.labelbt.getY() + 5);
		TestGdx.render(game, 30);
		assertFalse(dialog.dieukhoan.isVisible);
		// OK sends the unlock; the stand-in refuses, the failure shows for 2 s, then it slides out.
		TestGdx.tap(game, 200, 170);
		assertTrue(dialog.isSend);
		assertFalse(DialogActive.isSuccess);
		TestGdx.render(game, 60);
		assertTrue(dialog.isVisible);
		TestGdx.render(game, 150);
		assertFalse(dialog.isVisible);
		assertFalse(prefs.isActive);
		// The season stays locked: a tap opens the dialog again, Cancel slides it out.
		TestGdx.tap(game, 700, 260);
		assertTrue(dialog.isVisible);
		TestGdx.render(game, 20);
		TestGdx.tap(game, 350, 170);
		TestGdx.render(game, 30);
		assertFalse(dialog.isVisible);
		assertFalse((boolean) TestGdx.field(stage, "levelchoose"));
	}

	@Test
	void backKeyOpensTheExitDialogAndItsRightButtonClosesIt() {
		DialogExit exit = TestGdx.field(stage, "dialogExit");
		TestGdx.key(Keys.Q);
		assertTrue(exit.isVisible);
		TestGdx.render(game, 30);
		// The left button would quit the JVM; the right one closes the dialog.
		TestGdx.tap(game, 470, 220);
		TestGdx.render(game, 30);
		assertFalse(exit.isVisible);
	}
}
