/*
 * Runs a pulsing hint sprite. After a countdown set by setTime runs out, each update grows the
 * scale by 0.2 up to 3, then shrinks it back to 0.6 and stops. reset rewinds the scale and the
 * zoom flags but not the countdown.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TipBase {
	public Sprite tip;
	public boolean zoomIn;
	public boolean zoomOut;
	public float scale ;
	private float time;
	public TipBase(TextureRegion region) {
		tip = new Sprite(region);
		scale = 0.6f;
		zoomIn = true;
	}
	public void setPosition(float x, float y) {
		tip.setPosition(x, y);
	}
	public void setTime(float time) {
		this.time = time;
	}
	public void update() {
		time -=Gdx.graphics.getDeltaTime();
			// Starting from 0.6, it takes about a dozen steps to reach 3. On the update where
			// zoomIn flips off, zoomOut is already set, so shrinking begins in that same call.
			if(time<=0) {
			if(zoomIn) {
				if(scale <3f)
					scale += 0.2;
				else {
					zoomIn = false;
					zoomOut = true;
				}
			}
			
			if(zoomOut) {
				if(scale>0.6)
					scale -=0.2;
				else
					zoomOut = false;
			}
		 }
		
		// The scale is applied on every call, even while the countdown is still running.
		tip.setScale(scale);
	}
	
	public void render(SpriteBatch batch) {
		tip.draw(batch);
	}
	
	public void reset() {
		scale = 0.6f;
		zoomIn = true;
		zoomOut = false;
		tip.setScale(scale);
	}
}
