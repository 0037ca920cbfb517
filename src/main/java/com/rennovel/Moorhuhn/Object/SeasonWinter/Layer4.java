/*
 * Builds a strip of 18 copies of one winter sprite, laid edge to edge at height 350, and scrolls
 * it as a parallax layer. The strip has no animated content, so update does nothing and render
 * simply draws every copy.
 */
package com.rennovel.Moorhuhn.Object.SeasonWinter;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennovel.Moorhuhn.Object.LayerBase;
import com.rennovel.Moorhuhn.game.Asset;

public class Layer4 extends LayerBase {
    public Sprite[] wlayer4;

    float parallaxShift;

    public Layer4()
    {
        wlayer4 = new Sprite[18];

        for (int i = 0; i < wlayer4.length; i++)
        {
            wlayer4[i] = new Sprite(Asset.getAsset().getAssetWinter().wlayer4);
        }

        setPosition();
    }

    @Override
    public void setPosition() {
        for (int i = 0; i < wlayer4.length; i++)
        {
            // Copy i starts at 499 plus i widths; with width w, copy 3 starts at 499+3w. All
            // copies come from one texture region and so share one width, which leaves no gaps
            // between them.
            wlayer4[i].setPosition(499 + i * wlayer4[i].getWidth(), 350);
        }
    }

    @Override
    public void moveLeft(float speed, float time) {
        // The shift is speed·499/909. At speed 909 it is 909 − 410 = 499 per unit time, the
        // largest of the three winter layers here.
        parallaxShift = speed - 410 * speed / 909f;
        for (int i = 0; i < wlayer4.length; i++)
        {
            wlayer4[i].translateX(-parallaxShift * time);
        }

    }

    @Override
    public void moveRight(float speed, float time) {
        parallaxShift = speed - 410 * speed / 909f;

        for (int i = 0; i < wlayer4.length; i++)
        {
            wlayer4[i].translateX(parallaxShift * time);
        }
    }

    @Override
    public void update(float time, float cameraX) {

    }

    @Override
    public void render(SpriteBatch batch) {
        for (int i = 0; i < wlayer4.length; i++)
        {
            wlayer4[i].draw(batch);
        }
    }
}
