/*
 * Builds the autumn foreground: three scenery sprites side by side, eight Huhn objects, one
 * BigHuhn and a ground outline polygon. update moves the Huhn objects and the BigHuhn, then
 * rebuilds the polygon. moveLeft and moveRight do nothing here, so this layer does not scroll
 * through those calls.
 */
package com.rennovel.Moorhuhn.Object.SeasonAutumn;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennovel.Moorhuhn.Object.BigHuhn;
import com.rennovel.Moorhuhn.Object.Huhn;
import com.rennovel.Moorhuhn.Object.LayerBase;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.Point;
import com.rennovel.Moorhuhn.until.Polygon;

public class Layer1 extends LayerBase {
    public Sprite alayer11, alayer12, alayer13;
    public Huhn[] huhn3;
    public BigHuhn bighuhn;
    public Polygon polygon1;
    public Layer1() {
        alayer11 = new Sprite(Asset.getAsset().getAssetAutumn().alayer11);
        alayer12 = new Sprite(Asset.getAsset().getAssetAutumn().alayer12);
        alayer13 = new Sprite(Asset.getAsset().getAssetAutumn().alayer13);
        setPosition();
        huhn3 = new Huhn[8];
        for (int i = 0; i < huhn3.length; i++) {
            huhn3[i] = new Huhn(Asset.getAsset().getAssetAutumn().huhnAnimation, Asset.getAsset().getAssetAutumn().huhnDieAnimation, 3, 200);
        }

        bighuhn = new BigHuhn(Asset.getAsset().getAssetAutumn().bighuhnAnimation, Asset.getAsset().getAssetAutumn().bighuhnDieAnimation, 14, true, 1);
        bighuhn.setState(1000, 0);
        createPolygon();
    }
    @Override
    public void setPosition() {
        // The three pieces sit 1000 units apart from x = 0, so the scene spans from 0 to at least
        // 2000.
        alayer11.setPosition(0,0);
        alayer12.setPosition(1000,0);
        alayer13.setPosition(2000,0);
    }
    @Override
    public void update(float delta, float cameraX) {
        for (int i = 0; i < huhn3.length; i++) {
            // Each Huhn gets both arguments, but the BigHuhn gets only cameraX.
            huhn3[i].move(delta, cameraX);
        }
        bighuhn.update(cameraX);
        // The vertices never change, so each call builds an identical polygon.
        createPolygon();
    }
    @Override
    public void moveLeft(float x, float y) {

    }
    @Override
    public void moveRight(float x, float y) {

    }
    @Override
    public void render(SpriteBatch spriteBatch) {
        // Draw order sets stacking: bighuhn goes under the scenery, and the Huhn objects are drawn
        // above it.
        bighuhn.render(spriteBatch);
        alayer11.draw(spriteBatch);
        alayer12.draw(spriteBatch);
        alayer13.draw(spriteBatch);
        for (int i = 0; i < huhn3.length; i++) {
            huhn3[i].render(spriteBatch);
        }
    }
    // Outline of the foreground ground line.
    private void createPolygon() {
        // The outline runs along the top from x 0 to 2421 at heights between 2 and 40, then back
        // along y = 0; the last vertex repeats the first to close the shape.
        polygon1 = Polygon.Builder()
                .addVertex(new Point(0, 40))
                .addVertex(new Point(205, 40))
                .addVertex(new Point(209, 6))
                .addVertex(new Point(460, 18))
                .addVertex(new Point(487, 38))
                .addVertex(new Point(761, 33))
                .addVertex(new Point(764, 2))
                .addVertex(new Point(955, 10))
                .addVertex(new Point(978, 34))
                .addVertex(new Point(1242, 40))
                .addVertex(new Point(1251, 18))
                .addVertex(new Point(1484, 15))
                .addVertex(new Point(1508, 30))
                .addVertex(new Point(2054, 36))
                .addVertex(new Point(2063, 4))
                .addVertex(new Point(2421, 12))
                .addVertex(new Point(2421, 0))
                .addVertex(new Point(0, 0))
                .addVertex(new Point(0, 40))
                .build();
    }
}
