/*
 * Runs a frog target with a live animation and a death animation, advancing both from one shared
 * stateTime using Gdx frame time. Callers set isDie to switch branches and isVisible to hide it.
 */
package com.rennovel.Moorhuhn.Object.SeasonAutumn;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Frog {
    private Animation<TextureRegion> frogAnimation;
    private Animation<TextureRegion> frogDieAnimation;
    public Sprite frog;
    public Rectangle rec;
    public boolean isDie;
    public float stateTime;
    public boolean isVisible;
    public Frog(Animation<TextureRegion> frogAnimation, Animation<TextureRegion> frogDieAnimation) {
        this.frogAnimation = frogAnimation;
        this.frogDieAnimation = frogDieAnimation;
        frog = new Sprite(this.frogAnimation.getKeyFrame(stateTime));
        frog.setPosition(800, 100);
        rec = new Rectangle();
        isVisible = true;
    }

    public void update() {
        if (isVisible) {
            if (!isDie) {
                stateTime += Gdx.graphics.getDeltaTime();
                frog.setRegion(frogAnimation.getKeyFrame(stateTime));
                // Only the upper part counts as a hit: x is inset by 5 on each side, and for a
                // sprite 100 high the box starts 55 above its bottom and is 40 tall.
                rec.set(frog.getX() + 5, frog.getY() + 55, frog.getWidth() - 10, frog.getHeight() - 60);
            } else {
                // After death rec is no longer refreshed, so it keeps the last live bounds, and
                // the frog stays where it is.
                stateTime += Gdx.graphics.getDeltaTime();
                frog.setRegion(frogDieAnimation.getKeyFrame(stateTime));
            }
        }
    }

    public void render(SpriteBatch spriteBatch) {
        if (isVisible)
            frog.draw(spriteBatch);
    }

    public void setVisible(boolean check) {
        this.isVisible = check;
    }
}
