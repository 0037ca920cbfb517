/*
 * Keeps a fixed pool of 20 pollen sprites that drift right and down across a 2400-pixel-wide area
 * and recycle themselves; update and render simply pass through to every PollenBase. A particle
 * that falls below y 0, or is marked dead, is reset near the top at a new random x, so the pool
 * never grows or empties.
 */
package com.rennovel.Moorhuhn.Object.SeasonSummer;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;

public class Pollen {

    public PollenBase[] pollen;
    public int max;
    public int count;

    public Pollen(Animation animation) {
        max = 20;
        pollen = new PollenBase[max];
        for (int i = 0; i < max; i++) {
            pollen[i] = new PollenBase(animation);
        }
    }

    public void update(float dt) {
        for (int i = 0; i < max; i++) {
            pollen[i].update(dt);
        }
    }

    public void render(SpriteBatch sprite) {
        for (int i = 0; i < max; i++) {
            pollen[i].render(sprite);
        }
    }

    public class PollenBase {

        private Animation<TextureRegion> pollenAnimation;
        public Sprite pollen;
        public Rectangle rec;
        private float stateTime;
        public boolean isDie;

        public PollenBase(Animation<TextureRegion> pollenAnimation) {
            this.pollenAnimation = pollenAnimation;
            pollen = new Sprite(pollenAnimation.getKeyFrame(stateTime));
            // Start heights are spread from 150 to 480 so the field is already filled on the first
            // frame, while later respawns all begin at y 500.
            pollen.setPosition(Asset.getRandom(0, 2400), Asset.getRandom(150, 480));
            rec = new Rectangle();
        }

        private void setState() {
            pollen.setPosition(Asset.getRandom(0, 2400), 500);
            isDie = false;
            stateTime = 0;
        }

        public void update(float dt) {
            if (!isDie) {
                // Speeds are drawn again every frame from Asset.getRandom(5, 15), so each
                // particle's speed varies from frame to frame instead of following a fixed path.
                float dx = Asset.getRandom(5, 15);
                float dy = -Asset.getRandom(5, 15);
                pollen.translate(dx * dt, dy * dt);
                rec.set(pollen.getX(), pollen.getY(), pollen.getWidth(), pollen.getHeight());
                if (pollen.getY() < 0) {
                    setState();
                }
            } else {
                // A dead particle is not drawn any differently; it is simply respawned on its next
                // update.
                setState();
            }
        }

        public void render(SpriteBatch spriteBatch) {
            pollen.draw(spriteBatch);
        }

    }

}
