/*
 * Shows a loading picture for about 1.5 seconds, then replaces itself with the next screen. render
 * draws the background and loading sprite, then calls update, which counts down frame time. Once
 * the time drops below zero, season 4 loads the common assets once and opens the stage screen. Any
 * other season loads its own assets and opens a game screen. hide disposes the batch and textures.
 */
package com.rennovel.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennovel.Moorhuhn.MainGame;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.game.Assets.AssetSound;

public class LoadingScreen implements Screen {

	private Sprite backgroundloading, loading;
	private Texture loadingTexture;
	private float time = 1.5f;
	MainGame game;
	boolean check;
	private int season, level;

	OrthographicCamera camera;
	SpriteBatch batch;

	public LoadingScreen(MainGame game, int season, int level) {
		this.game = game;
		this.season = season;
		this.level = level;
		init();
	}

	public void init() {
		batch = new SpriteBatch();
		Asset.getAsset().loadFont();

		// An 800x480 camera centred at (400, 240) puts the origin at the bottom-left corner of a
		// fixed 800x480 view.
		camera = new OrthographicCamera(800, 480);
		camera.position.x = 400;
		camera.position.y = 240;
		loadingTexture = new Texture(Gdx.files.internal("imgCommon/BGLoading.png"));
		backgroundloading = new Sprite(loadingTexture);
		loading = new Sprite(new Texture(Gdx.files.internal("imgCommon/loading.png")));
		// With an 800-wide background, the loading sprite lands at x = 360, 35 units up from the
		// bottom.
		loading.setPosition(backgroundloading.getWidth() / 2 - 40, 35);

		camera.update();

	}

	private void update() {
		time -= Gdx.graphics.getDeltaTime();

		if (time < 0) {
			// check stays true once it is set. At 60 frames per second, the switch happens after
			// about 90 frames.
			check = true;
		}
		if (check) {
			// season 4 leads to the stage selection screen instead of a game
			if (season == 4) {
				if (!AssetSound.isLoad) {
					Asset.getAsset().loadCommon();
					// The static flag keeps the common assets from loading again on later visits.
					AssetSound.isLoad = true;
				}
				game.setScreen(new StageScreen(game));
			}

			else {
				Asset.getAsset().loadSeason(season);
				MainGame.countVisible++;
				game.setScreen(new GameScreen(game, season, level));
			}
		}
	}

	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.setProjectionMatrix(camera.combined);
		batch.begin();

		camera.update();
		backgroundloading.draw(batch);
		loading.draw(batch);

		batch.end();

		// update runs after batch.end because setScreen hides this screen, and hide disposes the
		// batch.
		update();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {
		// After hide this instance cannot be shown again, since its batch and textures are
		// released.
		dispose();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		backgroundloading = null;
		batch.dispose();
		loadingTexture.dispose();
		loading.getTexture().dispose();

	}

}
