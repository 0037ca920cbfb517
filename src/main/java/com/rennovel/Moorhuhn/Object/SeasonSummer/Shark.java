/*
 * Shark that swims back and forth between two x bounds for one run of its animation, then vanishes
 * and later respawns at a random x between those bounds. Layer4 shifts the bounds through setMap
 * while scrolling, so the patrol stays tied to the layer. isVisible starts false, so nothing moves
 * or draws until setVisible(true).
 */
package com.rennovel.Moorhuhn.Object.SeasonSummer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.game.WorldController;

public class Shark {

    private Animation<TextureRegion> sharkAnimation;
    public Sprite shark;
    public Rectangle rec;
    private float stateTime;
    public boolean isDie;
    private boolean isVisible;
    /**
     * 1 means swimming right toward x2; 2 means swimming left toward x1.
     */
    private int dir;
    private float speed;
    private float x1, x2;
    public int countFire;
    public float sleepTime;

    public Shark(Animation<TextureRegion> sharkAnimation) {
        this.sharkAnimation = sharkAnimation;
        shark = new Sprite(sharkAnimation.getKeyFrame(0));
        speed = 50;
        rec = new Rectangle();
        // The bounds start 320 pixels apart; setMap moves both by the same amount, so the width
        // stays 320.
        x1 = 840;
        x2 = 1160;
        setState();
    }

    public void setMap(float speedSpawn, float dt) {
        x1 += speedSpawn * dt;
        x2 += speedSpawn * dt;
    }

    private void setState() {
        isDie = false;
        // Spawns within the current patrol bounds, which setMap keeps in step with the layer.
        shark.setPosition(Asset.getRandom((int) x1, (int) x2), Asset.getRandom(260, 280));
        dir = 1;
        stateTime = 0;
    }

    public void update(float deltaTime) {
        if (!isVisible) {
            return;
        }
        if (!isDie) {
            stateTime += Gdx.graphics.getDeltaTime();
            shark.setRegion(sharkAnimation.getKeyFrame(stateTime));
            if (dir == 1) {
                // The direction flips only once a bound has been passed, so the shark can go up to
                // one frame's step of 50 * deltaTime beyond it.
                if (shark.getX() < x2) {
                    shark.translateX(speed * deltaTime);
                } else {
                    dir = 2;
                }
            } else if (dir == 2) {
                if (!shark.isFlipX()) {
                    shark.flip(true, false);
                }
                if (shark.getX() > x1) {
                    shark.translateX(-speed * deltaTime);
                } else {
                    dir = 1;
                }
            }
            rec.set(shark.getX() + 5, shark.getY() + 5, shark.getWidth() - 10, shark.getHeight() - 10);
            // The end of the animation time, not a hit, ends the swim; sleepTime records
            // WorldController.time at that moment.
            if (sharkAnimation.isAnimationFinished(stateTime)) {
                isDie = true;
                sleepTime = WorldController.time;
                shark.setPosition(-1000, -1000);
            }
        } else {
            shark.setPosition(-1000, -1000);
            // The shark stays parked off screen until sleepTime minus WorldController.time reaches
            // 8, then setState respawns it.
            if (sleepTime - WorldController.time >= 8) {
                setState();
            }
        }
    }

    public void render(SpriteBatch spriteBatch) {
        if (!isVisible) {
            return;
        }
        shark.draw(spriteBatch);
    }

    public boolean checkFire() {
        if (countFire >= 5) {
            return true;
        }
        return false;
    }

    public void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

}
