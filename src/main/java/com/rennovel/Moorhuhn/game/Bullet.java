/*
 * Manages an eight-round magazine for the gun. fire spends rounds from the highest slot down, and
 * update and render drive the round sprites while any remain. Once index reaches zero, update and
 * render switch to a reload animation until reload refills every slot. Each round is a BulletBase
 * that keeps its home slot position in pos, so a refill snaps every fired sprite back to where it
 * started.
 */
package com.rennovel.Moorhuhn.game;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.rennovel.Moorhuhn.until.MoorhuhnGamePreferences;

public class Bullet {
	public int max;
	/**
	 * Number of rounds left. fire decrements it before use, so rounds go from bullet[max-1] down
	 * to bullet[0].
	 */
	public int index;
	public BulletBase[] bullet;
	private Animation<TextureRegion> reloadAnimation;
	public Sprite reload;
	public Rectangle rec;
	public float stateTime = 0f;

	
	public Bullet(Animation tBullet,Animation<TextureRegion> tReload){
		max= 8;
		index=max;
		bullet= new BulletBase[max];
		for(int i=0;i<max;i++){
				bullet[i]= new BulletBase(tBullet);
				// Slots are laid out along y = 0 from x = 755 (i = 0) down to x = 580 (i = 7), in
				// 25-unit steps.
				bullet[i].setState(800-25*(i+1)-20, 0);
		}
		reloadAnimation = tReload;
		reload= new Sprite(reloadAnimation.getKeyFrame(0));
		reload.setPosition(10, 10);
		
		rec = new Rectangle();
		// Copies the reload sprite's bounds once; moving the sprite later does not change rec.
		rec.set(reload.getX(), reload.getY(), reload.getWidth(), reload.getHeight());
	}
	
	public void update() {
		if (checkBullet()) {
			for (int i = 0; i < max; i++) {
				bullet[i].update();
			}
		} else {
			// Advances a fixed 0.1 per call, so the reload animation speed follows the frame rate
			// rather than elapsed time.
			stateTime += 0.1f;
			reload.setRegion(reloadAnimation.getKeyFrame(stateTime));
		}
	}
	
	public void fire(){
		if(index>0){
			index--;
			bullet[index].isFire=true;
			if(MoorhuhnGamePreferences.instance.sound)Asset.getAsset().assetSound.shootgun.play();
		}
		
	}
	
	public void reload(){
		// Does nothing while any round is left, so a partly used magazine is never topped up.
		if(index==0){
			index=max;
			for (int i = 0; i < index; i++) {
				// translate never changes pos, so resetting to pos returns each sprite to its home
				// slot and also clears isFire and its frame time.
				bullet[i].setState(bullet[i].pos.x,bullet[i].pos.y);
			}
			if(MoorhuhnGamePreferences.instance.sound)Asset.getAsset().assetSound.gun_reload.play();
		}
	}
	
	public void render(SpriteBatch batch){
		if (checkBullet()) {
			for (int i = 0; i < max; i++) {
				bullet[i].render(batch);
			}
		} else {
			reload.draw(batch);
		}
	}



	public boolean checkBullet(){
		if (index != 0) return true;
		else return false;
	}
	
	public void setUpBullet(Animation bt){
		for (int i = 0; i < max; i++) {
			bullet[i].setBullet(bt);
		}
	}

	
	public class BulletBase{
		public Vector2 pos;
		private  float stateTime;
	    private  Animation<TextureRegion> bulletAnimation;
		public Sprite bullet;
		public boolean isFire;
		
		public BulletBase(Animation<TextureRegion> animation){
			bulletAnimation = animation;
			bullet= new Sprite(bulletAnimation.getKeyFrame(0));
			pos= new Vector2();
			
		}
		
		public void setState(float x,float y){
			pos.x=x;
			pos.y=y;
			isFire=false;
			stateTime = 0f;
			bullet.setRegion(bulletAnimation.getKeyFrame(stateTime));
			bullet.setPosition(x, y);
		}
		
		public void update(){
			if(isFire){
				stateTime += 0.1f;
				bullet.setRegion(bulletAnimation.getKeyFrame(stateTime));
				// Each update moves a fired round 3 right and 1 up; unfired rounds stay where they
				// are.
				bullet.translate(3, 1);
			}
		}
		
		public void render(SpriteBatch batch){
			bullet.draw(batch);
		}
		
		public void setBullet(Animation<TextureRegion> animation){
			bulletAnimation = animation;
			// Keeps the current stateTime, so a swapped animation resumes at the same point.
			bullet.setRegion(bulletAnimation.getKeyFrame(stateTime));
		}
	}

	
	
	
}
