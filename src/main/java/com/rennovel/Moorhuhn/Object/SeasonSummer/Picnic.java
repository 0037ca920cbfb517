/*
 * Animated picnic target on the summer map. While alive, update plays the idle animation and
 * refreshes a hit rectangle; once isDie is set from outside, it plays the death animation and then
 * parks the sprite off screen. isVisible starts false, so nothing updates or draws until
 * setVisible(true).
 */
package com.rennovel.Moorhuhn.Object.SeasonSummer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Picnic {

    private Animation<TextureRegion> picnicAnimation;
    private Animation<TextureRegion> picnicDieAnimation;
    public Sprite picnic;
    public float stateTime;
    public Rectangle rec;
    public boolean isDie;
    private boolean isVisible;

    public Picnic(Animation<TextureRegion> picnicAnimation, Animation<TextureRegion> picnicDieAnimation) {
        this.picnicAnimation = picnicAnimation;
        this.picnicDieAnimation = picnicDieAnimation;
        picnic = new Sprite(picnicAnimation.getKeyFrame(stateTime));
        picnic.setPosition(1400, 230);
        rec = new Rectangle();
    }

    public void update() {
        if (!isVisible) {
            return;
        }
        if (!isDie) {
            stateTime += Gdx.graphics.getDeltaTime();
            picnic.setRegion(picnicAnimation.getKeyFrame(stateTime));
            // The hit box is inset 10 pixels on every side, so it is 20 pixels narrower and
            // shorter than the frame.
            rec.set(picnic.getX() + 10, picnic.getY() + 10, picnic.getWidth() - 20, picnic.getHeight() - 20);
        } else {
            stateTime += Gdx.graphics.getDeltaTime();
            picnic.setRegion(picnicDieAnimation.getKeyFrame(stateTime));
            if (picnicDieAnimation.isAnimationFinished(stateTime)) {
                // render still draws the finished sprite, but at this spot it is out of view.
                picnic.setPosition(-1000, -1000);
            }
        }
    }

    public void render(SpriteBatch spriteBatch) {
        if (!isVisible) {
            return;
        }
        picnic.draw(spriteBatch);
    }

    public void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

}
