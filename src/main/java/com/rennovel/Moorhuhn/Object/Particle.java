/*
 * Pools 40 bursts of 12 falling sprites each. addParticle fires the next idle burst at a point.
 * update moves every burst and removes one once all its sprites are below y -100. Removal copies
 * later bursts down, so fired bursts stay packed in slots 0 to index-1. Each sprite keeps the
 * texture and drift type it was given at construction until a shift overwrites them.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.rennovel.Moorhuhn.game.Asset;

public class Particle {

	public class ParticleBase {
		private Array<TextureRegion> particleList;
		public Sprite[] particle;
		public int[] type;
		public int max;

		public boolean isFire;

		public ParticleBase(Array<TextureRegion> texture) {
			particleList = texture;
			max = 12;
			particle = new Sprite[max];
			type = new int[max];
			for (int i = 0; i < max; i++) {
				// Textures and drift types are drawn once here; setState only repositions the
				// sprites.
				particle[i] = new Sprite(particleList.get(Asset.getRandom(0, 4)));
				type[i] = Asset.getRandom(0, 8);
			}
		}

		public void setState(float x, float y) {
			isFire = true;
			for (int i = 0; i < max; i++) {
				// Scatters the burst within 15 units horizontally and 5 units vertically of the
				// given point.
				particle[i].setPosition(Asset.getRandom((int)x - 15, (int)x + 15), Asset.getRandom((int)y - 5,(int)y + 5));
			}
		}

		public void update(float deltaTime) {
			if (isFire) {
				for (int i = 0; i < max; i++) {
					move(particle[i], type[i], deltaTime);
				}
			}
		}

		public void render(SpriteBatch spriteBatch) {
			if (isFire) {
				for (int i = 0; i < max; i++) {
					particle[i].draw(spriteBatch);
				}
			}
		}
		
		/**
		 * True only when every sprite is at or below y -100; a sprite still at y 0, never fired,
		 * keeps it false.
		 */
		public boolean isState(){
			boolean flag = true;
			for (int i = 0; i < max; i++) {
				if(particle[i].getY() > -100 ){
					flag = false;
				}
			}
			return flag;
		}

		/**
		 * Types 0 to 3 drift right and types 4 to 7 drift left, with wider sideways drift paired
		 * with slower fall, from 1 and 55 up to 4 and 45 units per second. Type 8 falls straight
		 * down at 60. Any other value leaves the sprite still.
		 */
		public void move(Sprite sprite, int type, float deltaTime) {
			if (type == 0) {
				sprite.translate(1 * deltaTime , -55 * deltaTime);
			} else if (type == 1) {
				sprite.translate(2* deltaTime ,-52 * deltaTime );
			} else if (type == 2) {
				sprite.translate(3* deltaTime ,-50 * deltaTime);
			} else if (type == 3) {
				sprite.translate(4 * deltaTime ,-45 * deltaTime );
			} else if (type == 4) {
				sprite.translate(-1* deltaTime, -55 * deltaTime);
			} else if (type == 5) {
				sprite.translate(-2* deltaTime , -52 * deltaTime);
			} else if (type == 6) {
				sprite.translate(-3* deltaTime, -50 * deltaTime);
			} else if (type == 7) {
				sprite.translate(-4* deltaTime, -45 * deltaTime);
			} else if (type == 8) {
				sprite.translateY(-60* deltaTime );
			}
		}

	}

	/**
	 * Count of fired bursts; also the next slot that addParticle uses.
	 */
	public int index;
	public int max;
	public ParticleBase[] particle;

	public Particle(Array<TextureRegion> particleList) {
		max = 40;
		particle = new ParticleBase[max];
		for (int i = 0; i < max; i++) {
			particle[i] = new ParticleBase(particleList);
		}
	}

	public void addParticle(float x, float y) {
		// With all 40 bursts fired, further calls get no particles.
		if (index < max) {
			particle[index].setState(x, y);
			index++;
		}
	}

	public void update(float deltaTime) {
		// Walks all 40 slots, and remove ignores slots at or past index. After a removal, the
		// burst moved into slot i is tested on the next frame.
		for (int i = 0; i < max; i++) {
			particle[i].update(deltaTime);
			if (particle[i].isState()) {
				remove(i);
			}
		}
	}
	
	/**
	 * Removes one burst by copying each later burst's sprites, drift types and fire flag down one
	 * slot, then shrinks the live count.
	 */
	private void remove(int index){
		if(index < this.index){
			for(int i = index ; i < this.index - 1; i++){
				for (int j = 0; j < particle[i].max; j++) {
					// Copies the next slot's sprite, then sets the position again from that same
					// source sprite.
					particle[i].particle[j].set(particle[i + 1].particle[j]);
					particle[i].particle[j].setPosition(particle[i + 1].particle[j].getX(), particle[i + 1].particle[j].getY());
					particle[i].isFire = particle[i + 1].isFire ;
					particle[i].type[j] = particle[i + 1].type[j];
				}
			}
			// The old last live slot is now a copy; it stops until addParticle fires it again.
			particle[this.index - 1].isFire = false;
			this.index--;
		}
		
	}

	public void render(SpriteBatch spriteBatch) {
		for (int i = 0; i < max; i++) {
			particle[i].render(spriteBatch);
		}
	}

}
