/*
 * Animates one eye sprite at a fixed spot while it is visible and alive, keeping its hit rectangle
 * equal to the sprite bounds; once isDie is set, the eye is moved off screen instead.
 */
package com.rennovel.Moorhuhn.Object.SeasonSummer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Eye {
	public Sprite eye;
	public Rectangle rec;
	public boolean isDie;
	private float stateTime;
	private Animation<TextureRegion> eyeAnimation;
	private boolean isVisible;
	public Eye(Animation<TextureRegion> eyeAnimation){
		this.eyeAnimation=eyeAnimation;
		eye=new Sprite(this.eyeAnimation.getKeyFrame(stateTime));
		eye.setPosition(1290, 285);
		// The rectangle stays empty until the first visible, alive update.
		rec=new Rectangle();
	}
	public void update(){
		if(isVisible){
			if(!isDie){
		stateTime+=Gdx.graphics.getDeltaTime();
		eye.setRegion(this.eyeAnimation.getKeyFrame(stateTime));
		// The rectangle is updated only while alive, so after death it keeps its last bounds.
		rec.set(eye.getX(),eye.getY(),eye.getWidth(),eye.getHeight());}
		else {
			// The sprite is parked off screen on every frame after death, and the animation stops
			// advancing.
			eye.setPosition(-1000, -1000);
		}}
	}
	public void render(SpriteBatch batch){
		if(isVisible)
		eye.draw(batch);
	}
	public void setVisible(boolean isVisible){
		this.isVisible=isVisible;
	}
}
