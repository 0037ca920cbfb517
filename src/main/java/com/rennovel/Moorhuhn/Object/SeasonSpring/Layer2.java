/*
 * Builds one spring scenery layer holding three background strips, a scarecrow, a snail and apple
 * pair, flowers, eight chickens and a windmill, plus a fixed outline polygon. The owner calls
 * setPosition to lay out the strips and flowers, update each frame to animate the objects,
 * moveLeft or moveRight to shift every sprite by the same parallax step, and render to draw them.
 * All child objects are created in the constructor from the spring asset set returned by Asset.
 */
package com.rennovel.Moorhuhn.Object.SeasonSpring;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.rennovel.Moorhuhn.Object.Huhn;
import com.rennovel.Moorhuhn.Object.LayerBase;
import com.rennovel.Moorhuhn.Object.Wind;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.Point;
import com.rennovel.Moorhuhn.until.Polygon;

public class Layer2 extends LayerBase {
    ShapeRenderer shapeRenderer=Asset.shapeRenderer;
    public Polygon polygon;
    public Sprite layer21=new Sprite(Asset.getAsset().getAssetSpring().splayer21);
    public Sprite layer22=new Sprite(Asset.getAsset().getAssetSpring().splayer22);
    public Sprite layer23=new Sprite(Asset.getAsset().getAssetSpring().splayer23);
    public Scarecrow scarecrow;
    public SnailApple snailapple;
    public Flower flower;
    public Huhn[] huhn3;
    public Wind wind;
    // parallax scroll speed of this layer
    private float k;
    public Layer2(){
        scarecrow=new Scarecrow(Asset.getAsset().getAssetSpring().scarecrow,
                Asset.getAsset().getAssetSpring().hatscarecrow);
        snailapple=new SnailApple(Asset.getAsset().getAssetSpring().snail,
                Asset.getAsset().getAssetSpring().snailDie,
                Asset.getAsset().getAssetSpring().apple,
                Asset.getAsset().getAssetSpring().appleDie);
        flower=new Flower(Asset.getAsset().getAssetSpring().flower,
                Asset.getAsset().getAssetSpring().flowerDie);
        // All eight chickens use the same running and dying animations and the same constructor
        // arguments 3 and 200.
        huhn3=new Huhn[8];
        for(int i=0;i<huhn3.length;i++){
            huhn3[i]=new Huhn(Asset.getAsset().getAssetSpring().huhnAnimation
                    ,Asset.getAsset().getAssetSpring().huhnDieAnimation,3,200);
        }
        wind=new Wind(Asset.getAsset().getAssetSpring().windmill,
                Asset.getAsset().getAssetSpring().windmillwing,
                Asset.getAsset().getAssetSpring().windmillwingDie);
        // The windmill is placed once here rather than in setPosition, so calling setPosition
        // again does not put it back at (2347, 170).
        wind.setPosition(2347,170);

        createPolygon();
    }
    /**
     * Closed outline in fixed coordinates: the vertices trace a jagged upper edge from (0,330) to
     * (2620,333), then the last two drop to (2620,0) and (0,0), so the bottom edge runs along y =
     * 0. moveLeft and moveRight shift the sprites but not this polygon.
     */
    public void createPolygon() {
        polygon=Polygon.Builder().addVertex(new Point(0,330))
                .addVertex(new Point(0+166,330))
                .addVertex(new Point(200,387))
                .addVertex(new Point(305, 387))
                .addVertex(new Point(326,330))
                .addVertex(new Point(0+405,330))
                .addVertex(new Point(405,338))
                .addVertex(new Point(389,357))
                .addVertex(new Point(401,379))
                .addVertex(new Point(423,379))
                .addVertex(new Point(429,357))
                .addVertex(new Point(416,338))
                .addVertex(new Point(418,330))
                .addVertex(new Point(509,330))
                .addVertex(new Point(519,376))
                .addVertex(new Point(547,376))
                .addVertex(new Point(561,330))
                .addVertex(new Point(958,340))
                .addVertex(new Point(0+960,383))
                .addVertex(new Point(0+988,383))
                .addVertex(new Point(1019,399))
                .addVertex(new Point(1052,379))
                .addVertex(new Point(1052,340))
                .addVertex(new Point(0+1202,340))
                .addVertex(new Point(0+1202,380))
                .addVertex(new Point(1235,400))
                .addVertex(new Point(1275,375))
                .addVertex(new Point(1299,389))
                .addVertex(new Point(1317,369))
                .addVertex(new Point(1308,353))
                .addVertex(new Point(0+1305,326))
                .addVertex(new Point(0+1329,326))
                .addVertex(new Point(0+1329,343))
                .addVertex(new Point(0+1585,343))
                .addVertex(new Point(0+1626,323))
                .addVertex(new Point(0+1644,323))
                .addVertex(new Point(0+1681,349))
                .addVertex(new Point(0+2172,352))
                .addVertex(new Point(0+2199,328))
                .addVertex(new Point(0+2195,348))
                .addVertex(new Point(0+2183,367))
                .addVertex(new Point(0+2199,390))
                .addVertex(new Point(0+2221,368))
                .addVertex(new Point(0+2208,351))
                .addVertex(new Point(0+2208,329))
                .addVertex(new Point(0+2367,322))
                .addVertex(new Point(0+2363,348))
                .addVertex(new Point(0+2348,367))
                .addVertex(new Point(0+2372,390))
                .addVertex(new Point(0+2389,368))
                .addVertex(new Point(0+2376,348))
                .addVertex(new Point(0+2377,318))
                .addVertex(new Point(0+2407,318))
                .addVertex(new Point(0+2407,335))
                .addVertex(new Point(0+2620,333))
                .addVertex(new Point(0+2620,0))
                .addVertex(new Point(0+0,0)).build();
    }
    /**
     * Places the three strips about 1000 units apart, starting at x 37, and nine flowers at fixed
     * spots. It indexes flower.flower up to 8, so Flower must hold at least nine entries. Calling
     * it again snaps only these sprites back to these spots.
     */
    @Override
    public void setPosition() {
        layer21.setPosition(37, 10);
        layer22.setPosition(1037, 10);
        layer23.setPosition(2036, 10);
        flower.flower[0].setPosition(1480, 200);
        flower.flower[1].setPosition(1400, 160);
        flower.flower[2].setPosition(1550, 130);
        flower.flower[3].setPosition(1500, 120);
        flower.flower[4].setPosition(1330, 140);
        flower.flower[5].setPosition(2170, 160);
        flower.flower[6].setPosition(2110, 130);
        flower.flower[7].setPosition(2060, 110);
        flower.flower[8].setPosition(2300, 110);
    }
    /**
     * Advances every animated child once per frame, and the chickens also get the camera x. The
     * scarecrow takes no time step, so its hat shrink advances per call rather than per second.
     */
    @Override
    public void update(float delta, float cameraX) {
        for(int i=0;i<huhn3.length;i++){
            huhn3[i].move(delta,cameraX);
        }
        scarecrow.update();
        snailapple.update(delta);
        flower.update();
        wind.update(delta);
    }

    /**
     * Shifts every sprite of the layer left by the same k*dt, so the pieces keep their spacing. k
     * is speed·(911−874)/911, that is 37/911 of speed. Speed 911 gives k = 37, and at dt 0.016
     * each sprite moves about 0.59 units.
     */
    @Override
    public void moveLeft(float speed,float dt) {
        k=speed-874*speed/911;
        layer21.setPosition(layer21.getX()-k*dt,layer21.getY());
        layer22.setPosition(layer22.getX()-k*dt,layer22.getY());
        layer23.setPosition(layer23.getX()-k*dt,layer23.getY());
        scarecrow.body.translateX(-k*dt);
        scarecrow.hat.translateX(-k*dt);
        snailapple.apple.translateX(-k*dt);
        snailapple.snail.translateX(-k*dt);
        for(int i=0;i<huhn3.length;i++){
            huhn3[i].huhnsprite.translateX(-k*dt);
        }
        for(int i=0;i<flower.flower.length;i++){
            flower.flower[i].flower.translateX(-k*dt);
        }
        wind.windmill.translateX(-k*dt);
        // The wing loop is bounded by wind.max, so only the first wind.max wings are shifted.
        for(int i=0;i<wind.max;i++){
            wind.windmillwing[i].windmillwing.translateX(-k*dt);
        }
    }

    /**
     * Mirror of moveLeft with the same k, adding k*dt instead of subtracting it. A moveLeft and a
     * moveRight with equal speed and dt therefore cancel, apart from float rounding.
     */
    @Override
    public void moveRight(float speed,float dt) {
        k=speed-874*speed/911;
        layer21.setPosition(layer21.getX()+k*dt,layer21.getY());
        layer22.setPosition(layer22.getX()+k*dt,layer22.getY());
        layer23.setPosition(layer23.getX()+k*dt,layer23.getY());
        scarecrow.body.translateX(k*dt);
        scarecrow.hat.translateX(k*dt);
        snailapple.apple.translateX(k*dt);
        snailapple.snail.translateX(k*dt);
        for(int i=0;i<huhn3.length;i++){
            huhn3[i].huhnsprite.translateX(k*dt);
        }
        for(int i=0;i<flower.flower.length;i++){
            flower.flower[i].flower.translateX(k*dt);
        }
        wind.windmill.translateX(k*dt);
        for(int i=0;i<wind.max;i++){
            wind.windmillwing[i].windmillwing.translateX(k*dt);
        }
    }

    /**
     * Draw order sets the stacking: the strips come first, then the flowers, scarecrow, snail and
     * apple, and windmill. The chickens come last, so they appear in front of every other object
     * of this layer.
     */
    @Override
    public void render(SpriteBatch batch) {
        layer21.draw(batch);
        layer22.draw(batch);
        layer23.draw(batch);
        flower.render(batch);
        scarecrow.render(batch);
        snailapple.render(batch);
        wind.render(batch);
        for(int i=0;i<huhn3.length;i++){
            huhn3[i].render(batch);
        }
    }
}
