/*
 * Holds eight buoy sprites at hard-coded positions, each with a hit rectangle matching its full
 * sprite bounds. The outer update and render loop over every buoy. A buoy advances its animation
 * only after its isDie flag is set, and moves off screen when that animation finishes. setState
 * returns a buoy to alive and frame 0.
 */
package com.rennovel.Moorhuhn.Object.SeasonSummer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Buoy {
	/**
	 * A single buoy, whose animation acts as a death sequence: it is held at frame 0 until isDie
	 * is set.
	 */
	public class BuoyBase{
		private float stateTime;
		private Animation<TextureRegion> buoyAnimation;
		public Sprite buoy;
		public boolean isDie;
		public Rectangle rec;
		public BuoyBase(Animation<TextureRegion> buoyAnimation){
			this.buoyAnimation=buoyAnimation;
			buoy=new Sprite(this.buoyAnimation.getKeyFrame(0));
			rec=new Rectangle();
		}
		public void setPosition(float x,float y){
			buoy.setPosition(x, y);
		}
		public void setState(){
			isDie=false;
			stateTime=0;
			buoy.setRegion(this.buoyAnimation.getKeyFrame(stateTime));
		}
		public void update(float delta){
			if(isDie){
				// Advances by the frame delta from Gdx rather than by the delta argument.
				stateTime+=Gdx.graphics.getDeltaTime();
				buoy.setRegion(this.buoyAnimation.getKeyFrame(stateTime));
				if(buoyAnimation.isAnimationFinished(stateTime)){
					buoy.setPosition(-1000, -1000);
				}
			}
			// The rectangle is refreshed on every call, including after the buoy has been parked
			// off screen, so hits at its old spot stop matching.
			rec.set(buoy.getX(), buoy.getY(),buoy.getWidth(),buoy.getHeight());
		}
		public void render(SpriteBatch batch){
			buoy.draw(batch);
		}
	}
	public BuoyBase[] buoy;
	/**
	 * This count drives every loop and the array size; each index up to 7 gets an explicit
	 * position below, and any extra buoys would keep the Sprite default position.
	 */
	public int max=8;
	public Buoy(Animation<TextureRegion> buoyAnimation){
		buoy=new BuoyBase[max];
		for(int i=0;i<max;i++){
			buoy[i]=new BuoyBase(buoyAnimation);
		}
		buoy[0].setPosition(380, 300);
		buoy[1].setPosition(500, 320);
		buoy[2].setPosition(1000, 290);
		buoy[3].setPosition(1050,300);
		buoy[4].setPosition(900, 310);
		buoy[5].setPosition(800, 310);
		buoy[6].setPosition(1400, 290);
		buoy[7].setPosition(1450, 310);
		
	}
	public void update(float delta){
		for(int i=0;i<max;i++){
			buoy[i].update(delta);
		}
	}
	public void render(SpriteBatch batch){
		for(int i=0;i<max;i++){
			buoy[i].render(batch);
		}
	}
}
