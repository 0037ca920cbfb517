/*
 * Starts the game on the headless backend, then checks four separate pieces: handing over from a
 * loading screen to the season screen, point-in-polygon tests on a concave outline, the camera's
 * clamping at its scroll bounds, and a preferences save-and-load round trip. The camera and
 * preference tests call TestGdx.boot first so that Gdx.input and the preferences backend exist.
 */
package com.rennovel;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.rennovel.Moorhuhn.MainGame;
import com.rennovel.Moorhuhn.until.CameraHelper;
import com.rennovel.Moorhuhn.until.MoorhuhnGamePreferences;
import com.rennovel.Moorhuhn.until.Point;
import com.rennovel.Moorhuhn.until.Polygon;
import com.rennovel.screen.LoadingScreen;
import com.rennovel.screen.StageScreen;

class StartTest {

	@Test
	void startReachesTheSeasonScreen() {
		MainGame game = TestGdx.start(new UnpaidMessage());
		assertTrue(game.getScreen() instanceof StageScreen);
		// A loading screen gives back its two images once the screen it leads to takes over.
		LoadingScreen loading = new LoadingScreen(game, 4, 0);
		int textures = Texture.getNumManagedTextures();
		game.setScreen(loading);
		// A hundred frames give the loading screen time to finish and hand over to StageScreen
		// before the texture count is compared.
		TestGdx.render(game, 100);
		assertTrue(game.getScreen() instanceof StageScreen);
		assertEquals(textures - 2, Texture.getNumManagedTextures());
	}

	@Test
	void polygonContainsFollowsAConcaveOutline() {
		// A U shape: two arms joined at the bottom, the notch between them open at the top.
		Polygon u = Polygon.Builder().addVertex(new Point(0, 0)).addVertex(new Point(30, 0))
				.addVertex(new Point(30, 30)).addVertex(new Point(20, 30)).addVertex(new Point(20, 10))
				.addVertex(new Point(10, 10)).addVertex(new Point(10, 30)).addVertex(new Point(0, 30))
				.addVertex(new Point(0, 0)).build();
		assertTrue(u.contains(new Point(5, 20)));
		assertTrue(u.contains(new Point(15, 5)));
		// (15, 20) lies inside the bounding box but in the open notch between the arms, so a
		// bounding-box test alone would wrongly accept it; (15, 5) sits in the base that joins
		// them.
		assertFalse(u.contains(new Point(15, 20)));
		assertFalse(u.contains(new Point(40, 5)));
	}

	@Test
	void cameraStopsAtBothBounds() {
		TestGdx.boot();
		CameraHelper camera = new CameraHelper();
		camera.setMaxMap(1000);
		camera.position.x = 990;
		camera.keyRight(1);
		assertTrue(camera.check);
		assertEquals(1000, camera.position.x);
		camera.keyRight(1);
		assertFalse(camera.check);
		assertEquals(1000, camera.position.x);
		camera.position.x = 410;
		// With both arrow keys held, the camera is expected to go from 410 to its lower bound of
		// 400, and the next call reports no movement.
		TestGdx.input.keys.add(Keys.LEFT);
		TestGdx.input.keys.add(Keys.RIGHT);
		camera.CameraKeypressed(1);
		assertTrue(camera.check);
		assertEquals(400, camera.position.x);
		camera.CameraKeypressed(1);
		assertFalse(camera.check);
		OrthographicCamera view = new OrthographicCamera(800, 480);
		camera.update(view);
		assertEquals(400, view.position.x);
		TestGdx.input.keys.clear();
	}

	@Test
	void preferencesSurviveSaveAndLoad() {
		TestGdx.boot();
		MoorhuhnGamePreferences prefs = MoorhuhnGamePreferences.instance;
		prefs.music = false;
		prefs.isActive = true;
		prefs.level[2] = 7;
		prefs.highscore[3][9] = 4321;
		prefs.tipSummer[11] = true;
		prefs.save();
		// Clearing the values between save and load proves that load reads them back from storage.
		setDefaults(prefs);
		prefs.load();
		assertFalse(prefs.music);
		assertTrue(prefs.isActive);
		assertEquals(7, prefs.level[2]);
		assertEquals(4321, prefs.highscore[3][9]);
		assertTrue(prefs.tipSummer[11]);
		// The shared instance is saved back to first-start values so other tests do not inherit
		// them.
		setDefaults(prefs);
		prefs.save();
	}

	/** The values the test changes, back as they are on a first start. */
	private static void setDefaults(MoorhuhnGamePreferences prefs) {
		prefs.music = true;
		prefs.isActive = false;
		prefs.level[2] = 1;
		prefs.highscore[3][9] = 0;
		prefs.tipSummer[11] = false;
	}
}
