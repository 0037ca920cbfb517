/*
 * Builds and drives the autumn scene's second scrolling layer: three ground sprites placed 1000
 * apart, plus the chickens, props and targets that stand on them. The constructor places
 * everything. moveLeft and moveRight shift every positioned piece by the same parallax amount k.
 * update advances each object's own animation and then rebuilds the polygons from the ground
 * sprites' current corners, and render draws everything in a fixed back-to-front order. The huhn2
 * chickens and the particle are not shifted by the move methods; the chickens get cameraX in
 * update instead.
 */
package com.rennovel.Moorhuhn.Object.SeasonAutumn;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennovel.Moorhuhn.Object.BigHuhn;
import com.rennovel.Moorhuhn.Object.Huhn;
import com.rennovel.Moorhuhn.Object.LayerBase;
import com.rennovel.Moorhuhn.Object.Leaf;
import com.rennovel.Moorhuhn.Object.Particle;
import com.rennovel.Moorhuhn.Object.Stone;
import com.rennovel.Moorhuhn.Object.Water;
import com.rennovel.Moorhuhn.Object.Wind;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.Point;
import com.rennovel.Moorhuhn.until.Polygon;

public class Layer2 extends LayerBase {
    //Map
    public Sprite alayer21 = new Sprite(Asset.getAsset().getAssetAutumn().alayer21);
    public Sprite alayer22 = new Sprite(Asset.getAsset().getAssetAutumn().alayer22);
    public Sprite alayer23 = new Sprite(Asset.getAsset().getAssetAutumn().alayer23);
    /**
     * Tree overlay for the middle ground piece. It is drawn right after escapehuhn in render, so
     * it covers that chicken where the two overlap.
     */
    public Sprite alayer22tree = new Sprite(Asset.getAsset().getAssetAutumn().alayer22tree);
    //Object
    public Huhn[] huhn2;
    public Boat boat;
    public Tree tree1,tree2;
    public Balloon balloonspider,balloonstone;
    public Frog frog;
    public Stone stone;
    public Wind wind1,wind2;
    public Scarecrow scarecrow;
    public Clocktower clocktower;
    public BigHuhn specialhuhn;
    /**
     * Fixed sprite cut from frame 0 of the special chicken's animation. It is drawn right after
     * specialhuhn, so it lies over it.
     */
    private Sprite specialhuhnbackground;
    public BigHuhn escapehuhn;
    public Spider spider;
    public Particle particle;
    public Leaf leaf1,leaf2;
    public Water water;
    //Polygon
    public Polygon polygon1,polygon21,polygon22,polygon23;

    /**
     * Parallax amount from the most recent moveLeft or moveRight call.
     */
    float k;
    public int count_balloon;
    public Layer2(){
        // Ground sprites must be placed first, because createPolygon at the end of the constructor
        // reads their corners.
        setPosition();
        huhn2 = new Huhn[6];
        // Six identical chickens, all built from the same autumn animations and the same
        // arguments.
        for(int i=0;i<huhn2.length;i++) huhn2[i] = new Huhn(Asset.getAsset().getAssetAutumn().huhnAnimation,
                Asset.getAsset().getAssetAutumn().huhnDieAnimation,2,320);
        boat = new Boat(Asset.getAsset().getAssetAutumn().boatAnimation, Asset.getAsset().getAssetAutumn().boatDieAnimation);
        tree1 = new Tree(); tree1.setPosition(280,45);
        tree2 = new Tree(); tree2.setPosition(2200,45);
        // Balloon here is this package's own class, not the com.rennovel.Moorhuhn.Object.Balloon that
        // Layer3 uses.
        balloonspider = new Balloon(Asset.getAsset().getAssetAutumn().balloon,40);
        balloonstone = new Balloon(Asset.getAsset().getAssetAutumn().balloon,40);
        frog = new Frog(Asset.getAsset().getAssetAutumn().frogAnimation,Asset.getAsset().getAssetAutumn().frogDieAnimation);
        stone = new Stone(Asset.getAsset().getAssetAutumn().stoneAnimation,8);
        // Spreads the stones over 300-pixel bands. Stone i gets an x drawn between 50+i*300 and
        // 200+i*300 and a y between 40 and 70, so for i=2 the x falls between 650 and 800.
        for(int i=0;i<stone.max;i++)
            stone.stone[i].setPosition(Asset.getRandom(50+i*300,200+i*300),Asset.getRandom(40,70));
        wind1 = new Wind(Asset.getAsset().getAssetAutumn().windmill,Asset.getAsset().getAssetAutumn().windmillwing,Asset.getAsset().getAssetAutumn().windmillwingDie);
        wind1.setPosition(2000,150);
        wind2 = new Wind(Asset.getAsset().getAssetAutumn().windmill,Asset.getAsset().getAssetAutumn().windmillwing,Asset.getAsset().getAssetAutumn().windmillwingDie);
        wind2.setPosition(950,200);
        scarecrow = new Scarecrow(); scarecrow.setPosition(580,130);
        clocktower = new Clocktower();
        specialhuhn = new BigHuhn(Asset.getAsset().getAssetAutumn().specialhuhnAnimation,Asset.getAsset().getAssetAutumn().specialhuhnDieAnimation,8,false,2);
        // The chicken sits 16 pixels to the right of its background sprite, which is placed at
        // x=1600.
        specialhuhn.setState(1600+16,110);
        specialhuhnbackground = new Sprite(Asset.getAsset().getAssetAutumn().specialhuhnAnimation.getKeyFrame(0));
        // A Sprite built from a region takes its centre as its origin, so the horizontal scale of
        // 2 widens it equally on both sides.
        specialhuhnbackground.setPosition(1600,110);specialhuhnbackground.setScale(2,1);
        escapehuhn = new BigHuhn(Asset.getAsset().getAssetAutumn().escapehuhnAnimation,Asset.getAsset().getAssetAutumn().escapehuhnDieAnimation,5,false,2);
        escapehuhn.setState(1420,125);
        escapehuhn.setRevival(false);
        spider = new Spider();
        particle = new Particle(Asset.getAsset().getAssetAutumn().particle);
        leaf1 = new Leaf(Asset.getAsset().getAssetAutumn().leafAnimation,Asset.getAsset().getAssetAutumn().leafDieAnimation,72,300,600,2);
        leaf2 = new Leaf(Asset.getAsset().getAssetAutumn().leafAnimation,Asset.getAsset().getAssetAutumn().leafDieAnimation,72,2300,600,2);
        water = new Water(Asset.getAsset().getAssetAutumn().waterAnimation);
        // Called once here so that the polygon fields already exist before the first update.
        createPolygon();
    }
    @Override
    public void setPosition() {
        alayer21.setPosition(53,0);
        alayer22.setPosition(1053,0);
        alayer23.setPosition(2053,0);
        alayer22tree.setPosition(1200,70);
    }
    @Override
    public void moveLeft(float x, float DELTA) {
        // k = x*(823-770)/823 = x*53/823. For x=823 this gives k=53, the same number as alayer21's
        // starting x. Every piece then moves by k*DELTA in this call.
        k = x - 770*x/823;
        alayer21.translateX(-k*DELTA);
        alayer22.translateX(-k*DELTA);
        alayer23.translateX(-k*DELTA);
        alayer22tree.translateX(-k*DELTA);
        // Boat and frog expose their sprites directly, so only the sprite is shifted here.
        boat.boat.translateX(-k*DELTA);
        tree1.move(-k*DELTA);
        tree2.move(-k*DELTA);
        frog.frog.translateX(-k*DELTA);
        balloonspider.move(-k*DELTA);
        balloonstone.move(-k*DELTA);
        for(int i=0;i<stone.max;i++)
            stone.stone[i].move(-k*DELTA);
        wind1.move(-k*DELTA);
        wind2.move(-k*DELTA);
        scarecrow.move(-k*DELTA);
        clocktower.move(-k*DELTA);
        // The big chickens keep pos apart from their sprite, so both get the same shift to stay in
        // step. Moving only one would separate what is drawn from pos.
        specialhuhn.bighuhn.translateX(-k*DELTA);
        specialhuhn.pos.x -= k*DELTA;
        specialhuhnbackground.translateX(-k*DELTA);
        escapehuhn.bighuhn.translateX(-k*DELTA);
        escapehuhn.pos.x -= k*DELTA;
        spider.move(-k*DELTA);
        leaf1.translate(-k*DELTA);
        leaf2.translate(-k*DELTA);
        water.water.translateX(-k*DELTA);
    }
    @Override
    public void moveRight(float x, float DELTA) {
        // Same k as in moveLeft, applied in the opposite direction. A moveLeft and a moveRight
        // with equal x and DELTA therefore cancel out, apart from float rounding.
        k = x - 770*x/823;
        alayer21.translateX(k*DELTA);
        alayer22.translateX(k*DELTA);
        alayer23.translateX(k*DELTA);
        alayer22tree.translateX(k*DELTA);
        boat.boat.translateX(k*DELTA);
        tree1.move(k*DELTA);
        tree2.move(k*DELTA);
        frog.frog.translateX(k*DELTA);
        balloonspider.move(k*DELTA);
        balloonstone.move(k*DELTA);
        for(int i=0;i<stone.max;i++)
            stone.stone[i].move(k*DELTA);
        wind1.move(k*DELTA);
        wind2.move(k*DELTA);
        scarecrow.move(k*DELTA);
        clocktower.move(k*DELTA);
        specialhuhn.bighuhn.translateX(k*DELTA);
        specialhuhn.pos.x += k*DELTA;
        specialhuhnbackground.translateX(k*DELTA);
        escapehuhn.bighuhn.translateX(k*DELTA);
        escapehuhn.pos.x += k*DELTA;
        spider.move(k*DELTA);
        leaf1.translate(k*DELTA);
        leaf2.translate(k*DELTA);
        water.water.translateX(k*DELTA);
    }
    @Override
    public void update(float DELTA,float cameraX) {
        // Chickens take cameraX here instead of being shifted in the move methods.
        for(int i=0;i<huhn2.length;i++) huhn2[i].move(DELTA,cameraX);
        boat.update();
        tree1.update(DELTA);
        tree2.update(DELTA);
        balloonspider.update(DELTA);
        balloonstone.update(DELTA);
        frog.update();
        stone.update();
        wind1.update(DELTA);
        wind2.update(DELTA);
        scarecrow.update(DELTA);
        specialhuhn.update(cameraX);
        escapehuhn.update(cameraX);
        spider.update();
        particle.update(DELTA);
        clocktower.update();
        leaf1.update(DELTA);
        leaf2.update(DELTA);
        water.update();
        // Rebuilt last, from the ground sprites' current positions, so the polygons follow any
        // scrolling done since the previous frame.
        createPolygon();
    }
    @Override
    public void render(SpriteBatch ba) {
        // SpriteBatch draws in call order, with later calls covering earlier ones. The ground
        // comes first and the balloons and leaves come last.
        alayer21.draw(ba);
        alayer22.draw(ba);
        alayer23.draw(ba);
        water.render(ba);
        escapehuhn.render(ba);
        alayer22tree.draw(ba);
        spider.render(ba);
        wind2.render(ba);
        clocktower.render(ba);
        scarecrow.render(ba);
        wind1.render(ba);
        boat.render(ba);
        tree1.render(ba);
        tree2.render(ba);
        particle.render(ba);
        frog.render(ba);
        specialhuhn.render(ba);
        specialhuhnbackground.draw(ba);
        stone.render(ba);
        // Chickens are drawn over the stones and props but under the balloons and leaves.
        for(int i=0;i<huhn2.length;i++) huhn2[i].render(ba);
        balloonspider.render(ba);
        balloonstone.render(ba);
        leaf1.render(ba);
        leaf2.render(ba);
    }
    private void createPolygon(){
        // Vertices are offsets from each ground sprite's top-left corner: its x, and its y plus
        // its height. The second offset is subtracted, so larger numbers lie further down.
        float x = alayer21.getX(); float y= alayer21.getY()+alayer21.getHeight();
        // Outline spans the first 690 pixels of alayer21 and lies between 175 and 258 below its
        // top. It ends on its starting vertex.
        polygon1 = Polygon.Builder().addVertex(new Point(x+0, y-175))
                .addVertex(new Point(x+653, y-186)).addVertex(new Point(x+690,y-219)).addVertex(new Point(x+654,y-247))
                .addVertex(new Point(x+603,y-258)).addVertex(new Point(x+214,y-258)).addVertex(new Point(x+211,y-244))
                .addVertex(new Point(x+81,y-241)).addVertex(new Point(x+82,y-223)).addVertex(new Point(x+53,y-221))
                .addVertex(new Point(x+47,y-240)).addVertex(new Point(x+0,y-240))
                .addVertex(new Point(x+0,y-175))
                .build();
        x = alayer21.getX(); y = alayer21.getY()+alayer21.getHeight();
        // Band across the full 1000-pixel width of alayer21. Its jagged upper edge lies 0 to 63
        // below the sprite's top, and its lower edge lies 433 below.
        polygon21 = Polygon.Builder().addVertex(new Point(x+0,y-62)).addVertex(new Point(x+205,y-62))
                .addVertex(new Point(x+205,y-35)).addVertex(new Point(x+220,y-26))
                .addVertex(new Point(x+245,y-21)).addVertex(new Point(x+286,y-60))
                .addVertex(new Point(x+419,y-60)).addVertex(new Point(x+419,y-31))
                .addVertex(new Point(x+469,y-31)).addVertex(new Point(x+498,y-63))
                .addVertex(new Point(x+627,y-63)).addVertex(new Point(x+630,y-44))
                .addVertex(new Point(x+671,y-39)).addVertex(new Point(x+705,y-60))
                .addVertex(new Point(x+866,y-63)).addVertex(new Point(x+872,y-28))
                .addVertex(new Point(x+906,y-0)).addVertex(new Point(x+999,y-1))
                .addVertex(new Point(x+1000,y-433)).addVertex(new Point(x+0,y-433))
                .addVertex(new Point(x+0,y-62))
                .build();
        x = alayer22.getX(); y = alayer22.getY()+alayer22.getHeight();
        // Same kind of band for alayer22. The upper edge lies 10 to 63 below its top and the lower
        // edge 433 below.
        polygon22 = Polygon.Builder().addVertex(new Point(x+0,y-10)).addVertex(new Point(x+33,y-62))
                .addVertex(new Point(x+71,y-63)).addVertex(new Point(x+71,y-35))
                .addVertex(new Point(x+120,y-35)).addVertex(new Point(x+151,y-62))
                .addVertex(new Point(x+1000,y-62)).addVertex(new Point(x+1000,y-433))
                .addVertex(new Point(x+0,y-433)).addVertex(new Point(x+0,y-10))
                .build();
        x = alayer23.getX(); y = alayer23.getY()+alayer23.getHeight();
        // Plain rectangle, 341 wide and 373 tall, hanging from alayer23's top-left corner.
        polygon23 = Polygon.Builder().addVertex(new Point(x+0,y-0)).addVertex(new Point(x+341,y-0))
                .addVertex(new Point(x+341,y-373)).addVertex(new Point(x+0,y-373))
                .build();
    }
}
