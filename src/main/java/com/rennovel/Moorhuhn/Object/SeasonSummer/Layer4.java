/*
 * Builds the summer scene's fourth layer from two art sprites placed 1000 pixels apart, plus the
 * balloon, buoy, shark, picnic, ship and eye objects that ride on it. moveLeft and moveRight shift
 * every sprite by the same share of the scroll speed and move the shark's patrol bounds with them,
 * so the layer scrolls as one block. update advances the objects and then rebuilds the hit
 * polygons from the art sprites' current positions, which checkmLayer and checkLayer test points
 * against. render draws the balloons behind the layer art and the other objects in front of it.
 */
package com.rennovel.Moorhuhn.Object.SeasonSummer;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennovel.Moorhuhn.Object.Balloon;
import com.rennovel.Moorhuhn.Object.LayerBase;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.Point;
import com.rennovel.Moorhuhn.until.Polygon;

public class Layer4 extends LayerBase {

    /**
     * Two halves of the layer art; setPosition puts the second 1000 pixels right of the first so
     * they form one wide strip.
     */
    public Sprite layer41, layer42;
    public Balloon balloon;
    public Buoy buoy;
    public Shark shark;
    public Picnic picnic;
    public Ship ship;
    public Eye eye;
    /**
     * polygon1 and polygon2 are the inner bands that checkLayer excludes; polygon21 is a small
     * shape on the second half that checkmLayer excludes.
     */
    public Polygon polygon1, polygon2, polygon21;
    /**
     * Outer outlines of the two halves, each reaching 377 pixels down from the sprite's top edge,
     * tested first by checkmLayer.
     */
    public Polygon mpolygon1, mpolygon2;
    private float scrollOffset;

    public Layer4() {
        layer41 = new Sprite(Asset.getAsset().getAssetSummer().smlayer41);
        layer42 = new Sprite(Asset.getAsset().getAssetSummer().smlayer42);
        setPosition();
        // The shapes are built here so the point tests have something to check before the first
        // update.
        createPolygon();
        // balloon
        balloon = new Balloon(Asset.getAsset().getAssetSummer().balloonAnimation, 5);
        // buoy
        buoy = new Buoy(Asset.getAsset().getAssetSummer().buoyAnimation);
        // shark
        shark = new Shark(Asset.getAsset().getAssetSummer().sharkAnimation);
        // picnic
        picnic = new Picnic(Asset.getAsset().getAssetSummer().picnicAnimation, Asset.getAsset().getAssetSummer().picnicDieAnimation);
        // ship
        ship = new Ship(Asset.getAsset().getAssetSummer().shipAnimation, Asset.getAsset().getAssetSummer().shipDieAnimation);
        // eye
        eye = new Eye(Asset.getAsset().getAssetSummer().eyeAnimation);
    }

    @Override
    public void setPosition() {
        layer41.setPosition(210, 140);
        layer42.setPosition(1210, 140);
    }

    @Override
    public void moveLeft(float speed, float dt) {
        // Subtracting 493/703 of the speed leaves 210/703 of it: with speed 703 the layer moves
        // 703 - 493 = 210 pixels per second, and moveRight uses the same factor so both directions
        // match.
        scrollOffset = speed - 493 * speed / 703;
        layer41.translateX(-scrollOffset * dt);
        layer42.translateX(-scrollOffset * dt);
        // Balloons and buoys live in pools, so each pooled sprite is shifted on its own.
        for (int i = 0; i < balloon.max; i++) {
            balloon.balloon[i].balloon.translateX(-scrollOffset * dt);
        }
        for (int i = 0; i < buoy.max; i++) {
            buoy.buoy[i].buoy.translateX(-scrollOffset * dt);
        }
        // Moves the shark's patrol bounds by the same amount as its sprite, so its turning points
        // and respawn range stay on the same stretch of the layer.
        shark.setMap(-scrollOffset, dt);
        shark.shark.translateX(-scrollOffset * dt);
        picnic.picnic.translateX(-scrollOffset * dt);
        ship.ship.translateX(-scrollOffset * dt);
        eye.eye.translateX(-scrollOffset * dt);
    }

    @Override
    public void moveRight(float speed, float dt) {
        scrollOffset = speed - 493 * speed / 703;
        layer41.translateX(scrollOffset * dt);
        layer42.translateX(scrollOffset * dt);
        for (int i = 0; i < balloon.max; i++) {
            balloon.balloon[i].balloon.translateX(scrollOffset * dt);
        }
        for (int i = 0; i < buoy.max; i++) {
            buoy.buoy[i].buoy.translateX(scrollOffset * dt);
        }
        shark.setMap(scrollOffset, dt);
        shark.shark.translateX(scrollOffset * dt);
        picnic.picnic.translateX(scrollOffset * dt);
        ship.ship.translateX(scrollOffset * dt);
        eye.eye.translateX(scrollOffset * dt);
    }

    @Override
    public void update(float deltaTime, float scrollX) {
        // Balloons, buoys and the shark take the frame delta; picnic, ship and eye read the frame
        // time themselves, and scrollX goes unused.
        balloon.update(deltaTime);
        buoy.update(deltaTime);
        shark.update(deltaTime);
        picnic.update();
        ship.update();
        eye.update();
        // The polygons follow the sprites' current positions, so they are rebuilt after each
        // update; the constructor builds the first ones for checkmLayer and checkLayer.
        createPolygon();
    }

    @Override
    public void render(SpriteBatch spriteBatch) {
        // Drawn before the art so the layer covers the balloons; everything after is drawn over
        // it.
        balloon.render(spriteBatch);
        layer41.draw(spriteBatch);
        layer42.draw(spriteBatch);
        buoy.render(spriteBatch);
        shark.render(spriteBatch);
        picnic.render(spriteBatch);
        ship.render(spriteBatch);
        eye.render(spriteBatch);
    }

    private void createPolygon() {
        // Each vertex below is an offset right from the left edge and down from the top edge (y
        // plus height); with the sprite at x 210, the vertex (x + 167, y - 119) lands at x 377,
        // 119 pixels below the top.
        float x = layer41.getX();
        float y = layer41.getY() + layer41.getHeight();
        mpolygon1 = Polygon.Builder().addVertex(new Point(x + 0, y - 119)).addVertex(new Point(x + 167, y - 119)).addVertex(new Point(x + 167, y - 73))
                .addVertex(new Point(x + 448, y - 71)).addVertex(new Point(x + 448, y - 118)).addVertex(new Point(x + 842, y - 118))
                .addVertex(new Point(x + 843, y - 103)).addVertex(new Point(x + 904, y - 103)).addVertex(new Point(x + 910, y - 93))
                .addVertex(new Point(x + 844, y - 74)).addVertex(new Point(x + 845, y - 56)).addVertex(new Point(x + 911, y - 61))
                .addVertex(new Point(x + 918, y - 0)).addVertex(new Point(x + 1001, y - 0)).addVertex(new Point(x + 1001, y - 377))
                .addVertex(new Point(x + 0, y - 377)).addVertex(new Point(x + 0, y - 119)).build();
        // Same top outline as the mask, but it turns back at 267 pixels down and traces an inner
        // edge back to its start, enclosing a band rather than the whole block.
        polygon1 = Polygon.Builder().addVertex(new Point(x + 0, y - 119)).addVertex(new Point(x + 167, y - 119)).addVertex(new Point(x + 167, y - 73))
                .addVertex(new Point(x + 448, y - 71)).addVertex(new Point(x + 448, y - 118)).addVertex(new Point(x + 842, y - 118))
                .addVertex(new Point(x + 843, y - 103)).addVertex(new Point(x + 904, y - 103)).addVertex(new Point(x + 910, y - 93))
                .addVertex(new Point(x + 844, y - 74)).addVertex(new Point(x + 845, y - 56)).addVertex(new Point(x + 911, y - 61))
                .addVertex(new Point(x + 918, y - 0)).addVertex(new Point(x + 1001, y - 0)).addVertex(new Point(x + 1001, y - 267))
                .addVertex(new Point(x + 986, y - 256)).addVertex(new Point(x + 988, y - 204)).addVertex(new Point(x + 851, y - 181))
                .addVertex(new Point(x + 495, y - 178)).addVertex(new Point(x + 457, y - 155)).addVertex(new Point(x + 450, y - 186))
                .addVertex(new Point(x + 415, y - 189)).addVertex(new Point(x + 438, y - 235)).addVertex(new Point(x + 397, y - 237))
                .addVertex(new Point(x + 376, y - 156)).addVertex(new Point(x + 269, y - 155)).addVertex(new Point(x + 301, y - 237))
                .addVertex(new Point(x + 256, y - 237)).addVertex(new Point(x + 234, y - 155)).addVertex(new Point(x + 0, y - 155))
                .addVertex(new Point(x + 0, y - 119)).build();
        // The second half's shapes are anchored to its own corner, which starts 1000 pixels right
        // of the first.
        x = layer42.getX();
        y = layer42.getY() + layer42.getHeight();
        mpolygon2 = Polygon.Builder().addVertex(new Point(x + 0, y - 0)).addVertex(new Point(x + 170, y - 0)).addVertex(new Point(x + 172, y - 7))
                .addVertex(new Point(x + 234, y - 6)).addVertex(new Point(x + 236, y - 25)).addVertex(new Point(x + 173, y - 37))
                .addVertex(new Point(x + 174, y - 45)).addVertex(new Point(x + 239, y - 51)).addVertex(new Point(x + 235, y - 77))
                .addVertex(new Point(x + 267, y - 89)).addVertex(new Point(x + 268, y - 105)).addVertex(new Point(x + 235, y - 118))
                .addVertex(new Point(x + 295, y - 117)).addVertex(new Point(x + 297, y - 68)).addVertex(new Point(x + 584, y - 70))
                .addVertex(new Point(x + 582, y - 118)).addVertex(new Point(x + 786, y - 118)).addVertex(new Point(x + 786, y - 377))
                .addVertex(new Point(x + 0, y - 377)).addVertex(new Point(x + 0, y - 0)).build();
        polygon2 = Polygon.Builder().addVertex(new Point(x + 0, y - 0)).addVertex(new Point(x + 170, y - 0)).addVertex(new Point(x + 172, y - 7))
                .addVertex(new Point(x + 234, y - 6)).addVertex(new Point(x + 236, y - 25)).addVertex(new Point(x + 173, y - 37))
                .addVertex(new Point(x + 174, y - 45)).addVertex(new Point(x + 239, y - 51)).addVertex(new Point(x + 235, y - 77))
                .addVertex(new Point(x + 267, y - 89)).addVertex(new Point(x + 268, y - 105)).addVertex(new Point(x + 235, y - 118))
                .addVertex(new Point(x + 295, y - 117)).addVertex(new Point(x + 297, y - 68)).addVertex(new Point(x + 584, y - 70))
                .addVertex(new Point(x + 582, y - 118)).addVertex(new Point(x + 786, y - 118)).addVertex(new Point(x + 786, y - 152))
                .addVertex(new Point(x + 563, y - 151)).addVertex(new Point(x + 608, y - 252)).addVertex(new Point(x + 556, y - 253))
                .addVertex(new Point(x + 528, y - 154)).addVertex(new Point(x + 393, y - 152)).addVertex(new Point(x + 436, y - 257))
                .addVertex(new Point(x + 380, y - 257)).addVertex(new Point(x + 357, y - 156)).addVertex(new Point(x + 111, y - 156))
                .addVertex(new Point(x + 113, y - 255)).addVertex(new Point(x + 59, y - 252)).addVertex(new Point(x + 59, y - 180))
                .addVertex(new Point(x + 19, y - 181)).addVertex(new Point(x + 27, y - 261)).addVertex(new Point(x + 0, y - 261))
                .addVertex(new Point(x + 0, y - 0)).build();
        // Closed loop of five distinct corners lying 92 to 177 pixels below the second half's top;
        // its last vertex repeats the first.
        polygon21 = Polygon.Builder().addVertex(new Point(x + 93, y - 92)).addVertex(new Point(x + 162, y - 97)).addVertex(new Point(x + 164, y - 110))
                .addVertex(new Point(x + 128, y - 177)).addVertex(new Point(x + 86, y - 118)).addVertex(new Point(x + 93, y - 92)).build();
    }

    /**
     * True only for a point inside either outline and outside polygon21, so a point in polygon21
     * counts as off the layer even when an outline holds it.
     */
    public boolean checkmLayer(float x, float y) {
        if (mpolygon1.contains(new Point(x, y)) || mpolygon2.contains(new Point(x, y))) {
            if (!polygon21.contains(new Point(x, y))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Narrows checkmLayer further: the point must also lie outside both inner bands. When
     * checkmLayer fails, the bands are never tested.
     */
    public boolean checkLayer(float x, float y) {
        if (checkmLayer(x, y)) {
            if (!polygon1.contains(new Point(x, y)) && !polygon2.contains(new Point(x, y))) {
                return true;
            }
        }
        return false;
    }

}
