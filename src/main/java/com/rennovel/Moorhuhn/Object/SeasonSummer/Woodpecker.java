package com.rennovel.Moorhuhn.Object.SeasonSummer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Woodpecker {
	private Animation<TextureRegion> woodpeckerAnimation;
	private Animation<TextureRegion> woodpeckerDieAnimation;
	public Sprite woodpecker;
	public float stateTime;
	public boolean isDie;
	private boolean isVisible;
	public Rectangle rec;
	public Woodpecker(Animation<TextureRegion> woodpeckerAnimation,Animation<TextureRegion> woodpeckerDieAnimation) {
		this.woodpeckerAnimation = woodpeckerAnimation;
		this.woodpeckerDieAnimation = woodpeckerDieAnimation;
		woodpecker=new Sprite(this.woodpeckerAnimation.getKeyFrame(stateTime));
		woodpecker.setPosition(210, 70);
		rec=new Rectangle();
		// The hit box is set once: 60 px in from the left, 20 px in from the right, and 20 px in
		// from the top and bottom.
		rec.set(woodpecker.getX()+60, woodpecker.getY()+20, woodpecker.getWidth()-80, woodpecker.getHeight()-40);
	}
	/**
	 * delta is used only to scale the fall while dying.
	 */
	public void update(float delta) {
		if(isVisible) {
			if(!isDie) {
				stateTime+=Gdx.graphics.getDeltaTime();
				woodpecker.setRegion(this.woodpeckerAnimation.getKeyFrame(stateTime));
			}
			else {
				stateTime+=Gdx.graphics.getDeltaTime();
				woodpecker.setRegion(this.woodpeckerDieAnimation.getKeyFrame(stateTime));
				// The sprite falls 150*delta per update. With delta 0.02 that is 3 px per call.
				// rec is not moved, so the fall leaves the hit area where it was.
				woodpecker.translateY(-150*delta);
			}
		}
	}
	public void render(SpriteBatch batch) {
		if(isVisible)
			woodpecker.draw(batch);
	}
	public void setVisible(boolean isVisible) {
		this.isVisible=isVisible;
	}
}
