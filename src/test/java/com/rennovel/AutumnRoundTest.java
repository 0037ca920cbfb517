package com.rennovel;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.rennovel.Moorhuhn.MainGame;
import com.rennovel.Moorhuhn.Object.AutumnSeason;
import com.rennovel.Moorhuhn.Object.Huhn;
import com.rennovel.Moorhuhn.Object.Wind;
import com.rennovel.Moorhuhn.Object.SeasonAutumn.Layer2;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.game.Season;
import com.rennovel.Moorhuhn.game.WorldController;
import com.rennovel.Moorhuhn.until.MoorhuhnGamePreferences;
import com.rennovel.screen.GameScreen;

/** Autumn rounds (season 2, behind the purchase check) played through GameScreen. */
class AutumnRoundTest {
	private MainGame game;
	private WorldController world;
	private AutumnSeason autumn;

	/** Starts the program, then the autumn round of the level, and waits for the banner to go. */
	private void play(int level) throws Exception {
		game = TestGdx.start(new UnpaidMessage());
		resetPrefs();
		world = TestGdx.round(game, 2, level);
		autumn = world.season.autumnSeason;
		assertFalse(world.season.dialogInfo.isVisible);
	}

	private static void resetPrefs() {
		MoorhuhnGamePreferences p = MoorhuhnGamePreferences.instance;
		p.sound = true;
		TestGdx.resetSeason(2, p.tipAutumn);
	}

	@AfterEach
	void tearDown() {
		TestGdx.delta = 1 / 60f;
		resetPrefs();
		MoorhuhnGamePreferences.instance.save();
	}

	/** A tap whose shot point (heart.pos) is world (x, y). */
	private void shootPos(float x, float y) {
		TestGdx.tap(game, x - world.cameraHelper.position.x + 400, y);
	}

	/** A tap that centres the heart's 4x4 hit box on the centre of r. */
	private void shootAt(Rectangle r) {
		float off = 18 - world.season.heart.heart.getWidth() / 2;
		shootPos(r.x + r.width / 2 - off, r.y + r.height / 2 - off);
	}

	private int score() {
		return world.autumnController.getScore();
	}

	/** The text of the newest score popup. */
	private static String popup() {
		Array<TextureRegion> glyphs = Asset.getAsset().getAssetCommon().number;
		StringBuilder s = new StringBuilder();
		for (TextureRegion g : Season.listscore.score[Season.listscore.index - 1].score)
			s.append("+-0123456789:".charAt(glyphs.indexOf(g, true)));
		return s.toString();
	}

	/** Takes every chicken and the big one out of the way of the shots. */
	private void clearSky() {
		for (Huhn[] flock : new Huhn[][] { autumn.layer1.huhn3, autumn.layer2.huhn2, autumn.layer3.huhn1 })
			for (Huhn h : flock)
				h.isDie = true;
		autumn.layer1.bighuhn.isDie = true;
	}

	/** Brings one chicken back to life at world (x, y) and lets one frame set its hit boxes. */
	private Huhn place(Huhn h, float x, float y) {
		h.isDie = false;
		h.huhnsprite.setPosition(x, y);
		game.render();
		return h;
	}

	@Test
	void levelOneRoundScoresReloadsAndRunsOut() {
		assertDoesNotThrow(() -> play(1));
		// A shot on the very first frame after the banner, into the ground of layer 2: the
		// outlines must already exist.
		shootPos(world.cameraHelper.position.x, 100);
		assertEquals(7, world.season.bullet.index);
		assertEquals(0, score());

		// Scrolling right moves the camera 300/s and the layer-2 strips 300*53/823 per second.
		float cam = world.cameraHelper.position.x, strip = autumn.layer2.alayer21.getX();
		TestGdx.input.keys.add(Keys.RIGHT);
		TestGdx.render(game, 120);
		TestGdx.input.keys.remove(Keys.RIGHT);
		assertEquals(cam + 600, world.cameraHelper.position.x, 0.01f);
		assertEquals(strip + 2 * 300 * 53 / 823f, autumn.layer2.alayer21.getX(), 0.05f);

		clearSky();
		cam = world.cameraHelper.position.x;
		Huhn near = place(autumn.layer1.huhn3[0], cam - 150, 250);
		shootAt(near.rec1);
		assertTrue(near.isDie);
		assertEquals(5, score());
		assertEquals("+5", popup());

		// The clock tower takes 25, floored at 0, and its first hit adds 10 seconds.
		world.stateTime = 0;
		int time = WorldController.time;
		shootAt(autumn.layer2.clocktower.rec);
		assertEquals(0, score());
		assertEquals("-25", popup());
		assertEquals(time + 10, WorldController.time);

		Huhn mid = place(autumn.layer2.huhn2[0], cam - 150, 250);
		shootAt(mid.rec1);
		assertTrue(mid.isDie);
		assertEquals(10, score());
		assertEquals("+10", popup());
		// A far chicken flies above the ground outline of layer 2, which would absorb the shot.
		Huhn far = place(autumn.layer3.huhn1[0], cam - 150, 330);
		shootAt(far.rec1);
		assertTrue(far.isDie);
		assertEquals(35, score());
		assertEquals("+25", popup());

		// Empty the magazine into the ground, then a tap on the reload sprite refills it.
		while (world.season.bullet.index > 0)
			shootPos(cam - 100, 100);
		assertEquals(35, score());
		TestGdx.tap(game, 50, 50);
		assertEquals(8, world.season.bullet.index);

		// Let the clock run out: one tick a frame at delta 1.
		TestGdx.delta = 1f;
		for (int i = 0; i < 200 && WorldController.time > 0; i++)
			game.render();
		TestGdx.render(game, 3);
		assertEquals(0, WorldController.time);
		assertEquals(35, MoorhuhnGamePreferences.instance.highscore[2][0]);
		assertEquals(1, MoorhuhnGamePreferences.instance.level[2]);
		// 35 is below the 450 to pass, so the round ends on the offer to buy time.
		assertTrue(world.season.dialogBuytime.isVisible);
	}

	@Test
	void aShotOnTheBankBelowThePondDoesNotSplash() {
		assertDoesNotThrow(() -> play(1));
		TestGdx.input.keys.add(Keys.LEFT);
		TestGdx.render(game, 200);
		TestGdx.input.keys.remove(Keys.LEFT);
		assertEquals(400, world.cameraHelper.position.x);
		clearSky();
		Layer2 l2 = autumn.layer2;
		float x = l2.alayer21.getX(), top = l2.alayer21.getY() + l2.alayer21.getHeight();
		float wx = l2.water.water.getX(), wy = l2.water.water.getY();
		// The bank 280 below the strip's top edge, beside the pond's left end.
		shootPos(x + 62, top - 280);
		assertEquals(wx, l2.water.water.getX());
		assertEquals(wy, l2.water.water.getY());
		// A shot into the pond splashes there, centred on the shot.
		shootPos(x + 150, top - 220);
		assertEquals(x + 150 - l2.water.water.getWidth() / 2, l2.water.water.getX(), 1.5f);
		assertEquals(top - 220, l2.water.water.getY(), 1.5f);
		assertEquals(0, score());
	}

	@Test
	void levelSevenWindmillSpiderAndStoneScore() {
		assertDoesNotThrow(() -> play(7));
		// The first frame after the banner: a wing of the near windmill, pointing up (rot 0) from
		// its hub 7 px right of and above the wing sprite's corner.
		Wind.WindmillWing wing = autumn.layer2.wind2.windmillwing[0];
		float w = wing.windmillwing.getWidth(), h = wing.windmillwing.getHeight();
		float r1 = (float) (w / Math.sqrt(2)) - 25, r2 = (float) Math.hypot(w / 2, h + w / 2) - 25;
		shootPos(wing.windmillwing.getX() + w + 7, wing.windmillwing.getY() + 7 + (r1 + r2) / 2);
		assertTrue(wing.isDie);
		assertEquals(25, score());
		assertEquals("+25", popup());

		clearSky();
		game.render();
		// The spider's first hit gives 50 and sets it swinging.
		shootAt(autumn.layer2.spider.rec);
		assertTrue(autumn.layer2.spider.isMove);
		assertEquals(75, score());
		assertEquals("+50", popup());

		float cam = world.cameraHelper.position.x;
		int i = 0;
		while (autumn.layer2.stone.stone[i].rec.x < cam - 350)
			i++;
		shootAt(autumn.layer2.stone.stone[i].rec);
		assertTrue(autumn.layer2.stone.stone[i].isDie);
		assertEquals(77, score());
		assertEquals("+2", popup());
	}
}
