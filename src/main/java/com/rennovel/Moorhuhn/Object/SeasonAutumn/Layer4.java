/*
 * Layer that only scrolls: two sprites 1000 apart at y=370 that move by k*DELTA and are drawn,
 * with nothing to update.
 */
package com.rennovel.Moorhuhn.Object.SeasonAutumn;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennovel.Moorhuhn.Object.LayerBase;
import com.rennovel.Moorhuhn.game.Asset;

public class Layer4 extends LayerBase {
    public Sprite alayer41 = new Sprite(Asset.getAsset().getAssetAutumn().alayer41);
    public Sprite alayer42 = new Sprite(Asset.getAsset().getAssetAutumn().alayer42);
    float k;
    public Layer4(){
        setPosition();
    }

    @Override
    public void setPosition() {
        alayer41.setPosition(237,370);
        alayer42.setPosition(1237,370);
    }
    @Override
    public void moveLeft(float x, float DELTA) {
        // k = x*237/823. For x=823 it is 237, a little above Layer3's 223, so this layer shifts
        // slightly more per call.
        k = x - 586*x/823;
        alayer41.translateX(-k*DELTA);
        alayer42.translateX(-k*DELTA);
    }
    @Override
    public void moveRight(float x, float DELTA) {
        k = x - 586*x/823;
        alayer41.translateX(k*DELTA);
        alayer42.translateX(k*DELTA);
    }

    @Override
    public void update(float DELTA, float cameraX) { }

    @Override
    public void render(SpriteBatch ba) {
        alayer41.draw(ba);
        alayer42.draw(ba);
    }
}
