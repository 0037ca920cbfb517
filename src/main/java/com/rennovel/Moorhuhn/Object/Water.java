/*
 * Plays a one-shot splash animation. fire places the sprite and starts playback. Each update
 * advances the frame, and once the animation finishes it rewinds to the first frame and stops.
 * render draws the sprite only while playback is active.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Water {
	public Sprite water;
	private float stateTime;
	private Animation<TextureRegion> waterAnimation ;
	private boolean isFire;
	public Water(Animation<TextureRegion> waterAnimation) {
		this.waterAnimation = waterAnimation;
		water = new Sprite(waterAnimation.getKeyFrame(0));
	}
	public void fire(float x, float y) {
		// Calling fire during playback moves the splash but keeps the current stateTime, so the
		// animation continues rather than restarting.
		isFire = true;
		water.setPosition(x, y);
	}
	
	public void update() {
		if(isFire) {
			stateTime +=Gdx.graphics.getDeltaTime();
			water.setRegion(waterAnimation.getKeyFrame(stateTime));
			if(waterAnimation.isAnimationFinished(stateTime)) {
				// Rewinding here ensures the next fire begins at the first frame.
				stateTime = 0;
				isFire = false;
				water.setRegion(waterAnimation.getKeyFrame(stateTime));
			}
		}
	}
	public void render(SpriteBatch batch) {
		if(isFire)
			water.draw(batch);
	}
}
