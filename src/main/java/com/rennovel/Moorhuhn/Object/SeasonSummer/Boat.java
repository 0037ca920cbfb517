/*
 * Models a boat target as a sprite with a hit rectangle inset from the sprite bounds. When
 * triggered it plays its move animation once, and when killed it plays a death animation. Callers
 * show it through setVisible, set isMove to start one pass of the move animation, and set isDie to
 * switch to the death animation. update reads these flags each frame to pick the frame and refresh
 * the hit box, and render draws only while visible.
 */
package com.rennovel.Moorhuhn.Object.SeasonSummer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Boat {
	public  Sprite boat;
	public Rectangle rec;
	public float stateTime;
	private Animation<TextureRegion> boatAnimation,boatDieAnimation;
	private boolean isVisible;
	public boolean isDie;
	public boolean isMove;
	public int countfire;
	public Boat(Animation<TextureRegion> boatAnimation,Animation<TextureRegion> boatDieAnimation){
		this.boatAnimation=boatAnimation;
		this.boatDieAnimation=boatDieAnimation;
		boat=new Sprite(this.boatAnimation.getKeyFrame(0));
		boat.setPosition(1170, 70);
		rec=new Rectangle();
		// The hit box is inset 10 on every side, so a 100x60 frame gives an 80x40 rectangle
		// starting 10 right and 10 up from the sprite corner.
		rec.set(boat.getX()+10, boat.getY()+10, boat.getWidth()-20, boat.getHeight()-20);
	}
	public void update(){
		if(isVisible){
			if(!isDie){
			// The hit box follows the sprite, which the layer moves as it scrolls.
			rec.set(boat.getX()+10, boat.getY()+10, boat.getWidth()-20, boat.getHeight()-20);
			if(isMove){
			stateTime+=Gdx.graphics.getDeltaTime();
			boat.setRegion(this.boatAnimation.getKeyFrame(stateTime));
			// When the move animation ends, the flag drops and stateTime resets, so the boat rests
			// on frame 0 until isMove is set again.
			if(boatAnimation.isAnimationFinished(stateTime)){
				isMove=false;
				stateTime=0;
			}}
			else{
				boat.setRegion(this.boatAnimation.getKeyFrame(0f));
			}}
			else{
				// stateTime continues from wherever the move animation left it, because nothing
				// resets it when isDie is set.
				stateTime+=Gdx.graphics.getDeltaTime();
				boat.setRegion(this.boatDieAnimation.getKeyFrame(stateTime));
				if(boatDieAnimation.isAnimationFinished(stateTime)){
					// After the death animation ends, the sprite is parked off screen at (-1000,
					// -1000), and the rectangle is no longer refreshed once isDie is set.
					boat.setPosition(-1000, -1000);
				}
			}
		}
	}
	public void render(SpriteBatch batch){
		if(isVisible)
		boat.draw(batch);
	}
	public void setVisible(boolean isVisible){
		this.isVisible=isVisible;
	}
}
