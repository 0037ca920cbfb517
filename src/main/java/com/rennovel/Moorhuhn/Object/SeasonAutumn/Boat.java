/*
 * Drives a boat target that plays a looping animation until shot, then plays its death animation
 * and is parked off-screen. update takes frame time from Gdx itself, and isDie, set by callers,
 * picks the branch.
 */
package com.rennovel.Moorhuhn.Object.SeasonAutumn;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Boat {
    private Animation<TextureRegion> boatAnimation;
    private Animation<TextureRegion> boatDieAnimation;
    public Sprite boat;
    public Rectangle rec;
    public boolean isDie;
    public float stateTime;
    public boolean isVisible;
    public int count;
    public Boat(Animation<TextureRegion> boatAnimation, Animation<TextureRegion> boatDieAnimation) {
        this.boatAnimation = boatAnimation;
        this.boatDieAnimation = boatDieAnimation;
        boat = new Sprite(this.boatAnimation.getKeyFrame(stateTime));
        boat.setPosition(450, 203);
        rec = new Rectangle();
        isVisible = true;
    }

    public void update() {
        if (isVisible) {
            if (!isDie) {
                stateTime += Gdx.graphics.getDeltaTime();
                boat.setRegion(boatAnimation.getKeyFrame(stateTime));
                // The hit box is the sprite inset by 3 on each side and is refreshed only while
                // alive.
                rec.set(boat.getX() + 3, boat.getY() + 3, boat.getWidth() - 6, boat.getHeight() - 6);
            } else {
                // stateTime is not reset when isDie turns true, so the death animation is looked
                // up from the time already counted.
                stateTime += Gdx.graphics.getDeltaTime();
                boat.setRegion(boatDieAnimation.getKeyFrame(stateTime));
                // Once finished, the boat is moved to -1000, -1000, out of view.
                if (boatDieAnimation.isAnimationFinished(stateTime))
                    boat.setPosition(-1000, -1000);
            }
        }
    }

    public void render(SpriteBatch spriteBatch) {
        if (isVisible)
            boat.draw(spriteBatch);
    }

    public void setVisible(boolean check) {
        this.isVisible = check;
    }
}
