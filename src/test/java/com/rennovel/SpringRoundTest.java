package com.rennovel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.MainGame;
import com.rennovel.Moorhuhn.Object.Huhn;
import com.rennovel.Moorhuhn.Object.ListScore;
import com.rennovel.Moorhuhn.Object.Score;
import com.rennovel.Moorhuhn.Object.SpringSeason;
import com.rennovel.Moorhuhn.Object.Wind;
import com.rennovel.Moorhuhn.Object.SeasonSpring.SnailApple;
import com.rennovel.Moorhuhn.game.Season;
import com.rennovel.Moorhuhn.game.WorldController;
import com.rennovel.Moorhuhn.game.WorldRender;
import com.rennovel.Moorhuhn.until.MoorhuhnGamePreferences;
import com.rennovel.Moorhuhn.until.Point;
import com.rennovel.screen.GameScreen;

/** Spring rounds played through GameScreen on the headless backend. */
class SpringRoundTest {
	private MainGame game;
	private WorldController world;
	private SpringSeason scene;

	/** Starts a spring round at the given level and plays until the level banner has gone. */
	private void start(int level) throws Exception {
		MainGame.countVisible = 4; // no control intro: the mode icon sits at (750, 310)
		game = TestGdx.start(new UnpaidMessage());
		MoorhuhnGamePreferences.instance.level[0] = 1;
		MoorhuhnGamePreferences.instance.highscore[0][level - 1] = 0;
		world = TestGdx.round(game, 0, level);
		scene = world.season.springSeason;
		assertFalse(world.season.dialogInfo.isVisible);
		assertEquals(90, WorldController.time);
		assertEquals(0, Score.instance.score);
	}

	@AfterEach
	void resetPreferences() {
		Arrays.fill(MoorhuhnGamePreferences.instance.highscore[0], 0);
		MoorhuhnGamePreferences.instance.level[0] = 1;
		MoorhuhnGamePreferences.instance.save();
		MainGame.countVisible = 0;
	}

	private float cam() {
		return world.cameraHelper.position.x;
	}

	/** A tap that puts the crosshair centre at world (x, y). */
	private void shoot(float x, float y) {
		TestGdx.tap(game, Math.round(x - cam() + 400), Math.round(y));
	}

	/** A tap whose 4x4 hit point (12 below and left of the crosshair centre) lands mid-rectangle. */
	private void aim(Rectangle r) {
		shoot(r.x + r.width / 2 + 12, r.y + r.height / 2 + 12);
	}

	private void hold(int key, int frames) {
		TestGdx.input.keys.add(key);
		TestGdx.render(game, frames);
		TestGdx.input.keys.clear();
	}

	/** Takes every chicken out of play (dead, off to the left) so shots meet only chosen targets. */
	private void quiet() {
		for (Huhn[] tier : new Huhn[][] { scene.layer2.huhn3, scene.layer3.huhn2, scene.layer4.huhn1 })
			for (Huhn h : tier) {
				h.isDie = true;
				h.huhnsprite.setPosition(-300, 0);
			}
	}

	/** Puts a live fly-by chicken at (x, y) and returns its head box as the next shot will test it. */
	private Rectangle place(Huhn h, float x, float y) {
		h.isDie = false;
		h.type = 1;
		h.dir = 2;
		h.huhnsprite.setPosition(x, y);
		game.render();
		return new Rectangle(h.rec1);
	}

	@Test
	void levelOneRoundScoresReloadsAndRunsOutTheClock() throws Exception {
		start(1);
		quiet();
		aim(place(scene.layer2.huhn3[0], 1300, 250));
		assertTrue(scene.layer2.huhn3[0].isDie);
		assertEquals(5, Score.instance.score);
		assertEquals(1, Season.listscore.index);
		assertEquals(7, world.season.bullet.index);

		for (int i = 0; i < 7; i++)
			TestGdx.tap(game, 400, 450); // open sky
		assertEquals(0, world.season.bullet.index);
		TestGdx.tap(game, 400, 450); // empty: only the click
		assertEquals(0, world.season.bullet.index);
		TestGdx.tap(game, 50, 50); // the reload icon
		assertEquals(8, world.season.bullet.index);
		for (int i = 0; i < 8; i++)
			TestGdx.tap(game, 400, 450);
		assertEquals(0, world.season.bullet.index);
		hold(Keys.SPACE, 1);
		assertEquals(8, world.season.bullet.index);
		assertEquals(5, Score.instance.score);

		// The clock blinks in its last ten seconds; time bought back above ten shows it again.
		WorldController.time = 10;
		for (int i = 0; i < 60 && WorldRender.count < 40; i++)
			game.render();
		assertTrue(WorldRender.count >= 40);
		WorldController.time = 25;
		game.render();
		assertTrue(WorldRender.count < 40);

		int t = WorldController.time;
		TestGdx.render(game, 60);
		assertEquals(t - 1, WorldController.time);
		for (int i = 0; i < 6000 && WorldController.time > 0; i++)
			game.render();
		assertEquals(0, WorldController.time);
		TestGdx.render(game, 2);
		assertEquals(5, MoorhuhnGamePreferences.instance.highscore[0][0]);
	}

	@Test
	void higherLevelObjectsScoreFromTheFirstFrameAndArrowsScroll() throws Exception {
		start(8);
		// First frame after the banner: a shot at open sky passes on to the windmill's wings.
		TestGdx.tap(game, 400, 450);
		assertEquals(0, Score.instance.score);
		assertEquals(7, world.season.bullet.index);

		hold(Keys.RIGHT, 200);
		assertEquals(2223, cam());
		quiet();
		Wind wind = scene.layer2.wind;
		int hit = -1;
		search: for (int i = 0; i < wind.max; i++)
			for (int sx = 10; sx < 700; sx += 4)
				for (int sy = 200; sy < 470; sy += 4)
					if (wind.windmillwing[i].polygon.contains(new Point(sx + cam() - 400, sy))) {
						TestGdx.tap(game, sx, sy);
						hit = i;
						break search;
					}
		assertTrue(hit >= 0);
		assertTrue(wind.windmillwing[hit].isDie);
		assertEquals(25, Score.instance.score);

		TestGdx.tap(game, 775, 335); // the mode icon: on-screen arrows
		assertTrue(world.season.button.stateButton);
		TestGdx.input.x = 40;
		TestGdx.input.y = 240;
		TestGdx.input.touched = true;
		TestGdx.render(game, 400);
		TestGdx.input.touched = false;
		assertEquals(400, cam());
		assertEquals(0, scene.layer2.layer21.getX(), 0.5f);

		shoot(145, 168); // the car door
		assertTrue(scene.layer1.car.doorcar_isDie);
		assertEquals(45, Score.instance.score);
	}

	@Test
	void shotSnailCrawlsToTheAppleAndEatsItThenTheAppleEnds() throws Exception {
		start(8);
		quiet();
		SnailApple snail = scene.layer2.snailapple;
		hold(Keys.RIGHT, 120);
		// Each shot at the snail's back sends it one step on, until its front reaches the apple.
		for (int i = 0; i < 2000 && !snail.apple_isDie; i++) {
			if (!snail.snail_isMove && !snail.recsnail2.overlaps(snail.recapple))
				aim(snail.recsnail1);
			game.render();
		}
		assertTrue(snail.apple_isDie);
		assertFalse(snail.snail_isDie);
		assertEquals(150, Score.instance.score);
		// The eaten apple plays its 0.3 s end before it leaves the scene.
		float x = snail.apple.getX();
		TestGdx.render(game, 10);
		assertEquals(x, snail.apple.getX());
		TestGdx.render(game, 20);
		assertEquals(-1000, snail.apple.getX());
	}

	@Test
	void cameraAndLayersMoveTogetherAndStopAtTheBounds() throws Exception {
		start(1);
		hold(Keys.LEFT, 250);
		assertEquals(400, cam());
		// The view's left edge is world x 0: each layer's first piece has come to meet it.
		assertEquals(0, scene.layer2.layer21.getX(), 3);
		assertEquals(0, scene.layer3.layer31.getX(), 3);
		assertEquals(0, scene.layer4.layer41.getX(), 3);
		assertEquals(-1, scene.layer1.layer11.getX());
		float l2 = scene.layer2.layer21.getX(), l4 = scene.layer4.house1.getX();
		hold(Keys.LEFT, 30);
		assertEquals(400, cam());
		assertEquals(l2, scene.layer2.layer21.getX());
		assertEquals(l4, scene.layer4.house1.getX());

		hold(Keys.RIGHT, 400);
		assertEquals(2223, cam());
		assertEquals(74, scene.layer2.layer21.getX(), 3);
		assertEquals(622, scene.layer3.layer31.getX(), 3);
		assertEquals(944, scene.layer4.layer41.getX(), 3);
	}

	@Test
	void shotInsideTheLayerOutlineHitsNothingBehindIt() throws Exception {
		start(1);
		quiet();
		Huhn back = scene.layer3.huhn2[0];
		// Crosshair at about (1398, 300), inside layer2's outline (its edge is at y 343 there).
		aim(place(back, 1351, 218));
		assertFalse(back.isDie);
		assertEquals(0, Score.instance.score);
		// The same chicken above the outline is hit.
		aim(place(back, 1351, 298));
		assertTrue(back.isDie);
		assertEquals(10, Score.instance.score);
	}

	@Test
	void signPostCostsPointsDownToZeroAndPopupsKeepTheirPlaces() throws Exception {
		start(1);
		quiet();
		float[] xs = new float[4];
		aim(place(scene.layer2.huhn3[0], 1300, 250));
		xs[0] = Season.listscore.score[0].pos.x;
		aim(scene.layer1.bighuhn.rec);
		xs[1] = Season.listscore.score[1].pos.x;
		assertEquals(30, Score.instance.score);
		hold(Keys.LEFT, 250);
		aim(scene.layer1.sign_post.rec1);
		assertEquals(5, Score.instance.score);
		aim(scene.layer1.sign_post.rec1);
		assertEquals(0, Score.instance.score);
		xs[3] = Season.listscore.score[3].pos.x;

		ListScore popups = Season.listscore;
		assertEquals(4, popups.index);
		for (int i = 0; i < 400 && popups.index == 4; i++)
			game.render();
		// The first popup has ended; the later ones moved down a slot with their positions.
		assertEquals(3, popups.index);
		assertEquals(xs[1], popups.score[0].pos.x);
		assertTrue(popups.score[0].pos.y > 100);
		assertEquals(xs[3], popups.score[2].pos.x);
	}

	@Test
	void scarecrowBringsEveryChickenBackOnScreen() throws Exception {
		start(7);
		quiet();
		game.render();
		aim(scene.layer2.scarecrow.rec);
		assertTrue(scene.layer2.scarecrow.isDie);
		float x = cam();
		for (Huhn[] tier : new Huhn[][] { scene.layer2.huhn3, scene.layer3.huhn2, scene.layer4.huhn1 })
			for (Huhn h : tier) {
				assertFalse(h.isDie);
				assertTrue(h.huhnsprite.getX() >= x - 810 && h.huhnsprite.getX() <= x + 610);
			}
		// A near fly-by (layer2, height 200) comes back at y 100 to 350 from either side.
		Huhn h = scene.layer2.huhn3[0];
		for (int i = 0; i < 200; i++) {
			h.huhnsprite.setPosition(-300, 0);
			h.setState1(x);
			if (h.type == 1)
				assertTrue(h.huhnsprite.getY() >= 100 && h.huhnsprite.getY() <= 350, "y " + h.huhnsprite.getY());
		}
	}
}
