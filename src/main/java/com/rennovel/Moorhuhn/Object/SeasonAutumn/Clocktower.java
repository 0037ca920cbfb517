/*
 * Places a clock tower sprite with two hit boxes, a wide one higher up and a narrow tall one.
 */
package com.rennovel.Moorhuhn.Object.SeasonAutumn;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;

public class Clocktower {
    public Sprite clocktower;
    public Rectangle rec;
    public Rectangle rec1;
    public int count;
    public Clocktower() {
        clocktower = new Sprite(Asset.getAsset().getAssetAutumn().clocktower);
        clocktower.setPosition(1930, 315);
        rec = new Rectangle();
        rec1 = new Rectangle();
    }
    /**
     * Only the sprite moves; call update afterwards so both boxes follow.
     */
    public void move(float x) {
        clocktower.translateX(x);
    }
    public void update() {
        // Both boxes use fixed sizes, not the sprite's size.
        rec.set(clocktower.getX(), clocktower.getY() + 55, 35, 30);
        rec1.set(clocktower.getX() + 14, clocktower.getY() + 5, 10, 55);
    }
    public void render(SpriteBatch spriteBatch) {
        clocktower.draw(spriteBatch);
    }
}
