/*
 * A plane sprite crosses the upper part of a wide scene in either direction and respawns through
 * setState() when it leaves. While alive, it animates and moves at 100 units per second, and rec
 * is kept as its hit box. Once isDie is set from outside, it switches to the die animation and
 * sinks diagonally, respawning when it leaves the scene or falls below y -100.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.MoorhuhnGamePreferences;

public class Fly {
    public Sprite fly;
    public Rectangle rec;
    private Animation<TextureRegion> flyAnimation, flyDieAnimation;
    public float stateTime;
    public boolean isDie, isSound;
    private int dir;
    public boolean isVisible;
    public int type;

    public Fly(Animation<TextureRegion> animation, Animation<TextureRegion> flyDieAnimation) {
        flyAnimation = animation;
        this.flyDieAnimation = flyDieAnimation;
        // Takes the first frame, with stateTime still 0, to size the sprite.
        fly = new Sprite(flyAnimation.getKeyFrame(stateTime));
        rec = new Rectangle();
        isVisible = true;
        type = 1;
    }

    public void setState() {
        // Direction 1 starts at x -100 and moves right; any other value starts at x 3000 and moves
        // left, each at a random height from 370 to 430.
        dir = Asset.getRandom(1, 2);
        isDie = false;
        isSound = false;
        stateTime = 0;
        // Resets to the first flying frame so a plane that was dying reappears flying.
        fly.setRegion(flyAnimation.getKeyFrame(0));
        if (dir == 1) {
            fly.setPosition(-100, Asset.getRandom(370, 430));
        } else {
            fly.setPosition(3000, Asset.getRandom(370, 430));
        }
    }

    public void update(float delta) {
        if(isVisible) {
            if (!isDie) {
                // Animation time uses Gdx frame time, while movement uses the delta passed in.
                stateTime += Gdx.graphics.getDeltaTime();
                fly.setRegion(flyAnimation.getKeyFrame(stateTime));
                if (dir == 1) {
                    if (type == 1) {
                        // flip() toggles the sprite, so the isFlipX check keeps a second call from
                        // turning it back; type 1 faces right this way and type 2 faces left.
                        if (!fly.isFlipX())
                            fly.flip(true, false);
                    }
                    // At 100 units per second, a crossing from -100 to past 3000 takes about 31
                    // seconds.
                    fly.translateX(100 * delta);
                    if (fly.getX() > 3000)
                        setState();
                } else {
                    if (type == 2) {
                        if (!fly.isFlipX())
                            fly.flip(true, false);
                    }
                    fly.translateX(-100 * delta);
                    if (fly.getX() < -200)
                        setState();
                }
                // The hit box is inset 5 units on every side, so edge touches on the sprite miss.
                rec.set(fly.getX() + 5, fly.getY() + 5, fly.getWidth() - 10, fly.getHeight() - 10);
            } else {
                stateTime += Gdx.graphics.getDeltaTime();
                fly.setRegion(flyDieAnimation.getKeyFrame(stateTime));
                if (dir == 1) {
                    if (type == 1) {
                        if (!fly.isFlipX())
                            fly.flip(true, false);
                    }
                    // While falling it keeps drifting sideways at 100 and drops at 50 units per
                    // second.
                    fly.translate(100 * delta, -50 * delta);
                    if (fly.getX() > 3000 || fly.getY() < -100)
                        setState();
                } else {
                    if (type == 2) {
                        if (!fly.isFlipX())
                            fly.flip(true, false);
                    }
                    fly.translate(-100 * delta, -50 * delta);
                    if (fly.getX() < -200 || fly.getY() < -100)
                        setState();
                }
                // crash sound plays once, on the frame the falling plane passes y = 260
                if ((MoorhuhnGamePreferences.instance.sound)) {
                    // This checks whether y was at or above 260 before this frame's drop and is
                    // below it now; for example, with delta 0.02 the drop is 1, so y 259.5 came
                    // from 260.5 and the sound plays.
                    if (fly.getY() < 260 && fly.getY() + 50 * delta >= 260) {
                        Asset.getAsset().assetSound.airplane_crash.play();
                    }
                }
            }
        }

    }
    public void render(SpriteBatch batch){
        // A hidden plane is neither drawn nor updated, but keeps its position until it is shown
        // again.
        if(isVisible)
            fly.draw(batch);
    }

    public void setVisible(boolean b) {
        isVisible=b;
    }


}
