/*
 * Runs one level of play: show builds a world controller for the given season and level with 90
 * seconds on the clock and a reset score, then a renderer bound to that controller. Each frame,
 * render updates and then draws them while the screen is running. pause stops updates and sound,
 * and resume restarts both.
 */
package com.rennovel.screen;

import com.badlogic.gdx.Screen;
import com.rennovel.Moorhuhn.MainGame;
import com.rennovel.Moorhuhn.Object.Score;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.game.WorldController;
import com.rennovel.Moorhuhn.game.WorldRender;

public class GameScreen implements Screen {
	private WorldController worldController;
	private WorldRender worldRender;
	private int season, level;
	private MainGame game;
	private boolean isRunning;

	public GameScreen(MainGame game, int season, int level) {
		this.season = season;
		this.level = level;
		this.game = game;
		isRunning = true;
	}

	@Override
	public void render(float delta) {
		// Update and draw only while isRunning is true. It starts true, pause() clears it and
		// resume() sets it true again.
		if (isRunning) {
			// The controller is advanced before drawing, so each frame shows the state after this
			// delta.
			worldController.update(delta);
			worldRender.render(delta);
		}
	}

	@Override
	public void show() {
		worldController = new WorldController(game, season, level);
		worldController.setTime(90);
		// WorldRender.count is static, so it is zeroed here to stop a value left over from an
		// earlier game carrying into this one.
		WorldRender.count = 0;

		worldController.cameraHelper.position.y = 240;
		Score.instance.resetScore();
		worldRender = new WorldRender(worldController);

	}

	@Override
	public void resume() {
		isRunning = true;
		// Both resume and pause rely on show having run first, because worldController is created
		// only there.
		Asset.getAsset().assetSound.resume(worldController.season.season);
		Asset.getAsset().assetSound.background_huhn.play();
	}

	@Override
	public void dispose() {

	}

	@Override
	public void pause() {
		isRunning = false;
		Asset.getAsset().assetSound.pause();
	}

	@Override
	public void hide() {

	}

	@Override
	public void resize(int width, int height) {

	}

}
