/*
 * Animated ship target placed at (440, 210). Like the picnic, it loops its idle animation and
 * keeps an inset hit rectangle while alive, plays its death animation once isDie is set elsewhere,
 * then parks off screen. It stays idle and undrawn until setVisible(true).
 */
package com.rennovel.Moorhuhn.Object.SeasonSummer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Ship {

    private Animation<TextureRegion> shipAnimation;
    private Animation<TextureRegion> shipDieAnimation;
    public Sprite ship;
    public float stateTime;
    public Rectangle rec;
    public boolean isDie;
    private boolean isVisible;
    /**
     * Public hit counter; nothing in this class reads or changes it.
     */
    public int countFire;

    public Ship(Animation<TextureRegion> shipAnimation, Animation<TextureRegion> shipDieAnimation) {
        this.shipAnimation = shipAnimation;
        this.shipDieAnimation = shipDieAnimation;
        ship = new Sprite(shipAnimation.getKeyFrame(stateTime));
        ship.setPosition(440, 210);
        rec = new Rectangle();
    }

    public void update() {
        if (!isVisible) {
            return;
        }
        if (!isDie) {
            stateTime += Gdx.graphics.getDeltaTime();
            ship.setRegion(shipAnimation.getKeyFrame(stateTime));
            // Inset 10 pixels per side, so the box is 20 pixels smaller than the frame in each
            // direction.
            rec.set(ship.getX() + 10, ship.getY() + 10, ship.getWidth() - 20, ship.getHeight() - 20);
        } else {
            stateTime += Gdx.graphics.getDeltaTime();
            ship.setRegion(shipDieAnimation.getKeyFrame(stateTime));
            if (shipDieAnimation.isAnimationFinished(stateTime)) {
                // After the last death frame the sprite is still drawn, but at (-1000, -1000), out
                // of view.
                ship.setPosition(-1000, -1000);
            }
        }
    }

    public void render(SpriteBatch spriteBatch) {
        if (!isVisible) {
            return;
        }
        ship.draw(spriteBatch);
    }

    public void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

}
