/*
 * Runs five fish that swim back and forth between x 990 and 1160. Each fish lives for one run of
 * its animation, then is hidden and later reset at a random spot. The outer Fish gates update and
 * render on isVisible and carries a countFire counter that checkUpBulletRed compares with 10. Each
 * FishBase records WorldController.time at death and compares it on later updates to decide when
 * to call setState again.
 */
package com.rennovel.Moorhuhn.Object.SeasonSummer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.game.WorldController;

public class Fish {
	public class FishBase{
		public Sprite fish;
		public float stateTime;
		private Animation<TextureRegion> fishAnimation;
		public int dir;
		public Rectangle rec;
		public boolean isDie;
		public float sleepTime;
		public FishBase(Animation<TextureRegion> fishAnimation){
			this.fishAnimation=fishAnimation;
			fish=new Sprite(this.fishAnimation.getKeyFrame(stateTime));
			rec=new Rectangle();
			setState();
		}
		private void setState(){
			isDie=false;
			// dir 1 swims right and dir 2 swims left; update flips between them at the range
			// edges.
			dir=Asset.getRandom(1, 2);
			// The start point is random inside the swim range, with y between 130 and 230.
			fish.setPosition(Asset.getRandom(990, 1160), Asset.getRandom(130, 230));
			stateTime=0;
		}
		public void update(float delta){
			if(!isDie){
			stateTime+=Gdx.graphics.getDeltaTime();
			fish.setRegion(this.fishAnimation.getKeyFrame(stateTime));
			if(dir==1){
				if(fish.getX()<1160){
					// Speed is 30 units per second scaled by delta, so a 0.5 second frame moves
					// the fish 15 units.
					fish.translateX(30*delta);
				}
				else {
					dir=2;
				}}
			else if(dir==2){
				if(!fish.isFlipX()){
					// The sprite is flipped horizontally only if it is not already flipped.
					fish.flip(true, false);
				}
				if(fish.getX()>990){
					fish.translateX(-30*delta);
				}
				else {
					dir=1;
				}
			}
			// The hit box is inset 3 on each side of the sprite.
			rec.set(fish.getX()+3, fish.getY()+3, fish.getWidth()-6, fish.getHeight()-6);
			// A fish's lifetime is one run of its animation; at the end it is hidden and the
			// current WorldController.time is stored.
			if(fishAnimation.isAnimationFinished(stateTime)){
				isDie=true;
				sleepTime=WorldController.time;
				fish.setPosition(-1000, -1000);
			}}
			else {
			fish.setPosition(-1000, -1000);
			// Reset happens once the stored time minus the current WorldController.time reaches 5.
			if(sleepTime-WorldController.time>=5){
				setState();
			}	
			}
		}
		public void render(SpriteBatch batch){
			fish.draw(batch);
		}
	}
	
	public FishBase[] fish;
	public int max=5;
	public int countFire;
	private boolean isVisible;
	public Fish(Animation<TextureRegion> fishAnimation){
		fish=new FishBase[max];
		for(int i=0;i<max;i++){
			fish[i]=new FishBase(fishAnimation);
		}
	}
	public void update(float delta){
		if(isVisible){
		for(int i=0;i<max;i++){
			fish[i].update(delta);
		}}
	}
	public void render(SpriteBatch batch){
		if(isVisible)
		for(int i=0;i<max;i++){
			fish[i].render(batch);
		}
	}
	public void setVisible(boolean isVisible){
		this.isVisible=isVisible;
	}
	public boolean checkUpBulletRed(){
		// Returns true once ten or more hits have been counted: countFire 10 gives true, 9 gives
		// false.
		if(countFire>=10){
			return true;
		}
		return false;
	}
	
}
