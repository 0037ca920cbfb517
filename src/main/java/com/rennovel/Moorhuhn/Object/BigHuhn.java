/*
 * Shows a big chicken at a spot, plays its animation over a fixed window, then restarts it. update
 * adds a fixed 0.01 to stateTime on each call instead of real time, so the cycle is counted in
 * calls: a sleepTime of 2 lasts about 200 calls. If the live or death animation ends before
 * sleepTime, the sprite is parked at -1000, -1000 until the restart. When stateTime passes
 * sleepTime, setState puts the chicken back at its stored x or at a random x near the camera. A
 * dead chicken restarts this way only if revival is true.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.MoorhuhnGamePreferences;

public class BigHuhn {
	ShapeRenderer shapeRenderer=Asset.shapeRenderer;
	private Animation<TextureRegion> bighuhnAnimation;
	private Animation<TextureRegion> bighuhnDieAnimation;
	public Sprite bighuhn;
	public float sleepTime;
	public float stateTime;
	public boolean isVisible;
	public Rectangle rec;
	public Vector2 pos;
	public float fireTime;
	public boolean isDie;
	/**
	 * k picks the hit-box insets, and only k 1 plays the pop-up sound.
	 */
	private int k;
	private boolean revival;
	private boolean isMove;
	public boolean random;
	public BigHuhn( Animation bighuhnAnimation, Animation bighuhnDieAnimation, float sleepTime, boolean random,int k) {
		this.bighuhnAnimation = bighuhnAnimation;
		this.bighuhnDieAnimation=bighuhnDieAnimation;
		isVisible = true;
		this.sleepTime = sleepTime;
		this.random=random;
		this.k=k;
		bighuhn = new Sprite(this.bighuhnAnimation.getKeyFrame(stateTime));
		rec = new Rectangle();
		pos = new Vector2();
		revival=true;
		isMove=true;

	}

	/**
	 * pos keeps the spawn point that non-random respawns reuse. Resetting stateTime to 0 restarts
	 * the animation timeline.
	 */
	public void setState(float x, float y) {
		pos.set(x, y);
		bighuhn.setPosition(x, y);
		isDie = false;
		stateTime = 0;
		fireTime = 0;
	}

	public void update(float cameraPos) {
		if (isVisible) {
			if (stateTime <= sleepTime) {
				stateTime += 0.01f;
				if (isDie == false) {
					bighuhn.setRegion(bighuhnAnimation.getKeyFrame(stateTime));
					if (k == 1) {
						if(MoorhuhnGamePreferences.instance.sound){
							// After a reset, the first update raises stateTime from 0 to 0.01, so
							// the sound plays only once per cycle.
							if(stateTime<=0.01f){
							Asset.getAsset().assetSound.big_huhn_pops_up.play();
							}
						}
						// For k 1, the box is inset 50 from the left and 40 from the bottom, and
						// is 120 narrower and 80 shorter than the sprite.
						rec.set(bighuhn.getX() + 50, bighuhn.getY() + 40,
								bighuhn.getWidth() - 120,
								bighuhn.getHeight() - 80);
					} else if (k == 2) {
						rec.set(bighuhn.getX() + 10, bighuhn.getY() + 10,
								bighuhn.getWidth() - 20,
								bighuhn.getHeight() - 20);
					}
					if (bighuhnAnimation.isAnimationFinished(stateTime)) {
						bighuhn.setPosition(-1000, -1000);
					}
				} else {
					bighuhn.setRegion(bighuhnDieAnimation.getKeyFrame(stateTime));
					if (bighuhnDieAnimation.isAnimationFinished(stateTime)) {
						bighuhn.setPosition(-1000, -1000);
					}
				}
			} else {
				if (isDie == false) {
					if (random) {
						// Picks a random x within 350 of the camera, keeping y; a camera at 1000
						// gives an x between 650 and 1350.
						setState(Asset.getRandom((int) cameraPos - 350,(int) cameraPos + 350), pos.y);
					} else {
						setState(pos.x,pos.y);
					}
				} else {
					// With revival false, a dead chicken stays parked, and stateTime no longer
					// grows because this branch does not add to it.
					if(revival){
						if (random) {
							setState(Asset.getRandom((int) cameraPos - 350,(int) cameraPos + 350), pos.y);
						} else {
							setState(pos.x,pos.y);
						}
					}
				}
			}
		}
	}
	public void render(SpriteBatch batch) {
		if (isVisible) {
			bighuhn.draw(batch);
		}
	}

	public void setVisible(boolean visible) {
		isVisible = visible;
	}
	public void setRevival(boolean revival){
		this.revival=revival;
	}
}
