package com.rennovel.winter;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.TestGdx;
import com.rennovel.UnpaidMessage;
import com.rennovel.Moorhuhn.MainGame;
import com.rennovel.Moorhuhn.Object.Huhn;
import com.rennovel.Moorhuhn.Object.Score;
import com.rennovel.Moorhuhn.Object.WinterSeason;
import com.rennovel.Moorhuhn.Object.SeasonWinter.Tree;
import com.rennovel.Moorhuhn.game.WorldController;
import com.rennovel.Moorhuhn.until.MoorhuhnGamePreferences;
import com.rennovel.Moorhuhn.until.Point;
import com.rennovel.screen.GameScreen;
import com.rennovel.screen.LoadingScreen;

/** Winter rounds (season 3) played through LoadingScreen, GameScreen and WorldController. */
class WinterRoundTest {
	static MainGame game;

	@BeforeAll
	static void start() {
		game = TestGdx.start(new UnpaidMessage());
	}

	@BeforeEach
	void reset() {
		TestGdx.boot();
		MoorhuhnGamePreferences p = MoorhuhnGamePreferences.instance;
		p.sound = true;
		TestGdx.resetSeason(3, p.tipWinter);
		MainGame.countVisible = 4; // no control intro sliding over the taps
	}

	/** Starts a round behind the purchase check and renders until the level banner has gone. */
	static WorldController round(int level) throws Exception {
		WorldController wc = TestGdx.round(game, 3, level);
		assertFalse(wc.season.dialogInfo.isVisible);
		return wc;
	}

	/** The 4x4 hit box that Heart sets for a tap at screen (sx, sy). */
	static Rectangle shotAt(WorldController wc, int sx, int sy) {
		float hw = wc.season.heart.heart.getWidth(), hh = wc.season.heart.heart.getHeight();
		float x = sx + wc.cameraHelper.position.x - 400f - hw / 2, y = sy - hh / 2;
		return new Rectangle(x + 16, y + 16, 4, 4);
	}

	/** Live hit boxes that fire() checks before the layer2 props. */
	static List<Rectangle> blockers(WinterSeason w) {
		List<Rectangle> r = new ArrayList<>();
		for (Huhn h : w.layer1.huhn3)
			if (!h.isDie) r.addAll(List.of(h.rec1, h.rec2));
		if (w.layer1.birdhouse.isVisible && !w.layer1.birdhouse.isDie) r.add(w.layer1.birdhouse.rec);
		if (w.layer1.bighuhn.isVisible && !w.layer1.bighuhn.isDie) r.add(w.layer1.bighuhn.rec);
		for (Tree t : new Tree[] { w.layer1.treeleft, w.layer1.treeright })
			r.addAll(List.of(t.rec, t.rec_L, t.rec_L1, t.rec_R, t.rec_R1));
		for (int i = 0; i < w.layer1.snow.max; i++)
			if (!w.layer1.snow.isDie[i]) r.add(w.layer1.snow.rec[i]);
		for (Huhn h : w.layer2.huhn2)
			if (!h.isDie) r.addAll(List.of(h.rec1, h.rec2));
		for (int i = 0; w.layer2.stone.isVisible && i < w.layer2.stone.max; i++)
			if (!w.layer2.stone.stone[i].isDie) r.add(w.layer2.stone.stone[i].rec);
		for (int i = 0; w.layer2.icicle.icicle[0].isVisible && i < 8; i++)
			if (!w.layer2.icicle.icicle[i].isDie) r.add(w.layer2.icicle.icicle[i].rec);
		return r;
	}

	/** Taps a screen point whose shot lands on target alone; false if none is in view. */
	static boolean shoot(WorldController wc, Rectangle target) {
		WinterSeason w = wc.season.winterSeason;
		List<Rectangle> others = blockers(w);
		others.removeIf(r -> r == target);
		float off = wc.cameraHelper.position.x - 400f - wc.season.heart.heart.getWidth() / 2 + 16;
		float offY = 16 - wc.season.heart.heart.getHeight() / 2;
		for (int sy = (int) (target.y - offY) - 3; sy <= target.y + target.height - offY; sy++)
			for (int sx = (int) (target.x - off) - 3; sx <= target.x + target.width - off; sx++) {
				if (sx < 20 || sx > 640 || sy < 20 || sy > 400 || wc.season.button.input(sx, sy)) continue;
				Rectangle shot = shotAt(wc, sx, sy);
				if (!shot.overlaps(target) || others.stream().anyMatch(shot::overlaps)
						|| w.layer1.polygon.contains(new Point(sx + wc.cameraHelper.position.x - 400f, sy)))
					continue;
				TestGdx.tap(game, sx, sy);
				return true;
			}
		return false;
	}

	@Test
	void roundScrollsScoresReloadsAndRunsOutOfTime() throws Exception {
		WorldController wc = round(3);
		WinterSeason w = wc.season.winterSeason;
		assertEquals(90, WorldController.time);
		// The first frame after the banner: Layer2's outlines are read before any update built them.
		TestGdx.tap(game, 300, 300);
		assertEquals(7, wc.season.bullet.index);
		assertEquals(0, Score.instance.score);

		// Scroll to the left end: the camera stops at 400, layer2 has moved by 160 of the 909.
		float deer = w.layer2.deerstand.obj.getX();
		TestGdx.input.keys.add(Keys.LEFT);
		TestGdx.render(game, 240);
		TestGdx.input.keys.clear();
		assertEquals(400, wc.cameraHelper.position.x);
		assertEquals(deer - 160, w.layer2.deerstand.obj.getX(), 0.5f);

		// A layer1 chicken pays 5.
		boolean shot = false;
		for (int f = 0; f < 1800 && !shot; f++) {
			for (Huhn h : w.layer1.huhn3) {
				int before = Score.instance.score;
				if (!h.isDie && shoot(wc, h.rec1)) {
					assertTrue(h.isDie);
					assertEquals(before + 5, Score.instance.score);
					shot = true;
					break;
				}
			}
			if (!shot) game.render();
		}
		assertTrue(shot, "no chicken came into view");

		// The deer stand pays 25.
		int before = Score.instance.score;
		for (int f = 0; f < 300 && !w.layer2.deerstand.isDie; f++)
			if (!shoot(wc, w.layer2.deerstand.rec)) game.render();
		assertTrue(w.layer2.deerstand.isDie);
		assertEquals(before + 25, Score.instance.score);

		// Empty the magazine, then a tap on the reload sprite refills it.
		while (wc.season.bullet.index > 0)
			TestGdx.tap(game, 300, 470);
		TestGdx.tap(game, wc.season.bullet.reload.getX() + 20, wc.season.bullet.reload.getY() + 20);
		assertEquals(8, wc.season.bullet.index);

		// The clock runs down to 0 and the round end stores the score.
		for (int f = 0; f < 6000 && WorldController.time > 0; f++)
			game.render();
		assertEquals(0, WorldController.time);
		TestGdx.render(game, 2);
		assertEquals(Score.instance.score, MoorhuhnGamePreferences.instance.highscore[3][2]);
	}

	@Test
	void level6WordHoldsTheClockForTheSnowsLength() throws Exception {
		WorldController wc = round(6);
		WinterSeason w = wc.season.winterSeason;
		assertEquals("Sleep-Mode", w.layer1.snow.mes);
		for (int f = 0; f < 1200 && w.layer1.snow.count < w.layer1.snow.mes.length(); f++) {
			if (wc.season.bullet.index == 0) {
				TestGdx.input.keys.add(Keys.SPACE);
				game.render();
				TestGdx.input.keys.clear();
			}
			boolean hit = false;
			for (int i = 0; i < w.layer1.snow.max && !hit; i++)
				hit = !w.layer1.snow.isDie[i] && shoot(wc, w.layer1.snow.rec[i]);
			if (!hit) game.render();
		}
		assertTrue(w.layer1.snow.isStart);
		int held = w.layer1.snow.timeStart;
		assertEquals(WorldController.time, held);
		// Ten seconds on, the clock still shows the time the word was finished.
		TestGdx.render(game, 600);
		assertEquals(held, WorldController.time);
		// Then the snow is over and the clock runs again.
		TestGdx.render(game, 130);
		assertFalse(w.layer1.snow.isStart);
		assertTrue(WorldController.time < held && WorldController.time >= held - 2, "time " + WorldController.time);
	}

	@Test
	void peckerPays333OutsideSnowMode() throws Exception {
		WorldController wc = round(8);
		WinterSeason w = wc.season.winterSeason;
		// The pecker takes shots once every stone is fired and every ruin is down.
		for (int i = 0; i < w.layer2.stone.max; i++)
			w.layer2.stone.stone[i].isDie = true;
		Arrays.fill(w.layer2.ruin.isDie, true);
		game.render();
		assertFalse(w.layer1.snow.isStart);
		int before = Score.instance.score;
		for (int f = 0; f < 300 && !w.layer2.pecker.isDie; f++)
			if (!shoot(wc, w.layer2.pecker.rec)) game.render();
		assertTrue(w.layer2.pecker.isDie);
		assertEquals(before + 333, Score.instance.score);
	}
}
