package com.rennovel;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.Arrays;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.IntSet;
import com.rennovel.Moorhuhn.MainGame;
import com.rennovel.Moorhuhn.Message;
import com.rennovel.Moorhuhn.game.WorldController;
import com.rennovel.Moorhuhn.until.MoorhuhnGamePreferences;
import com.rennovel.screen.LoadingScreen;

/**
 * Shared test support: a headless application with a GL proxy that reports success, an
 * 800x480 graphics with a fixed frame time, and an input double that the test drives. The
 * test thread plays the backend: it calls create and render itself.
 */
public final class TestGdx {
	/** Frame time that Gdx.graphics reports. */
	public static float delta = 1 / 60f;
	public static final TestInput input = new TestInput();
	private static boolean booted;

	public static class TestInput extends MockInput {
		public int x, y;
		public boolean touched, justTouched;
		public float accelerometerY;
		public final IntSet keys = new IntSet();
		private InputProcessor processor;

		@Override public int getX() { return x; }
		@Override public int getY() { return y; }
		@Override public int getX(int pointer) { return x; }
		@Override public int getY(int pointer) { return y; }
		@Override public boolean isTouched() { return touched; }
		@Override public boolean isTouched(int pointer) { return touched; }
		@Override public boolean justTouched() { return justTouched; }
		@Override public boolean isKeyPressed(int key) { return keys.contains(key); }
		@Override public float getAccelerometerY() { return accelerometerY; }
		@Override public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
		@Override public InputProcessor getInputProcessor() { return processor; }
	}

	public static synchronized void boot() {
		if (!booted) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.updatesPerSecond = -1;
			config.preferencesDirectory = "target/test-prefs/";
			new HeadlessApplication(new ApplicationAdapter() {}, config);
			booted = true;
		}
		GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
				(proxy, method, args) -> {
					if (method.getName().startsWith("glGet") && args != null)
						for (Object a : args)
							if (a instanceof IntBuffer) ((IntBuffer) a).put(0, 1);
					if (method.getName().startsWith("glCreate") || method.getName().startsWith("glGen")) return 1;
					Class<?> r = method.getReturnType();
					if (r == boolean.class) return false;
					if (r == int.class) return 0;
					if (r == float.class) return 0f;
					return r == String.class ? "" : null;
				});
		Gdx.gl = gl;
		Gdx.gl20 = gl;
		Gdx.graphics = new MockGraphics() {
			@Override public int getWidth() { return 800; }
			@Override public int getHeight() { return 480; }
			@Override public int getBackBufferWidth() { return 800; }
			@Override public int getBackBufferHeight() { return 480; }
			@Override public float getDeltaTime() { return delta; }
			@Override public GL20 getGL20() { return gl; }
		};
		Gdx.input = input;
		input.keys.clear();
		input.touched = input.justTouched = false;
		input.accelerometerY = 0;
		delta = 1 / 60f;
	}

	/** Starts the program as the launcher does and renders until the season screen is up. */
	public static MainGame start(Message message) {
		boot();
		MainGame game = new MainGame(message, true);
		game.create();
		render(game, 200);
		return game;
	}

	public static void render(MainGame game, int frames) {
		for (int i = 0; i < frames; i++)
			game.render();
	}

	/**
	 * Starts a round through the loading screen, as the level page does, and renders until the
	 * level banner has gone; returns the round's controller.
	 */
	public static WorldController round(MainGame game, int season, int level) {
		game.setScreen(new LoadingScreen(game, season, level));
		render(game, 120);
		WorldController world = field(game.getScreen(), "worldController");
		if (!world.season.dialogInfo.isVisible)
			throw new AssertionError("the round starts without its level banner");
		for (int i = 0; i < 1000 && world.season.dialogInfo.isVisible; i++)
			game.render();
		return world;
	}

	/** Reads a private field of one of the game's objects. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object o, String name) {
		try {
			java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** A tap at (x, y) in the 800x480 space with y up: down, one frame, up, one frame. */
	public static void tap(MainGame game, float x, float y) {
		input.x = (int) x;
		input.y = (int) (480 - y);
		input.touched = input.justTouched = true;
		input.getInputProcessor().touchDown(input.x, input.y, 0, 0);
		game.render();
		input.touched = input.justTouched = false;
		input.getInputProcessor().touchUp(input.x, input.y, 0, 0);
		game.render();
	}

	/** Puts one season back as new in the saved state: level 1 unlocked, no high scores, no tips seen. */
	public static void resetSeason(int season, boolean[] tips) {
		MoorhuhnGamePreferences p = MoorhuhnGamePreferences.instance;
		p.level[season] = 1;
		Arrays.fill(p.highscore[season], 0);
		Arrays.fill(tips, false);
	}

	/** A key press and release, as the backend hands them to the input processor. */
	public static void key(int keycode) {
		input.getInputProcessor().keyDown(keycode);
		input.getInputProcessor().keyUp(keycode);
	}
}
