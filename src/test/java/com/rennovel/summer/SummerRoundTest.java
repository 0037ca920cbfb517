package com.rennovel.summer;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.TestGdx;
import com.rennovel.UnpaidMessage;
import com.rennovel.Moorhuhn.MainGame;
import com.rennovel.Moorhuhn.Controller.SummerController;
import com.rennovel.Moorhuhn.Object.Balloon;
import com.rennovel.Moorhuhn.Object.Huhn;
import com.rennovel.Moorhuhn.Object.Score;
import com.rennovel.Moorhuhn.Object.Stone;
import com.rennovel.Moorhuhn.Object.SummerSeason;
import com.rennovel.Moorhuhn.Object.SeasonSummer.Buoy;
import com.rennovel.Moorhuhn.Object.SeasonSummer.Fish;
import com.rennovel.Moorhuhn.Object.SeasonSummer.Pollen;
import com.rennovel.Moorhuhn.Object.SeasonSummer.Shark;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.game.WorldController;
import com.rennovel.Moorhuhn.until.MoorhuhnGamePreferences;
import com.rennovel.screen.GameScreen;
import com.rennovel.screen.LoadingScreen;

/**
 * Summer rounds played through GameScreen on the headless backend. Summer lies behind the purchase
 * check, so the test starts its round directly with a LoadingScreen for season 1.
 */
class SummerRoundTest {
	private static final Rectangle NONE = new Rectangle();
	private MainGame game;
	private WorldController wc;
	private SummerController sc;
	private SummerSeason ss;

	private void play(int level) throws Exception {
		game = TestGdx.start(new UnpaidMessage());
		resetPrefs();
		MainGame.countVisible = 4; // no control intro over the HUD
		wc = TestGdx.round(game, 1, level);
		sc = wc.summerController;
		ss = wc.season.summerSeason;
	}

	private static void resetPrefs() {
		TestGdx.resetSeason(1, MoorhuhnGamePreferences.instance.tipSummer);
	}

	@AfterEach
	void tearDown() {
		resetPrefs();
		MoorhuhnGamePreferences.instance.save();
		TestGdx.input.keys.clear();
		TestGdx.input.touched = TestGdx.input.justTouched = false;
	}

	private float cam() {
		return wc.cameraHelper.position.x;
	}

	/** Tap position (800x480, y up) that puts the heart's 4x4 hit point centre on world (x, y). */
	private int[] tapFor(float x, float y) {
		float hw = wc.season.heart.heart.getWidth() / 2, hh = wc.season.heart.heart.getHeight() / 2;
		return new int[] { Math.round(x - 18 + hw - cam() + 400), Math.round(y - 18 + hh) };
	}

	/** Fires with the hit point on world (x, y) and returns the change of score. */
	private int fireAt(float x, float y) {
		int[] t = tapFor(x, y);
		int before = sc.score;
		TestGdx.tap(game, t[0], t[1]);
		return sc.score - before;
	}

	private int fireAt(Rectangle r) {
		return fireAt(r.x + r.width / 2, r.y + r.height * 0.7f);
	}

	/** Every hit box that a shot can meet. */
	private List<Rectangle> boxes() {
		List<Rectangle> l = new ArrayList<>();
		for (Huhn[] hs : new Huhn[][] { ss.layer1.huhn3, ss.layer2.huhn2, ss.layer3.huhn1 })
			for (Huhn h : hs)
				l.addAll(Arrays.asList(h.rec1, h.rec2));
		for (Pollen.PollenBase p : ss.layer2.pollen.pollen) l.add(p.rec);
		for (Balloon.BalloonBase b : ss.layer4.balloon.balloon) l.add(b.rec);
		for (Fish.FishBase f : ss.layer3.fish.fish) l.add(f.rec);
		for (Buoy.BuoyBase b : ss.layer4.buoy.buoy) l.add(b.rec);
		for (Stone.StoneBase s : ss.layer2.stone.stone) l.add(s.rec);
		l.addAll(Arrays.asList(ss.layer2.woodpecker.rec, ss.layer2.turtle.rec, ss.layer2.bunny.rec,
				ss.layer2.hedgehog.rec, ss.layer2.moorfrosch.rec, ss.layer3.boat.rec, ss.layer3.rec,
				ss.layer4.picnic.rec, ss.layer4.shark.rec, ss.layer4.ship.rec, ss.layer4.eye.rec, ss.layer5.swimming.rec));
		return l;
	}

	/**
	 * True when a shot at target t (see fireAt) lands on screen, meets no other box, and no scenery
	 * outline of the front layers (1 to depth) stands before it.
	 */
	private boolean clear(Rectangle t, int depth) {
		return clear(t, t.x + t.width / 2, t.y + t.height * 0.7f, depth);
	}

	/** The same for a shot at world (x, y) that is meant for t. */
	private boolean clear(Rectangle t, float x, float y, int depth) {
		int[] tap = tapFor(x, y);
		if (t.width <= 0 || tap[0] < 100 || tap[0] > 700 || tap[1] < 45 || tap[1] > 420)
			return false;
		Rectangle hit = new Rectangle(x - 4, y - 4, 8, 8);
		for (Rectangle r : boxes())
			if (r != t && r.overlaps(hit))
				return false;
		float px = tap[0] + cam() - 400, py = tap[1];
		return !(depth >= 1 && ss.layer1.checkLayer(px, py) || depth >= 2 && ss.layer2.checkLayer(px, py)
				|| depth >= 3 && ss.layer3.checkmLayer3(px, py));
	}

	/** Renders until the target has a clear shot, then fires at it; returns the change of score. */
	private int shoot(Supplier<Rectangle> target, int depth) {
		if (wc.season.bullet.index == 0)
			pressReload();
		for (int n = 0; n < 1200; n++) {
			if (clear(target.get(), depth))
				return fireAt(target.get());
			game.render();
		}
		return fail("no clear shot");
	}

	/** Holds the camera key until the camera is within 100 of x (or at its bound). */
	private void look(float x) {
		int key = x > cam() ? Keys.RIGHT : Keys.LEFT;
		TestGdx.input.keys.add(key);
		while (Math.abs(cam() - x) > 100 && cam() > 400 && cam() < 1806)
			game.render();
		TestGdx.input.keys.remove(key);
	}

	private void pressReload() {
		TestGdx.input.keys.add(Keys.SPACE);
		game.render();
		TestGdx.input.keys.remove(Keys.SPACE);
	}

	private int bulletRegionX() {
		return wc.season.bullet.bullet[0].bullet.getRegionX();
	}

	@Test
	void levelOneRoundScrollsScoresReloadsAndRunsOutOfTime() throws Exception {
		play(1);
		// Keys: one second of RIGHT moves the camera 300 and layer 3 by its parallax 47/703.
		float c0 = cam(), l3 = ss.layer3.layer31.getX();
		TestGdx.input.keys.add(Keys.RIGHT);
		TestGdx.render(game, 60);
		TestGdx.input.keys.remove(Keys.RIGHT);
		assertEquals(c0 + 300, cam(), 1);
		assertEquals(300 * 47 / 703f, ss.layer3.layer31.getX() - l3, 0.1);
		// On-screen arrows: the control icon shows them, holding the left one scrolls back.
		TestGdx.tap(game, 775, 335);
		assertTrue(wc.season.button.stateButton);
		TestGdx.input.x = 40;
		TestGdx.input.y = 240;
		TestGdx.input.touched = TestGdx.input.justTouched = true;
		game.render();
		TestGdx.input.justTouched = false;
		TestGdx.render(game, 59);
		TestGdx.input.touched = false;
		TestGdx.input.getInputProcessor().touchUp(40, 240, 0, 0);
		assertEquals(c0, cam(), 1);
		assertEquals(l3, ss.layer3.layer31.getX(), 0.1);
		assertEquals(0, sc.score);

		// A chicken of the front layer gives 5, the egg on layer 3 gives 10.
		assertEquals(5, shoot(() -> {
			for (Huhn h : ss.layer1.huhn3)
				if (!h.isDie && clear(h.rec1, 0))
					return h.rec1;
			return NONE;
		}, 0));
		assertEquals(1, ss.counthuhn);
		look(1785);
		assertEquals(10, shoot(() -> ss.layer3.rec, 2));
		assertTrue(ss.layer3.iseggDie);

		// Shots at nothing empty the magazine; reloading from empty costs 5 on level 1, by key
		// and by a tap on the reload sign.
		for (int round = 0; round < 2; round++) {
			while (wc.season.bullet.index > 0)
				assertEquals(0, shoot(() -> new Rectangle(cam() - 50, 300, 100, 20), 0));
			int before = sc.score;
			if (round == 0)
				pressReload();
			else
				TestGdx.tap(game, 50, 50);
			assertEquals(before - 5, sc.score);
			assertEquals(8, wc.season.bullet.index);
		}

		// The clock runs out: the score stays, and is kept as the level's best.
		while (WorldController.time > 0)
			game.render();
		TestGdx.render(game, 5);
		assertEquals(5, sc.score);
		assertEquals(5, Score.instance.score);
		assertEquals(5, MoorhuhnGamePreferences.instance.highscore[1][0]);
	}

	@Test
	void fishHitsMakeTheBulletRedThenStonesAndSharksMakeItGreen() throws Exception {
		play(8);
		Fish fish = ss.layer3.fish;
		TextureRegion red = (TextureRegion) Asset.getAsset().getAssetSummer().bulletRedAnimation.getKeyFrame(0);
		TextureRegion green = (TextureRegion) Asset.getAsset().getAssetSummer().bulletGreenAnimation.getKeyFrame(0);
		Supplier<Rectangle> aFish = () -> {
			for (Fish.FishBase f : fish.fish)
				if (!f.isDie && f.rec.x == f.fish.getX() + 3 && clear(f.rec, 2))
					return f.rec;
			return NONE;
		};
		// Fish give 5 each, sharks 25; ten fish make the bullet red.
		while (fish.countFire < 10 || ss.layer4.shark.countFire < 5) {
			assertTrue(WorldController.time > 15, "round too short for the upgrades");
			if (wc.season.bullet.index == 0)
				pressReload();
			// A shark or fish just woken keeps its old box for one frame: aim at the one in sight.
			if (ss.layer4.shark.countFire < 5 && !ss.layer4.shark.isDie
					&& ss.layer4.shark.rec.x == ss.layer4.shark.shark.getX() + 5 && clear(ss.layer4.shark.rec, 3))
				assertEquals(25, fireAt(ss.layer4.shark.rec));
			else if (fish.countFire < 10 && clear(aFish.get(), 2))
				assertEquals(5, fireAt(aFish.get()));
			else
				game.render();
		}
		assertEquals(red.getRegionX(), bulletRegionX());

		// Red but not green: the ship only counts the hit, the turtle costs 25.
		look(400);
		assertEquals(0, shoot(() -> ss.layer4.ship.rec, 3));
		assertEquals(1, ss.layer4.ship.countFire);
		look(1215);
		assertEquals(-25, shoot(() -> ss.layer2.turtle.rec, 1));
		assertFalse(ss.layer2.turtle.isDie);

		// All five stones (2 each) complete green: then one hit sinks the ship (200) and the turtle
		// gives 25.
		for (Stone.StoneBase s : ss.layer2.stone.stone) {
			look(s.rec.x);
			assertEquals(2, shoot(() -> s.rec, 1));
		}
		game.render();
		assertEquals(green.getRegionX(), bulletRegionX());
		look(400);
		assertEquals(200, shoot(() -> ss.layer4.ship.rec, 3));
		assertTrue(ss.layer4.ship.isDie);
		look(1215);
		assertEquals(25, shoot(() -> ss.layer2.turtle.rec, 1));
		assertTrue(ss.layer2.turtle.isDie);
	}

	@Test
	void aShotOnTheWaterSplashesAndHitsNothingBehindIt() throws Exception {
		play(1);
		// The first frame after the banner: the layers' hit outlines already exist. A buoy is put
		// behind a point of layer 3's water, its box set as its update sets it.
		Buoy.BuoyBase buoy = ss.layer4.buoy.buoy[0];
		buoy.setPosition(875, 75);
		buoy.rec.set(875, 75, buoy.buoy.getWidth(), buoy.buoy.getHeight());
		assertEquals(0, fireAt(890, 90));
		float px = wc.season.heart.pos.x, py = wc.season.heart.pos.y;
		assertTrue(ss.layer3.checkLayer3(px, py));
		assertFalse(buoy.isDie);
		assertEquals(px - ss.layer3.water.water.getWidth() / 2, ss.layer3.water.water.getX(), 0.01);
		// A buoy with no water before it is hit for 1.
		Buoy.BuoyBase open = ss.layer4.buoy.buoy[2];
		assertEquals(1, shoot(() -> open.rec, 3));
		assertTrue(open.isDie);
		// The third strip's water, at the right end, splashes and hides what lies behind it too.
		look(2000); // on to the right bound
		float wx = -1, wy = -1;
		for (int x = (int) ss.layer3.layer33.getX() + 1; x < cam() + 390 && wx < 0; x += 2)
			for (int y = 40; y < 300 && wx < 0; y += 2)
				if (ss.layer3.checkLayer3(x, y) && !ss.layer1.checkLayer(x, y) && !ss.layer2.checkLayer(x, y)) {
					wx = x;
					wy = y;
				}
		assertTrue(wx > 0, "no water of the third strip in view");
		Buoy.BuoyBase far = ss.layer4.buoy.buoy[1];
		far.setPosition(wx - 27, wy - 27);
		far.rec.set(wx - 27, wy - 27, far.buoy.getWidth(), far.buoy.getHeight());
		for (int n = 0; n < 1200 && !clear(far.rec, wx - 12, wy - 12, 2); n++)
			game.render();
		assertTrue(clear(far.rec, wx - 12, wy - 12, 2), "no clear shot");
		assertEquals(0, fireAt(wx - 12, wy - 12));
		assertEquals(wx, wc.season.heart.pos.x);
		assertEquals(wx - ss.layer3.water.water.getWidth() / 2, ss.layer3.water.water.getX(), 0.01);
		assertFalse(far.isDie);
	}

	@Test
	void boatIsHitWhereItIsDrawnAfterTheSceneScrolled() throws Exception {
		play(8);
		look(1600);
		Sprite boat = ss.layer3.boat.boat;
		// Near the right end of its hit box, where the scrolled layer has carried the boat.
		float x = boat.getX() + boat.getWidth() - 20, y = boat.getY() + boat.getHeight() / 2;
		for (int n = 0; n < 1200 && !clear(ss.layer3.boat.rec, x, y, 2); n++)
			game.render();
		assertTrue(clear(ss.layer3.boat.rec, x, y, 2), "no clear shot");
		assertEquals(0, fireAt(x, y));
		assertTrue(ss.layer3.boat.isMove);
	}

	@Test
	void sharkComesBackInItsPoolAfterTheSceneScrolled() throws Exception {
		play(4);
		look(1806);
		float shift = ss.layer4.layer41.getX() - 210;
		Shark shark = ss.layer4.shark;
		for (int f = 0; f < 3000 && !shark.isDie; f++)
			game.render();
		for (int f = 0; f < 1000 && shark.isDie; f++)
			game.render();
		assertFalse(shark.isDie);
		float x = shark.shark.getX();
		assertTrue(x >= 840 + shift - 1 && x <= 1160 + shift + 1, "x " + x + ", pool from " + (840 + shift));
	}
}
