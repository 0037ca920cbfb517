/*
 * Pools falling leaf sprites that wait near a home point and fall once released. The container
 * builds max LeafObjects, each with a randomly chosen animation pair, and passes per-frame update,
 * horizontal scroll and draw calls to all of them. checkLeaf releases a prefix of the pool sized
 * by count. Each leaf then drifts sideways and down until it drops below y -100 or finishes its
 * die animation. At that point it returns to a random spot near its home point and waits to be
 * released again.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.rennovel.Moorhuhn.game.Asset;

public class Leaf {

	public LeafObject[] leaf;
	public int max;
	/**
	 * Read only by checkLeaf; nothing in this class changes it.
	 */
	public int count;

	public Leaf(Animation[] leafAnimations, Animation[] dieAnimations, int max,
			int width, int height, int type) {
		this.max = max;
		leaf = new LeafObject[this.max];
		for (int i = 0; i < this.max; i++) {
			// The type argument is passed on as the upper bound for each leaf's random animation
			// index.
			leaf[i] = new LeafObject(leafAnimations, dieAnimations, type);
			leaf[i].setState(width, height);
		}
	}

	public void update(float deltaTime) {
		for (int i = 0; i < max; i++) {
			leaf[i].update(deltaTime);
		}
	}

	public void translate(float t) {
		for (int i = 0; i < max; i++) {
			leaf[i].leaf.translateX(t);
		}
	}

	/**
	 * Releases the first N leaves, with N chosen by count % 12: 1 gives 5, 2 gives 10, 3 gives 15,
	 * and so on up to 11 gives 65, while a remainder of 0 gives 72. For example, count 14 leaves
	 * remainder 2 and releases leaves 0 to 9. Remainder 0 needs max to be at least 72.
	 */
	public void checkLeaf() {
		if (count % 12 == 1) {
			for (int i = 0; i < 5; i++) {
				leaf[i].isMove = true;
			}
		} else if (count % 12 == 2) {
			for (int i = 0; i < 10; i++) {
				leaf[i].isMove = true;
			}
		} else if (count % 12 == 3) {
			for (int i = 0; i < 15; i++) {
				leaf[i].isMove = true;
			}
		} else if (count % 12 == 4) {
			for (int i = 0; i < 25; i++) {
				leaf[i].isMove = true;
			}
		} else if (count % 12 == 5) {
			for (int i = 0; i < 30; i++) {
				leaf[i].isMove = true;
			}
		} else if (count % 12 == 6) {
			for (int i = 0; i < 37; i++) {
				leaf[i].isMove = true;
			}
		} else if (count % 12 == 7) {
			for (int i = 0; i < 42; i++) {
				leaf[i].isMove = true;
			}
		} else if (count % 12 == 8) {
			for (int i = 0; i < 48; i++) {
				leaf[i].isMove = true;
			}
		} else if (count % 12 == 9) {
			for (int i = 0; i < 53; i++) {
				leaf[i].isMove = true;
			}
		} else if (count % 12 == 10) {
			for (int i = 0; i < 60; i++) {
				leaf[i].isMove = true;
			}
		} else if (count % 12 == 11) {
			for (int i = 0; i < 65; i++) {
				leaf[i].isMove = true;
			}
		} else {
			for (int i = 0; i < 72; i++) {
				leaf[i].isMove = true;
			}
		}
	}

	public void render(SpriteBatch spriteBatch) {
		for (int i = 0; i < max; i++) {
			leaf[i].leaf.draw(spriteBatch);
		}
	}
	
	public class LeafObject {
		public Sprite leaf;
		public Animation<TextureRegion> leafAnimation;
		public Animation<TextureRegion> leafDieAnimation;

		/**
		 * Advanced by a fixed 0.01 per moving update rather than by deltaTime.
		 */
		public float stateTime = 0;
		/**
		 * Set by checkLeaf and cleared by setState; a parked leaf neither moves nor animates.
		 */
		public boolean isMove;
		/**
		 * Set outside this class; once true, update plays the die animation instead of moving the
		 * leaf.
		 */
		public boolean isDie;

		private Vector2 pos;
		private int direction;

		private int type;   

		/**
		 * Bounds of the leaf, refreshed only while it is moving and alive.
		 */
		public Rectangle rec;

		public LeafObject(Animation[] leafAnimations, Animation[] dieAnimations,
				int max) {
			// Here max is the type passed in from Leaf; both animation arrays need an entry at any
			// index getRandom can return.
			type = Asset.getRandom(0, max);
			leafAnimation = leafAnimations[type];
			leafDieAnimation = dieAnimations[type];
			leaf = new Sprite(leafAnimation.getKeyFrame(stateTime));
			isMove = false;
			isDie = false;
			rec = new Rectangle();
			pos = new Vector2();
		}

		/**
		 * Scatters the sprite within 50 units of (width, height) on each axis, parks it, and picks
		 * a sideways direction. It also stores the point in pos, so later resets reuse the same
		 * home point.
		 */
		public void setState(int width, int height) {
			leaf.setPosition(
					Asset.getRandom(width - 50, width + 50),
					Asset.getRandom(height - 50, (height + 50)));
			isMove = false;
			isDie = false;
			direction = Asset.getRandom(1, 2);
			pos.set(width , height );
		}

		public void update(float deltaTime) {
			if (isMove) {
				stateTime += 0.01f;
				if (!isDie) {
					move(direction, deltaTime);
					leaf.setRegion(leafAnimation.getKeyFrame(stateTime));
					// Below y -100 the leaf is off the bottom, so it goes back to its home area
					// and is parked.
					if (leaf.getY() <= -100) {
						setState((int)pos.x, (int)pos.y);
					}
					rec.set(leaf.getX(), leaf.getY(), leaf.getWidth(),
							leaf.getHeight());
				} else {
					leaf.setRegion(leafDieAnimation.getKeyFrame(stateTime));
					// A dying leaf stays where it is and respawns only after its die animation has
					// played out.
					if (leafDieAnimation.isAnimationFinished(stateTime)) {
						setState((int)pos.x, (int)pos.y);
					}
				}
			}
		}

		private void move(int direction, float deltaTime) {
			if (direction == 1) {
				// The horizontal step is 7 times a fresh random factor times deltaTime; the
				// vertical step is a fixed 1 unit per call, whatever the frame time.
				leaf.translate(7 * Asset.getRandom(0, 10) * deltaTime, -1);
			} else if (direction == 2) {
				leaf.translate(-7 * Asset.getRandom(0, 10) * deltaTime , -1);
			}
		}
	}
}
