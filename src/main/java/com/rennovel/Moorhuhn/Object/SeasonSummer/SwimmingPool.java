/*
 * Holds one animated sprite at (1560, 430) with a hit rectangle. A controller toggles visibility
 * and isDie, and only while isDie is set does update advance the animation; render draws it only
 * while visible.
 */
package com.rennovel.Moorhuhn.Object.SeasonSummer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class SwimmingPool {
	private Animation<TextureRegion> swimmingAnimation;
	public Sprite swimming;
	public float stateTime;
	public boolean isDie;
	private boolean isVisible;
	public Rectangle rec;
	public SwimmingPool(Animation<TextureRegion> swimmingAnimation) {
		this.swimmingAnimation = swimmingAnimation;
		// stateTime starts at 0, so the sprite shows the animation's first frame and keeps it
		// until isDie is set.
		swimming=new Sprite(this.swimmingAnimation.getKeyFrame(stateTime));
		swimming.setPosition(1560, 430);
		rec=new Rectangle();
	}
	public void update() {
		if(isVisible) {
			rec.set(swimming.getX()+10,swimming.getY(),swimming.getWidth()-20,swimming.getHeight());
			if(isDie) {
				stateTime+=Gdx.graphics.getDeltaTime();
				swimming.setRegion(this.swimmingAnimation.getKeyFrame(stateTime));
			}
		}
	}
	public void render(SpriteBatch batch) {
		if(isVisible)
			swimming.draw(batch);
	}
	public void setVisible(boolean isVisible) {
		this.isVisible=isVisible;
	}
}
