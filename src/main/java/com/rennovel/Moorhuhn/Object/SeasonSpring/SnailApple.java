/*
 * Animates a snail that creeps right in 60 px steps toward an apple and eats it. The snail moves
 * only while visible, alive and triggered by snail_isMove. When its front hitbox touches the
 * apple's, it stops and both eating animations play until the apple's finishes. Then apple_isDie
 * and apple_isEat are set, and the apple plays its die animation before it is moved off screen.
 * The hitboxes are rebuilt at the end of each update, so the overlap test always uses boxes from
 * the previous call.
 */
package com.rennovel.Moorhuhn.Object.SeasonSpring;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class SnailApple {
    /**
     * snail_isMove starts a single step and update clears it when the step ends; snail_isDie
     * freezes the snail on the first frame of its die animation.
     */
    public boolean isVisible, snail_isDie, snail_isMove, apple_isDie, apple_isEat;
    /**
     * Animation clocks in seconds; stateTimeapple is reset to 0 when the apple switches to its die
     * animation.
     */
    public float stateTimesnail, stateTimeapple;
    private Animation<TextureRegion> snailAnimation, snailDieAnimation, appleAnimation, appleDieAnimation;
    public Sprite snail, apple;
    private float stepStartX;
    /**
     * Before the first update all three boxes are empty at the origin, so the overlap test in
     * update cannot succeed on that call.
     */
    public Rectangle recapple, recsnail1, recsnail2;

    public SnailApple(Animation<TextureRegion> snailanimation, Animation<TextureRegion> snaildieanimation,
                      Animation<TextureRegion> appleanimation, Animation<TextureRegion> appledieanimation) {
        snailAnimation = snailanimation;
        snailDieAnimation = snaildieanimation;
        appleAnimation = appleanimation;
        appleDieAnimation = appledieanimation;
        snail = new Sprite(snailAnimation.getKeyFrame(0));
        apple = new Sprite(appleAnimation.getKeyFrame(0));
        snail.setPosition(900, 200);
        apple.setPosition(1200, 200);
        // Steps are measured from the snail's starting x of 900.
        stepStartX = snail.getX();
        recapple = new Rectangle();
        recsnail1 = new Rectangle();
        recsnail2 = new Rectangle();
    }

    public void update(float deltatime) {
        if (isVisible) {
            if (!snail_isDie) {
                if (snail_isMove) {
                    // stepStartX holds the x where the current step began. At 45 px/s a 60 px step
                    // takes about 1.33 s, after which snail_isMove must be set again for another
                    // step.
                    if (snail.getX() - stepStartX < 60) {
                        stateTimesnail += Gdx.graphics.getDeltaTime();
                        // Speed is 45 px per second of the passed deltatime.
                        snail.translateX(45 * deltatime);
                        snail.setRegion(snailAnimation.getKeyFrame(stateTimesnail));
                    } else {
                        snail_isMove = false;
                        // The next step is measured from where this one stopped. For example, a
                        // step from 900 ends on the first frame with x at least 960, possibly a
                        // little past it.
                        stepStartX = snail.getX();
                    }
                }
            } else {
                snail.setRegion(snailDieAnimation.getKeyFrame(0));
            }
            if (apple_isDie) {
                stateTimeapple += Gdx.graphics.getDeltaTime();
                apple.setRegion(appleDieAnimation.getKeyFrame(stateTimeapple));
                // Once the die animation is over, the apple is parked at (-1000,-1000), and
                // recapple follows it there on the next rebuild.
                if (appleDieAnimation.isAnimationFinished(stateTimeapple)) {
                    apple.setPosition(-1000, -1000);
                }
            }
            if (!apple_isDie && !snail_isDie && recsnail2.overlaps(recapple)) {
                // Clearing the step flag keeps the snail from moving through the apple while it
                // eats.
                snail_isMove = false;
                stateTimesnail += Gdx.graphics.getDeltaTime();
                snail.setRegion(snailAnimation.getKeyFrame(stateTimesnail));
                stateTimeapple += Gdx.graphics.getDeltaTime();
                apple.setRegion(appleAnimation.getKeyFrame(stateTimeapple));
                if (appleAnimation.isAnimationFinished(stateTimeapple)) {
                    apple_isDie = true;
                    // The die animation plays from its start.
                    stateTimeapple = 0;
                    // The snail is left in the frame at 0.9 s of its walk animation.
                    snail.setRegion(snailAnimation.getKeyFrame(0.9f));
                    apple_isEat = true;
                }
            }
            recsnail1.set(snail.getX() + 8, snail.getY() + 3, 35, 30);
            // recsnail2 runs from 50 px into the snail to 10 px short of its right edge, so only
            // the snail's front can reach the apple.
            recsnail2.set(snail.getX() + 50, snail.getY() + 5, snail.getWidth() - 60, snail.getHeight() - 20);
            recapple.set(apple.getX() + 10, apple.getY() + 5, apple.getWidth() - 20, apple.getHeight() - 10);
        }
    }

    public void render(SpriteBatch batch) {
        if (isVisible) {
            apple.draw(batch);
            snail.draw(batch);
        }
    }

    public void setVisible(boolean b) {
        isVisible = b;
    }
}
