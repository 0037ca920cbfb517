package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.rennovel.Moorhuhn.game.Asset;

/**
 * Shows one red text message that rises one unit per update for 100 updates and then hides. A new
 * addNotice replaces the current message and restarts its rise from the new point.
 */
public class Notice {

	private Vector2 posold;
	private Vector2 pos;
	public String str;
	public BitmapFont bitmapFont;
	private boolean isVisible;
	/**
	 * Frame counter for blinking; it keeps counting across notices.
	 */
	private int count;

	public Notice() {
		pos = new Vector2(); 
		posold = new Vector2();
		bitmapFont = Asset.getAsset().assetFont.missionFont;
	}

	public void addNotice(String string, float x, float y) {
		str = string;
		pos.set(x, y);
		posold.set(x, y);
		isVisible = true;
	}
	
	public void update(){
		if(isVisible){
			if((pos.y -posold.y) < 100){
				pos.y += 1;
				count += 1;
			}else {
				isVisible = false;
				pos.set(0, 0);
				posold.set(0, 0);
			}
		}
	}

	public void render(SpriteBatch spriteBatch) {
		if(isVisible){
			bitmapFont.setColor(Color.RED);
			// Skips drawing on every tenth counted frame, which gives a brief flicker.
			if(count % 10 != 0){
				bitmapFont.draw(spriteBatch, str, pos.x,pos.y );
			}
		}
		
	}
}
