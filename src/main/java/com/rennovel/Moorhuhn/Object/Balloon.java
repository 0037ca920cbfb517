/*
 * Keeps a fixed-size pool of balloons that all share one animation, and update and render walk
 * every one of the max entries. A BalloonBase never leaves the pool. It calls setState on itself
 * when it drifts past the horizontal bounds, or when it has been marked dead and has fallen below
 * y -150. countFire is read by checkBonus but is not changed anywhere in this code.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;

public class Balloon {
	/**
	 * Fixes the array length, so a max of 0 gives an empty pool that does nothing.
	 */
	public int max;
	public BalloonBase[] balloon;
	public int countFire;

	public Balloon(Animation<TextureRegion> balloonAnimation, int max) {
		this.max = max;
		balloon = new BalloonBase[this.max];
		for (int i = 0; i < this.max; i++) {
			balloon[i] = new BalloonBase(balloonAnimation);
		}
	}

	public void update(float deltaTime) {
		for (int i = 0; i < max; i++) {
			balloon[i].move(deltaTime);
		}
	}

	public void render(SpriteBatch batch) {
		for (int i = 0; i < max; i++) {
			balloon[i].render(batch);
		}
	}

	/**
	 * True only when countFire is exactly 4, so 3 or 5 both return false.
	 */
	public boolean checkBonus() {
		return countFire==4;
	}
	public class BalloonBase{
		ShapeRenderer shapeRenderer=Asset.shapeRenderer;
		private Animation<TextureRegion> balloonAnimation;
		public Sprite balloon;
		public Rectangle rec;
		/**
		 * lr 1 moves right with the sprite flipped, and lr 2 moves left; ud 1 means rising and ud
		 * 2 means sinking.
		 */
		private int lr;
		private int ud;
		private float speed;
		private float maxHeight;
		private float stateTime;
		public boolean isDie;
		public BalloonBase(Animation<TextureRegion> balloonAnimation){
			this.balloonAnimation=balloonAnimation;
			balloon=new Sprite(this.balloonAnimation.getKeyFrame(0));
			rec=new Rectangle();
			setState();
		}
		/**
		 * Respawns the balloon alive at y 250, with x, speed and peak height drawn from
		 * Asset.getRandom over 0 to 2300, 25 to 35 and 370 to 390. It also rewinds the animation
		 * to its first frame.
		 */
		private void setState(){
			isDie=false;
			lr=Asset.getRandom(1, 2);
			balloon.setPosition(Asset.getRandom(0, 2300), 250);
			speed=Asset.getRandom(25, 35);
			ud=1;
			maxHeight=Asset.getRandom(370, 390);
			stateTime=0;
			balloon.setRegion(balloonAnimation.getKeyFrame(stateTime));
			// The isFlipX check keeps a reused, already-flipped sprite from being flipped back.
			if(lr==1){
				if(!balloon.isFlipX()){
					balloon.flip(true,false);
				}
			}
		}
		/**
		 * Alive: drifts sideways at speed and bobs at 10 units per second between maxHeight and
		 * 330. Starting at 250, it first rises.
		 */
		public void move(float deltaTime){
			if(isDie==false){
				if(lr==1){
					if(ud==1){
						if(balloon.getY()<maxHeight){
							balloon.translate(speed*deltaTime, 10*deltaTime);
						}else{
							ud=2;
						}
					}else if(ud==2){
						if(balloon.getY()>330){
							balloon.translate(speed*deltaTime, -10*deltaTime);
						}else{
							ud=1;
						}
					}
				}else if(lr==2){
					if(ud==1){
						if(balloon.getY()<maxHeight){
							balloon.translate(-speed*deltaTime, 10*deltaTime);
						}else{
							ud=2;
						}
					}else if(ud==2){
						if(balloon.getY()>330){
							balloon.translate(-speed*deltaTime, -10*deltaTime);
						}else{
							ud=1;
						}
					}
				}
				// The hit box is inset 15 from the left and 35 from the bottom, and is 30 narrower
				// and 30 shorter than the sprite.
				rec.set(balloon.getX()+15,balloon.getY()+35,balloon.getWidth()-30,balloon.getHeight()-30);
				// Leaving the x range from -100 to 2500 respawns the balloon at a new random spot.
				if(balloon.getX()< -100 || balloon.getX()>2500){
					setState();
				}
			}else{
				// A dead balloon advances its animation by the global frame delta rather than the
				// deltaTime parameter. It sinks a fixed 2 units per call, so its fall speed
				// depends on the frame rate.
				stateTime+=Gdx.graphics.getDeltaTime();
				balloon.setRegion(balloonAnimation.getKeyFrame(stateTime));
				balloon.translateY(-2);
				if(balloon.getY()< -150){
					setState();
				}
			}
		}
		public void render(SpriteBatch batch){
			balloon.draw(batch);
		}
	}
}
