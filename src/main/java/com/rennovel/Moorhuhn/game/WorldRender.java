/*
 * Draws each game frame from the state held by a WorldController. The scene goes through a camera
 * that the controller's camera helper moves, and the HUD goes through a fixed 800x480 GUI camera.
 * render uses the static remaining time and the dialog, tip and game-over flags to choose between
 * the world with HUD, a season tip over the world, or the game-over screen, and then layers any
 * open dialogs on top. One SpriteBatch is shared by every pass, and each pass opens and closes its
 * own begin/end pair.
 */
package com.rennovel.Moorhuhn.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.rennovel.Moorhuhn.Object.Score;

public class WorldRender implements Disposable {
	private WorldController worldcontroller;
	/**
	 * Created in init and released in dispose; every drawing pass reuses it.
	 */
	private SpriteBatch batch;
	private OrthographicCamera camera;
	/**
	 * Its position is set only in init, so HUD items are placed in fixed 800x480 screen
	 * coordinates while the world camera moves.
	 */
	private OrthographicCamera cameraGUI;
	
	public WorldRender(WorldController p_worldcontroller) {
		worldcontroller = p_worldcontroller;
		init();
	}
	
	public void init()
	{
		batch = new SpriteBatch();
		// camera
		camera = new OrthographicCamera(800, 480);
		// Centering on (400, 240) maps the visible area to x 0..800 and y 0..480, so the
		// bottom-left corner is the origin.
		camera.position.set(800/2, 480/2, 0);
		camera.update();
		
		// cameraGUI
		cameraGUI = new OrthographicCamera(800, 480);
		cameraGUI.position.set(800/2, 480/2, 0);
		cameraGUI.update();
		
	}
	@Override
	public void dispose() {
		batch.dispose();
	}
	/**
	 * The order matters: the scene or game-over pass clears the screen first, and the terms and
	 * exit dialogs are drawn last so that they sit over whatever this frame showed.
	 */
	public void render(float deltaTime) {
		//render
		if(WorldController.time > 0)
		{
			renderWorld(deltaTime);
			renderGUI(deltaTime);
		}
		else if(WorldController.time <= 0)
		{
			// When time has run out but the buy-time dialog is open, the world and HUD are still
			// drawn so that the dialog appears over the stopped game.
			if(worldcontroller.season.dialogBuytime.isVisible) //mua time
			{
				renderWorld(deltaTime);
				renderGUI(deltaTime);
			}
			else if(!worldcontroller.gameoverScreen.isFail) // out game
			{
				renderGameOver(deltaTime);
			}
			else if(worldcontroller.tip.time > 0) // hinh huong dan
			{
				// Season index 0 to 3 picks the matching tip image. If that tip is hidden, or the
				// index is any other value, nothing is drawn and the screen is not cleared.
				if(worldcontroller.season.season == 0)
				{
					if(worldcontroller.tip.tipSpring.isVisible)
					{
						renderWorld(deltaTime);
						batch.setProjectionMatrix(cameraGUI.combined);
						batch.begin();
						worldcontroller.tip.tipSpring.render(batch);
						batch.end();
					}
						
				}
				else if(worldcontroller.season.season == 1)
				{
					if(worldcontroller.tip.tipSummer.isVisible)
					{
						renderWorld(deltaTime);
						batch.setProjectionMatrix(cameraGUI.combined);
						batch.begin();
						worldcontroller.tip.tipSummer.render(batch);
						batch.end();
					}
						
				}
				else if(worldcontroller.season.season == 2)
				{
					if(worldcontroller.tip.tipAutumn.isVisible)
					{
						renderWorld(deltaTime);
						batch.setProjectionMatrix(cameraGUI.combined);
						batch.begin();
						worldcontroller.tip.tipAutumn.render(batch);
						batch.end();
					}
						
				}
				else if(worldcontroller.season.season == 3)
				{
					if(worldcontroller.tip.tipWinter.isVisible)
					{
						renderWorld(deltaTime);
						batch.setProjectionMatrix(cameraGUI.combined);
						batch.begin();
						worldcontroller.tip.tipWinter.render(batch);
						batch.end();
					}
				}	
			}
			else
			{
				renderGameOver(deltaTime);
			}
		}
		// This render call takes no batch, so it draws outside the shared batch, after the main
		// pass.
		if(worldcontroller.season.dialogBuytime.dieukhoan.isVisible) // dieu khoan khi mua time
			worldcontroller.season.dialogBuytime.dieukhoan.render();
		if(worldcontroller.season.dialogExit.isVisible)
		{		
			batch.setProjectionMatrix(cameraGUI.combined);
			batch.begin();
			renderDialogExit(batch);
			batch.end();
		}
		
	}
	
	private void renderWorld(float deltaTime) {
		// Only this pass and the game-over pass clear the screen, so renderGUI must run after
		// renderWorld to overlay it.
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// The helper adjusts the camera before its combined matrix is read, so this frame uses the
		// updated view.
		worldcontroller.cameraHelper.update(camera);
		batch.setProjectionMatrix(camera.combined);

		batch.begin();
		
		worldcontroller.season.render(batch);
			
		batch.end();
	}
	private void renderGameOver(float deltaTime) {
		Gdx.gl.glClearColor(0, 0, 0, 0.1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(cameraGUI.combined);
		batch.begin();
		cameraGUI.update();
		worldcontroller.gameoverScreen.render(batch);
		batch.end();
	}
	
	private void renderGUI(float deltaTime) {
		
		// No clear here, so the HUD is drawn over the scene already on screen.
		batch.setProjectionMatrix(cameraGUI.combined);
		batch.begin();
		renderGUIScore(batch);
		renderGUITime(batch);
		renderGUIBullet(batch);
		renderGUIColumnScore(batch);
		renderButton(batch);
		renderTip(batch);
		renderDialogInfo(batch);
		// Drawn after the other HUD items so the dialog covers them.
		if(worldcontroller.season.dialogBuytime.isVisible)
		{
			renderDialogBuytime(batch);
		}
		
		batch.end();
	}
	private void renderGUIScore(SpriteBatch batch)
	{	
		Array<TextureRegion> temp = toGlyphs(Integer.toString(Score.instance.score));
		float width = temp.get(0).getRegionWidth();
		// Right-aligns the digits. For example, score 125 with glyph width w starts at 800 - 3w -
		// 58, and the last glyph always ends at x 742. Integer.toString yields at least one
		// character, so get(0) exists.
		for(int i = 0; i < temp.size; i++)
			batch.draw(temp.get(i), 800 - (temp.size * width) - 3 + i * width - 55, 420);
	}
	/**
	 * Frame counter for the timer blink. It is static, and it only advances while time <= 10;
	 * above that it is held at 0, so the timer shows.
	 */
	public static int count = 0;
	private void renderGUITime(SpriteBatch batch)
	{	
		// blink the timer during the last seconds
		if(WorldController.time <= 10)
		{		
			// After the update, count runs 1..60 and then resets to 0. That gives a 61-frame cycle
			// where 40 frames show the timer and 21 hide it.
			count++;
			if(count > 60)
				count = 0;
		}
		else
			count = 0;
		if(count < 40)
		{
			// Splits seconds into minutes and seconds, so 125 becomes 2 and 5, and the seconds are
			// zero-padded to "2:05".
			int min = WorldController.time/60;
			int sec = WorldController.time%60;
			Array<TextureRegion> temp = toGlyphs(Integer.toString(min) + ":" + (sec < 10 ? "0" + Integer.toString(sec) : Integer.toString(sec)));
			float width = temp.get(0).getRegionWidth();
			for(int i = 0; i < temp.size; i++)
				batch.draw(temp.get(i), 23 + i * width, 420);
		}	
	}
	private void renderGUIBullet(SpriteBatch batch)
	{	
		worldcontroller.season.bullet.render(batch);
	}
	private void renderGUIColumnScore(SpriteBatch batch)
	{	
		Score.instance.render(batch);
	}
	private void renderDialogInfo(SpriteBatch batch)
	{	
		worldcontroller.season.dialogInfo.render(batch);
	}
	private void renderDialogExit(SpriteBatch batch)
	{	
		worldcontroller.season.dialogExit.render(batch);
	}
	private void renderDialogBuytime(SpriteBatch batch)
	{	
		worldcontroller.season.dialogBuytime.render(batch);
	}
	private void renderTip(SpriteBatch batch)
	{	
		worldcontroller.tip.render(batch);
	}
	
	private void renderButton(SpriteBatch batch)
	{	
		worldcontroller.season.button.render(batch);
	}

	// maps each character to its glyph in numberlarge: '+', '-', digits from index 2, ':' at 12
	private Array<TextureRegion> toGlyphs(String text)
	{
		Array<TextureRegion> temp = new Array<TextureRegion>();
		Array<TextureRegion> numberlarge = Asset.getAsset().getAssetCommon().numberlarge;	
		int ind;
		for(int i = 0; i < text.length(); i++)
		{
			int code = text.charAt(i);
			switch(code)
			{
				case '+': ind = 0; break;
				case '-': ind = 1; break;
				case ':': ind = 12; break;
				// Maps a digit by its character code, so '7' (55) becomes 55 - 48 + 2 = index 9.
				default: ind = code - 48 + 2;
			}
			temp.add(numberlarge.get(ind));
		}
		return temp;
	}
	
	
}
