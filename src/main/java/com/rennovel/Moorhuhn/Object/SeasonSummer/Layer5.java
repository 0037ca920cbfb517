/*
 * Builds the summer scene's fifth layer from two art sprites 1000 pixels apart and a swimming pool
 * object that scrolls with them. The move methods shift all three by the same amount, and render
 * draws the pool over the layer art.
 */
package com.rennovel.Moorhuhn.Object.SeasonSummer;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennovel.Moorhuhn.Object.LayerBase;
import com.rennovel.Moorhuhn.game.Asset;

public class Layer5 extends LayerBase {

    public Sprite layer51, layer52;

    public SwimmingPool swimming;
    private float scrollOffset;

    public Layer5() {
        layer51 = new Sprite(Asset.getAsset().getAssetSummer().smlayer51);
        layer52 = new Sprite(Asset.getAsset().getAssetSummer().smlayer52);
        setPosition();
        // swimmingpool
        swimming = new SwimmingPool(Asset.getAsset().getAssetSummer().swimmingPoolAnimation);
    }

    @Override
    public void setPosition() {
        layer51.setPosition(298, 228);
        layer52.setPosition(1298, 228);
    }

    @Override
    public void moveLeft(float speed, float dt) {
        // Moves at 298/703 of the scroll speed: with speed 703 that is 703 - 405 = 298 pixels per
        // second, a larger share than Layer4's 210.
        scrollOffset = speed - 405 * speed / 703;
        layer51.translateX(-scrollOffset * dt);
        layer52.translateX(-scrollOffset * dt);
        swimming.swimming.translateX(-scrollOffset * dt);
    }

    @Override
    public void moveRight(float speed, float dt) {
        scrollOffset = speed - 405 * speed / 703;
        layer51.translateX(scrollOffset * dt);
        layer52.translateX(scrollOffset * dt);
        swimming.swimming.translateX(scrollOffset * dt);
    }

    @Override
    public void update(float deltaTime, float scrollX) {
        // Only the pool animates; the frame arguments go unused.
        swimming.update();
    }

    @Override
    public void render(SpriteBatch spriteBatch) {
        layer51.draw(spriteBatch);
        layer52.draw(spriteBatch);
        swimming.render(spriteBatch);
    }

}
