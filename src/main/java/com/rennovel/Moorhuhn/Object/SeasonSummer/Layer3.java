/*
 * Builds and drives one summer scenery layer made of three side-by-side sprites, five chickens,
 * water, a fish, a boat and a breaking-egg sprite, plus polygons used for hit tests. The
 * constructor places the sprites and builds the first polygons, and `update` then moves the
 * chickens, the egg rectangle and the animations and rebuilds the polygons from the current sprite
 * positions. `moveLeft`/`moveRight` scroll the sprites and the boat at a reduced speed. `setState`
 * recycles chickens that fell or strayed. The `check*` methods test a point against the polygons.
 */
package com.rennovel.Moorhuhn.Object.SeasonSummer;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.Object.Huhn;
import com.rennovel.Moorhuhn.Object.LayerBase;
import com.rennovel.Moorhuhn.Object.Water;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.Point;
import com.rennovel.Moorhuhn.until.Polygon;

public class Layer3 extends LayerBase {

    ShapeRenderer shapeRenderer = Asset.shapeRenderer;
    public Sprite layer31;
    public Sprite layer32;
    public Sprite layer33;
    /**
     * Five chickens, moved in `update`, drawn in `render` and put back into play by `setState`.
     */
    public Huhn[] huhn1;
    public Water water;
    public Boat boat;
    /**
     * Never set in this class; while true, `render` draws `breakingegg` over the layer sprites.
     */
    public boolean iseggDie;
    /**
     * `polygon1`/`polygon2` mark regions that `checkLayer3` cuts out of the area covered by
     * `mpolygon1`–`mpolygon3`.
     */
    public Polygon polygon1, polygon2, mpolygon1, mpolygon2, mpolygon3;
    /**
     * Moved each `update` to a 28 by 36 box at offset (738, 410) from `layer32`; `breakingegg`
     * sits 8 px left of it and 4 px below it.
     */
    public Rectangle rec;
    public Fish fish;
    /**
     * Last scroll factor computed by `moveLeft`/`moveRight`.
     */
    private float k;
    private Sprite breakingegg;

    public Layer3() {
        layer31 = new Sprite(Asset.getAsset().getAssetSummer().smlayer31);
        layer32 = new Sprite(Asset.getAsset().getAssetSummer().smlayer32);
        layer33 = new Sprite(Asset.getAsset().getAssetSummer().smlayer33);
        // Must run before `createPolygon`, because every polygon vertex is computed from the
        // sprite positions set here.
        setPosition();
        createPolygon();
        rec = new Rectangle();
        breakingegg = new Sprite(Asset.getAsset().getAssetSummer().breakingegg);

        huhn1 = new Huhn[5];
        for (int i = 0; i < huhn1.length; i++) {
            huhn1[i] = new Huhn(Asset.getAsset().getAssetSummer().huhnAnimation, Asset.getAsset().getAssetSummer().huhnDieAnimation, 1, 370);
            huhn1[i].type = 1;
            huhn1[i].setType(false);
            huhn1[i].setState(400);
        }
        water = new Water(Asset.getAsset().getAssetSummer().waterAnimation);
        fish = new Fish(Asset.getAsset().getAssetSummer().fishAnimation);
        boat = new Boat(Asset.getAsset().getAssetSummer().boatAnimation, Asset.getAsset().getAssetSummer().boatDieAnimation);
    }

    @Override
    public void setPosition() {
        // The three sprites form 1000-pixel columns starting at 47, 1047 and 2047, matching the 0
        // to 1000 x spans used by the polygons.
        layer31.setPosition(47, -40);
        layer32.setPosition(1047, -40);
        layer33.setPosition(2047, -40);
    }

    @Override
    public void moveLeft(float speed, float dt) {
        // k equals speed * 47 / 703, so this layer scrolls at about 6.7% of the given speed; for
        // speed 703, k = 703 - 656 = 47. The boat sprite moves by the same amount so it stays on
        // this layer, while chickens, water and fish are not shifted here.
        k = speed - (speed * 656) / 703;
        layer31.translateX(-k * dt);
        layer32.translateX(-k * dt);
        layer33.translateX(-k * dt);
        boat.boat.translateX(-k * dt);
    }

    @Override
    public void moveRight(float speed, float dt) {
        // Same factor as `moveLeft`, applied in the opposite direction.
        k = speed - (speed * 656) / 703;
        layer31.translateX(k * dt);
        layer32.translateX(k * dt);
        layer33.translateX(k * dt);
        boat.boat.translateX(k * dt);
    }

    @Override
    public void update(float delta, float cameraX) {
        for (int i = 0; i < huhn1.length; i++) {
            huhn1[i].move(delta, cameraX);
        }
        // `rec` and `breakingegg` follow `layer32`, so they track any scrolling done since the
        // last frame.
        rec.set(layer32.getX() + 738, layer32.getY() + 410, 28, 36);
        breakingegg.setPosition(layer32.getX() + 730, layer32.getY() + 406);
        water.update();
        fish.update(delta);
        // Polygons are rebuilt every frame from the current sprite positions; the constructor
        // builds the first ones, so the check methods work before the first update.
        createPolygon();
        boat.update();
    }

    @Override
    public void render(SpriteBatch batch) {
        // Chickens are drawn first, so the layer sprites cover them, and the boat is drawn last,
        // on top of everything.
        for (int i = 0; i < huhn1.length; i++) {
            huhn1[i].render(batch);
        }
        layer31.draw(batch);
        layer32.draw(batch);
        layer33.draw(batch);
        if (iseggDie) {
            breakingegg.draw(batch);
        }
        water.render(batch);
        fish.render(batch);
        boat.render(batch);
    }

    /**
     * Relocates chickens to a random point in a 200 by 120 box relative to `layer32` (x + 640 to x
     * + 840, y + 280 to y + 400), facing dir 2 with type 1.
     */
    public void setState(float x) {
        for (int i = 0; i < huhn1.length; i++) {
            // A dead chicken is revived only once its sprite has dropped below y 50; a dead one
            // still above that is left alone.
            if (huhn1[i].isDie) {
                if (huhn1[i].huhnsprite.getY() < 50) {
                    huhn1[i].huhnsprite.setPosition(Asset.getRandom((int) layer32.getX() + 640, (int) layer32.getX() + 840), Asset
                            .getRandom((int) layer32.getY() + 280, (int) layer32.getY() + 400));
                    huhn1[i].dir = 2;
                    huhn1[i].type = 1;
                    huhn1[i].isDie = false;
                }
            } else if (huhn1[i].huhnsprite.getX() < x - 500 || huhn1[i].huhnsprite.getX() > x + 500) {
                huhn1[i].huhnsprite.setPosition(Asset.getRandom((int) layer32.getX() + 640, (int) layer32.getX() + 840), Asset
                        .getRandom((int) layer32.getY() + 280, (int) layer32.getY() + 400));
                huhn1[i].dir = 2;
                huhn1[i].type = 1;
            }
        }
    }

    private void createPolygon() {
        // top is the top edge of layer31. The vertex offsets are measured downward from it.
        float top = layer31.getY() + layer31.getHeight();
        // `polygon1` and `mpolygon1` are placed relative to `layer31`'s left edge and top edge.
        float x1 = layer31.getX();
        polygon1 = Polygon.Builder().addVertex(new Point(x1 + 254, 180)).addVertex(new Point(x1 + 260, top - 83))
                .addVertex(new Point(x1 + 312, top - 83)).addVertex(new Point(x1 + 315, top - 48)).addVertex(new Point(x1 + 462, top - 48))
                .addVertex(new Point(x1 + 466, top - 0)).addVertex(new Point(x1 + 797, top - 0)).addVertex(new Point(x1 + 799, top - 49))
                .addVertex(new Point(x1 + 852, top - 49)).addVertex(new Point(x1 + 852, top - 71)).addVertex(new Point(x1 + 904, top - 74))
                .addVertex(new Point(x1 + 902, top - 111)).addVertex(new Point(x1 + 930, top - 113)).addVertex(new Point(x1 + 927, top - 145))
                .addVertex(new Point(x1 + 291, top - 144)).addVertex(new Point(x1 + 287, top - 134)).addVertex(new Point(x1 + 259, top - 131))
                .addVertex(new Point(x1 + 260, top - 83)).build();
        // Covers `layer31`'s full 1000 px width from its stepped upper outline down to 323 px
        // below the top, and ends back on its first vertex.
        mpolygon1 = Polygon.Builder().addVertex(new Point(x1 + 0, top - 73)).addVertex(new Point(x1 + 313, top - 73)).addVertex(new Point(x1 + 313, top - 49))
                .addVertex(new Point(x1 + 461, top - 49)).addVertex(new Point(x1 + 461, top - 0)).addVertex(new Point(x1 + 798, top - 0))
                .addVertex(new Point(x1 + 798, top - 0)).addVertex(new Point(x1 + 852, top - 49)).addVertex(new Point(x1 + 851, top - 70))
                .addVertex(new Point(x1 + 1000, top - 70)).addVertex(new Point(x1 + 1000, top - 323)).addVertex(new Point(x1 + 0, top - 323))
                .addVertex(new Point(x1 + 0, top - 73)).build();
        // Same scheme for `layer32`: x is its left edge and y1 its top edge.
        float y1 = layer32.getY() + layer32.getHeight();
        float x = layer32.getX();
        polygon2 = Polygon.Builder().addVertex(new Point(x + 361, y1 - 303)).addVertex(new Point(x + 361, y1 - 287)).addVertex(new Point(x + 243, y1 - 289))
                .addVertex(new Point(x + 245, y1 - 265)).addVertex(new Point(x + 290, y1 - 259)).addVertex(new Point(x + 277, y1 - 240))
                .addVertex(new Point(x + 225, y1 - 260)).addVertex(new Point(x + 202, y1 - 220)).addVertex(new Point(x + 217, y1 - 145))
                .addVertex(new Point(x + 295, y1 - 118)).addVertex(new Point(x + 352, y1 - 256)).addVertex(new Point(x + 359, y1 - 196))
                .addVertex(new Point(x + 341, y1 - 204)).addVertex(new Point(x + 341, y1 - 237)).addVertex(new Point(x + 384, y1 - 238))
                .addVertex(new Point(x + 388, y1 - 205)).addVertex(new Point(x + 557, y1 - 205)).addVertex(new Point(x + 560, y1 - 120))
                .addVertex(new Point(x + 538, y1 - 118)).addVertex(new Point(x + 639, y1 - 42)).addVertex(new Point(x + 669, y1 - 15))
                .addVertex(new Point(x + 820, y1 - 15)).addVertex(new Point(x + 860, y1 - 36)).addVertex(new Point(x + 860, y1 - 130))
                .addVertex(new Point(x + 932, y1 - 130)).addVertex(new Point(x + 932, y1 - 227)).addVertex(new Point(x + 969, y1 - 242))
                .addVertex(new Point(x + 937, y1 - 267)).addVertex(new Point(x + 1000, y1 - 270)).addVertex(new Point(x + 1000, y1 - 300))
                .addVertex(new Point(x + 361, y1 - 303)).build();
        // Spans the full width of `layer32` down to 480 px below its top, with an upper edge that
        // follows `polygon2`'s outline in several places.
        mpolygon2 = Polygon.Builder().addVertex(new Point(x + 0, y1 - 230)).addVertex(new Point(x + 205, y1 - 230)).addVertex(new Point(x + 203, y1 - 208))
                .addVertex(new Point(x + 233, y1 - 132)).addVertex(new Point(x + 279, y1 - 117)).addVertex(new Point(x + 333, y1 - 132))
                .addVertex(new Point(x + 361, y1 - 192)).addVertex(new Point(x + 341, y1 - 203)).addVertex(new Point(x + 341, y1 - 229))
                .addVertex(new Point(x + 384, y1 - 229)).addVertex(new Point(x + 389, y1 - 205)).addVertex(new Point(x + 557, y1 - 205))
                .addVertex(new Point(x + 557, y1 - 120)).addVertex(new Point(x + 636, y1 - 120)).addVertex(new Point(x + 636, y1 - 44))
                .addVertex(new Point(x + 677, y1 - 14)).addVertex(new Point(x + 709, y1 - 29)).addVertex(new Point(x + 750, y1 - 7))
                .addVertex(new Point(x + 791, y1 - 28)).addVertex(new Point(x + 825, y1 - 18)).addVertex(new Point(x + 860, y1 - 41))
                .addVertex(new Point(x + 860, y1 - 128)).addVertex(new Point(x + 932, y1 - 129)).addVertex(new Point(x + 932, y1 - 227))
                .addVertex(new Point(x + 1000, y1 - 227)).addVertex(new Point(x + 1000, y1 - 480)).addVertex(new Point(x + 0, y1 - 480))
                .addVertex(new Point(x + 0, y1 - 230)).build();
        float y2 = layer33.getY() + layer33.getHeight();
        float x3 = layer33.getX();
        // A 112 by 250 rectangle at `layer33`'s top-left corner, given as four corners with no
        // repeated closing vertex.
        mpolygon3 = Polygon.Builder().addVertex(new Point(x3 + 0, y2 - 0)).addVertex(new Point(x3 + 112, y2 - 0))
                .addVertex(new Point(x3 + 112, y2 - 250)).addVertex(new Point(x3 + 0, y2 - 250)).build();
    }

    /**
     * True when the point lies in `polygon1` or `polygon2`; the result is also printed to standard
     * output on every call.
     */
    public boolean checkCollision(float X, float Y) {
        boolean check = false;
        if (polygon1.contains(new Point(X, Y)) || polygon2.contains(new Point(X, Y))) {
            check = true;
        }
        System.out.println(check);
        return check;
    }

    /**
     * True when the point lies in any of the three `mpolygon` areas, which between them cover
     * parts of all three layer sprites.
     */
    public boolean checkmLayer3(float X, float Y) {
        boolean check = false;
        if (mpolygon1.contains(new Point(X, Y)) || mpolygon2.contains(new Point(X, Y)) || mpolygon3.contains(new Point(X, Y))) {
            check = true;
        }
        return check;
    }

    /**
     * A point counts as on this layer only if it is inside an `mpolygon` and outside both
     * `polygon1` and `polygon2`. For example, a point inside both `mpolygon2` and `polygon2` gives
     * false, and a point outside every `mpolygon` gives false without testing the others.
     */
    public boolean checkLayer3(float X, float Y) {
        boolean check = false;
        if (checkmLayer3(X, Y)) {
            if (polygon1.contains(new Point(X, Y)) || polygon2.contains(new Point(X, Y))) {
                check = false;
            } else {
                check = true;
            }
        }
        return check;
    }
}
