/*
 * Manages a row of max stones that share one animation. setPosition scatters them to the right of
 * a start x. update plays the animation only for stones whose isDie flag is set. checkFireAll
 * reports whether every stone has been marked dead. isVisible gates both updating and drawing of
 * the whole row.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;

public class Stone {
	public boolean isVisible;
	public StoneBase stone[];
	public int max;
	public Stone(Animation stoneAnimation, int max) {
		this.max = max;
		
		stone = new StoneBase[max];
		for(int i =0; i<max; ++i) {
			stone[i] = new StoneBase(stoneAnimation);
		}
		isVisible = true;
	}
	public void setPosition(float x, float y) {
		for(int i =0; i<this.max; ++i) {
			// Stone i gets a random x in a slot starting at x+300i, bounded by x+150+300i; for
			// example, x=100 and i=2 gives a value between 700 and 850. The y is shared by all
			// stones.
			stone[i].stone.setPosition(Asset.getRandom((int)x + 300*i, (int)x + 150 + 300*i), y  );
		}
	}
	
	public void update() {
		if(isVisible) {
			for(int i =0; i<this.max; ++i) {
				stone[i].update();
			}
		}
	}
	public void render(SpriteBatch batch) {
		if(isVisible) {
			for(int i =0; i<this.max; ++i) {
				stone[i].render(batch);
			}
		}
			
	}
	
	/**
	 * Returns true only if every stone's isDie is set. When max is 0 the loop never runs, so the
	 * result is true.
	 */
	public boolean checkFireAll() {
		boolean die = true;
		for(int i =0; i<this.max; ++i) {
			if(!stone[i].isDie)
				die= false;
		}
		return die;
	}
	public void setVisible(boolean visible) {
		this.isVisible = visible;
	}
	public class StoneBase{
		public boolean isDie;
		private Animation<TextureRegion> stoneAnimation;
		public Sprite stone;
		private float stateTime;
		public Rectangle rec;
		public StoneBase(Animation<TextureRegion> stoneAnimation) {
			this.stoneAnimation = stoneAnimation;
			stone = new Sprite(stoneAnimation.getKeyFrame(stateTime));
			rec = new Rectangle();
		}
		public void setPosition(float x, float y) {
			stone.setPosition(x, y);
			// The hit rectangle is inset 4 px on each side, so it is 8 px smaller than the sprite
			// in width and height.
			rec.set(stone.getX()+4, stone.getY()+4, stone.getWidth()-8, stone.getHeight()-8);
		}
		public void move(float dx) {
			stone.translateX(dx);
			rec.set(stone.getX()+4, stone.getY()+4, stone.getWidth()-8, stone.getHeight()-8);
		}
		public void update() {
			
			// Until isDie is set, the sprite keeps the first frame chosen in the constructor.
			if(isDie) {
				stateTime +=Gdx.graphics.getDeltaTime();
				stone.setRegion(stoneAnimation.getKeyFrame(stateTime));
			}
		}
		public void render(SpriteBatch batch) {
			stone.draw(batch);
		}
	}
}
