/*
 * A bed of nine flowers that all share one living animation and one dying animation. Flower builds
 * the nine FlowerBase objects and, while visible, passes update and render calls to each of them.
 * Each FlowerBase shows one fixed frame picked at random, along with a score taken from that frame
 * and a second random roll. Once its isDie flag is set, it plays the dying animation and then
 * moves off screen.
 */
package com.rennovel.Moorhuhn.Object.SeasonSpring;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;

public class Flower {
    public boolean isVisible;

    /**
     * The array field is initialised before this constructor body runs, so all nine slots can be
     * filled here.
     */
    public Flower(Animation flowerAnimation, Animation flowerDieAnimation) {
        for (int i = 0; i < flower.length; i++) {
            flower[i] = new FlowerBase(flowerAnimation, flowerDieAnimation);
        }
    }
    public void update() {
        if (!isVisible) return;

        for (int i = 0; i < flower.length; i++) {
            flower[i].update();
        }
    }
    public void render(SpriteBatch batch) {
        if (!isVisible) return;

        for (int i = 0; i < flower.length; i++) {
            flower[i].render(batch);
        }
    }

    public void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public FlowerBase[] flower = new FlowerBase[9];

    public class FlowerBase {
        public Sprite flower;
        public Rectangle rec;
        private Animation<TextureRegion> flowerDieAnimation;
        private float stateTime;
        private int k, r;
        public boolean isDie;
        public int score;

        /**
         * The living animation is only read once for a still frame; it is never advanced
         * afterwards.
         */
        public FlowerBase(Animation<TextureRegion> flowerAnimation, Animation<TextureRegion> flowerDieAnimation){
            this.flowerDieAnimation = flowerDieAnimation;
            k = Asset.getRandom(0, 2);
            flower = new Sprite(flowerAnimation.getKeyFrame(k*0.1f));
            isDie = false;
            stateTime = 0;
            rec = new Rectangle();
            // score depends on the chosen frame k and a random roll r
            r = Asset.getRandom(1,4);
            // Score table: for example, r=2 with k=2 gives 100 and r=3 with k=0 gives -10; any
            // other r falls to the last branch, while a k outside 0–2 in the first three branches
            // leaves the score at 0.
            if (r == 1) {
                if (k == 0) score = 22;
                else if (k == 1) score = 42;
                else if (k == 2) score = 55;
            } else if (r == 2) {
                if (k == 0) score = 15;
                else if (k == 1) score = 55;
                else if (k == 2) score = 100;
            } else if (r == 3) {
                if (k == 0) score = -10;
                else if (k == 1) score = -20;
                else if (k == 2) score = 80;
            } else {
                if (k == 0) score = -5;
                else if (k == 1) score = -7;
                else score = -10;
            }
        }

        public void setPosition(float x ,float y) {
            flower.setPosition(x ,y);
        }

        public void update (){
            // The rectangle is rebuilt before the isDie check, so it follows the sprite whether
            // the flower is alive or dying.
            rec.set(flower.getX()+10, flower.getY() + 10,flower.getWidth()- 20, flower.getHeight() - 30);
            if (!isDie) return;

            stateTime += Gdx.graphics.getDeltaTime();
            flower.setRegion(flowerDieAnimation.getKeyFrame(stateTime));
            // When the animation is done, the sprite is moved far off screen, and the next update
            // moves the rectangle there too, so a dead flower can no longer be hit.
            if (flowerDieAnimation.isAnimationFinished(stateTime)) {
                flower.setPosition(-1000, -1000);
            }
        }

        public void render (SpriteBatch batch){
            flower.draw(batch);
        }
    }
}
