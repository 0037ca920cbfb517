/*
 * Runs a fixed number of balloon targets that rise up and to the left from below the screen and
 * drop once shot. The outer class only loops over its array, passing each call on to every
 * BalloonBase. isVisible gates both update and render, but isMove gates only update and starts
 * false, so balloons placed by setState hang still until a caller sets it.
 */
package com.rennovel.Moorhuhn.Object.SeasonAutumn;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;

public class Balloon {
    public BalloonBase[] balloon;
    public int max;
    private boolean isVisible;
    public boolean isMove;
    public Balloon(Animation<TextureRegion>[] balloonAnimation, int x) {
        max = x;
        balloon = new BalloonBase[max];
        for (int i = 0; i < max; i++) {
            balloon[i] = new BalloonBase(balloonAnimation);
        }
        isVisible = true;
        isMove = false;
    }
    public void setState() {
        for (int i = 0; i < max; i++) {
            balloon[i].setPosition();
        }
    }
    public void update(float x) {
        if (isVisible && isMove) {
            for (int i = 0; i < max; i++) {
                balloon[i].update(x);
            }
        }
    }
    /**
     * Only the sprites shift; rec keeps its old bounds until the next update, which runs only
     * while visible and moving.
     */
    public void move(float x) {
        for (int i = 0; i < max; i++) {
            balloon[i].balloon.translateX(x);
        }
    }
    public void render(SpriteBatch spriteBatch) {
        if (isVisible) {
            for (int i = 0; i < max; i++) {
                balloon[i].render(spriteBatch);
            }
        }
    }
    public void setVisible(boolean check) {
        this.isVisible = check;
    }

    public class BalloonBase {
        private Animation<TextureRegion> balloonAnimation;
        public Sprite balloon;
        public Rectangle rec;
        public boolean isDie;
        private int index;
        public int score;
        /**
         * Outside the bonus case, score is index plus one, so index 2 scores 3.
         */
        public BalloonBase(Animation<TextureRegion>[] balloonAnimation) {
            // Only a lucky roll allows index 4, the bonus balloon worth 100.
            int x = Asset.getRandom(0, 8);
            if (x == 5) {
                index = Asset.getRandom(0, 4);
            } else index = Asset.getRandom(0, 3);
            this.balloonAnimation = balloonAnimation[index];
            balloon = new Sprite(this.balloonAnimation.getKeyFrame(0));
            rec = new Rectangle();
            if (index == 4)
                score = 100;
            else score = index + 1;
        }
        public void setPosition() {
            // The negative y starts each balloon 50 to 100 units below y = 0, so it rises into
            // view.
            balloon.setPosition(Asset.getRandom(300, 2000), -Asset.getRandom(50, 100));
        }

        public void update(float x) {
            if (!isDie) {
                balloon.setRegion(balloonAnimation.getKeyFrame(0));
                // Both speeds are re-rolled every call: with x = 0.02 and rolls of 30 and 40 the
                // balloon moves 0.6 left and 0.8 up. The hit box is the sprite inset by 5 on each
                // side.
                balloon.translate(-x * Asset.getRandom(20, 45), x * Asset.getRandom(20, 50));
                rec.set(balloon.getX() + 5, balloon.getY() + 5, balloon.getWidth() - 10, balloon.getHeight() - 10);
            } else {
                // A shot balloon shows its frame at time 0.1 and drops by 80 times x per call; rec
                // stays at its last live bounds.
                balloon.setRegion(balloonAnimation.getKeyFrame(0.1f));
                balloon.translateY(-80 * x);
            }
        }

        public void render(SpriteBatch spriteBatch) {
            balloon.draw(spriteBatch);
        }
    }
}
