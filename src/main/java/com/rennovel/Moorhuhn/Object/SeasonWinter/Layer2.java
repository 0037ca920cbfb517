/*
 * Builds and drives one winter scrolling layer: three backdrop sprites, a tree, six chickens and a
 * set of props that each have a live and a dying state, plus ground polygons that follow the
 * backdrop's outline. moveLeft and moveRight shift the backdrop, tree and every prop by the same
 * parallax amount. update animates the props and rebuilds the polygons from the backdrop's new
 * positions. render draws everything back to front. The chickens stay out of the scroll calls and
 * are drawn last. The tree, spider and polygons are placed relative to the backdrop, so the
 * backdrop must be positioned first.
 */
package com.rennovel.Moorhuhn.Object.SeasonWinter;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennovel.Moorhuhn.Object.Huhn;
import com.rennovel.Moorhuhn.Object.LayerBase;
import com.rennovel.Moorhuhn.Object.Stone;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.Point;
import com.rennovel.Moorhuhn.until.Polygon;

public class Layer2 extends LayerBase {

    public Sprite wlayer21;
    public Sprite wlayer22;
    public Sprite wlayer23;

    public Sprite treenoel;

    /**
     * Distance per unit time from the last scroll call. Each moveLeft or moveRight recomputes it
     * before using it, and no other method reads it.
     */
    float parallaxShift;

    /**
     * Ground outlines of wlayer21, wlayer22 and wlayer23, in that order. Each createPolygon call
     * replaces them with new objects, so callers should read these fields afresh instead of
     * keeping an older instance.
     */
    public Polygon polygon1, polygon2, polygon3;

    public Huhn []huhn2;

    public ObjectStand boat, deerstand, hank, pecker, stonehenge;

    public Stone stone;

    public Icicle icicle;

    public Gravestone gravestone;

    public Schneemann schneemann;

    public Ruin ruin;

    public EscapeHuhn escapehuhn;

    public Spider spider;

    public Layer2()
    {
        wlayer21 = new Sprite(Asset.getAsset().getAssetWinter().wlayer21);
        wlayer22 = new Sprite(Asset.getAsset().getAssetWinter().wlayer22);
        wlayer23 = new Sprite(Asset.getAsset().getAssetWinter().wlayer23);

        treenoel = new Sprite(Asset.getAsset().getAssetWinter().tree);

        // setPosition must run before createPolygon, which reads the backdrop positions. It must
        // also run before the spider is placed at the end, because the spider is positioned
        // relative to treenoel.
        setPosition();
        createPolygon();

        huhn2 = new Huhn[6];

        for (int i = 0; i < huhn2.length; i++)
        {
            huhn2[i] = new Huhn(Asset.getAsset().getAssetWinter().huhnAnimation,
                    Asset.getAsset().getAssetWinter().huhnDieAnimation, 2, 320);
        }

        boat = new ObjectStand(Asset.getAsset().getAssetWinter().boatAnimation, Asset.getAsset().getAssetWinter().boatDieAnimation);
        boat.setPosition(1520,120);

        deerstand = new ObjectStand(Asset.getAsset().getAssetWinter().deerstandAnimation, Asset.getAsset().getAssetWinter().deerstandDieAnimation);
        // With isLoss set, the deerstand (and the pecker below) is moved to -1000,-1000 once its
        // death animation has finished. Stands without isLoss stay in place showing their death
        // frames.
        deerstand.isLoss = true;
        deerstand.setPosition(320, 235);

        hank = new ObjectStand(Asset.getAsset().getAssetWinter().hankAnimation, Asset.getAsset().getAssetWinter().hankDieAnimation);
        hank.setPosition(1400, 250);

        pecker = new ObjectStand(Asset.getAsset().getAssetWinter().peckerAnimation, Asset.getAsset().getAssetWinter().peckerDieAnimation);
        pecker.isLoss = true;
        pecker.setPosition(945, 160);

        stonehenge = new ObjectStand(Asset.getAsset().getAssetWinter().stonehengeAnimation, Asset.getAsset().getAssetWinter().stonehengeDieAnimation);
        stonehenge.setPosition(1600, 245);

        stone = new Stone(Asset.getAsset().getAssetWinter().stoneAnimation, 7);
        for (int i = 0; i < stone.max; i ++)
        {
            // Stone i gets an x drawn from 300+300i to 400+300i, so the stones fall in increasing
            // x ranges that do not overlap; for i = 2 that range is 900 to 1000. The y is drawn
            // from 50 to 80.
            stone.stone[i].setPosition(Asset.getRandom(300 + 300*i, 400 + 300*i), Asset.getRandom(50, 80));
        }

        icicle = new Icicle();

        gravestone = new Gravestone();

        schneemann = new Schneemann();

        ruin = new Ruin();

        escapehuhn = new EscapeHuhn();

        spider = new Spider();
        // Centres the spider horizontally on the tree and puts its top 40 below the tree's top.
        // With the tree at x 1000 and width W, the spider's x is 1000 + W/2 minus half the
        // spider's own width.
        spider.setPosition(treenoel.getX() + treenoel.getWidth() / 2 - spider.spider.getWidth() / 2, treenoel.getY() + treenoel.getHeight() - spider.spider.getHeight() - 40);
    }

    @Override
    public void setPosition() {
        // The three backdrop sprites are placed 1000 apart so they meet edge to edge. createPolygon
        // uses the same 1000-wide spans.
        wlayer21.setPosition(160, 0);
        wlayer22.setPosition(1160, 0);
        wlayer23.setPosition(2160, 0);

        treenoel.setPosition(1000, 140);
    }

    @Override
    public void moveLeft(float speed, float time) {
        // this layer scrolls slower than the foreground (parallax)
        parallaxShift = speed - 749 * speed / 909f;
        // The shift works out to speed·160/909, since speed − 749·speed/909 = speed·(909−749)/909.
        // At speed 909 it is 160 per unit time.
        wlayer21.translateX(-parallaxShift * time);
        wlayer22.translateX(-parallaxShift * time);
        wlayer23.translateX(-parallaxShift * time);

        treenoel.translateX(-parallaxShift * time);

        // Each prop moves by the same amount as the backdrop so it keeps its place on it. A prop
        // added to this layer must be added here and in moveRight, with the opposite sign there.
        boat.move(-parallaxShift * time);
        deerstand.move(-parallaxShift * time);
        hank.move(-parallaxShift * time);
        pecker.move(-parallaxShift * time);
        stonehenge.move(-parallaxShift * time);

        for (int i = 0; i < stone.max; i ++)
        {
            stone.stone[i].move(-parallaxShift * time);
        }

        icicle.move(-parallaxShift * time);
        gravestone.move(-parallaxShift * time);

        // The snowman is shifted through its sprite field directly rather than through a move
        // method.
        schneemann.schneemann.translateX(-parallaxShift * time);

        ruin.move(-parallaxShift * time);

        escapehuhn.move(-parallaxShift * time);

        spider.move(-parallaxShift * time);
    }

    @Override
    public void moveRight(float speed, float time) {
        parallaxShift = speed - 749 * speed / 909f;
        // Mirrors moveLeft with positive offsets. Both methods must name the same members, or a
        // prop drifts away from the backdrop after scrolling back and forth.
        wlayer21.translateX(parallaxShift * time);
        wlayer22.translateX(parallaxShift * time);
        wlayer23.translateX(parallaxShift * time);

        treenoel.translateX(parallaxShift * time);

        boat.move(parallaxShift * time);
        deerstand.move(parallaxShift * time);
        hank.move(parallaxShift * time);
        pecker.move(parallaxShift * time);
        stonehenge.move(parallaxShift * time);

        for (int i = 0; i < stone.max; i ++)
        {
            stone.stone[i].move(parallaxShift * time);
        }

        icicle.move(parallaxShift * time);
        gravestone.move(parallaxShift * time);

        schneemann.schneemann.translateX(parallaxShift * time);

        ruin.move(parallaxShift * time);

        escapehuhn.move(parallaxShift * time);

        spider.move(parallaxShift * time);
    }

    @Override
    public void update(float time, float cameraX) {
        // The chickens are not shifted in moveLeft/moveRight. They receive cameraX here and move by
        // their own logic.
        for (int i = 0; i < huhn2.length; i++)
        {
            huhn2[i].move(time, cameraX);
        }

        boat.update(time);
        deerstand.update(time);
        hank.update(time);
        // Replaces the full-sprite box that hank.update just stored with a 30 by 35 box, offset 15
        // right and 30 up from the sprite's corner. It must come after hank.update, which would
        // otherwise overwrite it. While the hank is dead, update leaves rec alone, but this line
        // still moves the box with the sprite.
        hank.rec.set(hank.obj.getX() + 15, hank.obj.getY() + 30, 30, 35);
        pecker.update(time);
        stonehenge.update(time);

        stone.update();

        icicle.update(time);

        gravestone.update();

        schneemann.update(time, boat);

        ruin.update();

        escapehuhn.update();

        // The ground polygons follow the moving backdrop, so they are rebuilt every frame.
        // The constructor builds them first, so a shot before the first update finds them.
        createPolygon();

        spider.update(time);
    }

    @Override
    public void render(SpriteBatch batch) {
        // Later draws cover earlier ones, so the backdrop goes first and the chickens last.
        this.wlayer21.draw(batch);
        this.wlayer22.draw(batch);
        this.wlayer23.draw(batch);

        ruin.render(batch);

        stonehenge.render(batch);

        // The spider is drawn before the tree, so the tree covers any part where they overlap.
        spider.render(batch);
        treenoel.draw(batch);

        escapehuhn.render(batch);

        icicle.render(batch);

        schneemann.render(batch);
        boat.render(batch);
        deerstand.render(batch);
        gravestone.render(batch);
        hank.render(batch);
        pecker.render(batch);
        stone.render(batch);

        for (int i = 0; i < huhn2.length; i ++)
        {
            huhn2[i].render(batch);
        }
    }

    // Rebuilds the ground outlines of the three layer sprites at their current positions.
    private void createPolygon()
    {
        // y is the top edge of wlayer21. Each outline runs along the top contour at offsets below
        // that edge, drops to y−477, comes back, and repeats its first vertex to close. With
        // wlayer21 at x 160, the first vertex is (160, top−15).
        float x = wlayer21.getX();
        float y = wlayer21.getY() + wlayer21.getHeight();
        polygon1 = Polygon.Builder()
                .addVertex(new Point(x + 0, y -15))
                .addVertex(new Point(x + 24, y -14))
                .addVertex(new Point(x + 24, y -00))
                .addVertex(new Point(x + 188, y -00))
                .addVertex(new Point(x + 435, y -83))
                .addVertex(new Point(x + 538, y -74))
                .addVertex(new Point(x + 751, y -98))
                .addVertex(new Point(x + 1000, y -92))
                .addVertex(new Point(x + 1000, y - 477))
                .addVertex(new Point(x + 0, y - 477))
                .addVertex(new Point(x + 0, y -15))
                .build();

        x = wlayer22.getX();
        y = wlayer22.getY() + wlayer22.getHeight();
        // polygon2 begins 92 below the top, the same depth at which polygon1 ends. When both
        // sprites share a top edge, the ground line meets across the 1000 boundary.
        polygon2 = Polygon.Builder()
                .addVertex(new Point(x + 0, y -92))
                .addVertex(new Point(x + 23, y -113))
                .addVertex(new Point(x + 170, y -90))
                .addVertex(new Point(x + 304, y -10))
                .addVertex(new Point(x + 381, y -37))
                .addVertex(new Point(x + 432, y -84))
                .addVertex(new Point(x + 495, y -78))
                .addVertex(new Point(x + 508, y -90))
                .addVertex(new Point(x + 580, y -43))
                .addVertex(new Point(x + 634, y -59))
                .addVertex(new Point(x + 646, y -95))
                .addVertex(new Point(x + 738, y -94))
                .addVertex(new Point(x + 727, y -62))
                .addVertex(new Point(x + 818, y -42))
                .addVertex(new Point(x + 882, y -77))
                .addVertex(new Point(x + 857, y -144))
                .addVertex(new Point(x + 923, y -145))
                .addVertex(new Point(x + 926, y -121))
                .addVertex(new Point(x+1000, y -114))
                .addVertex(new Point(x+1000, y -477))
                .addVertex(new Point(x+0, y -477))
                .addVertex(new Point(x+0, y -92))
                .build();

        x = wlayer23.getX();
        y = wlayer23.getY() + wlayer23.getHeight();
        // polygon3 covers only the first 299 units of wlayer23's width, starting 124 below its
        // top.
        polygon3 = Polygon.Builder()
                .addVertex(new Point(x+0, y -124))
                .addVertex(new Point(x+20, y - 118))
                .addVertex(new Point(x+45, y - 86))
                .addVertex(new Point(x+70, y-87))
                .addVertex(new Point(x+89, y-120))
                .addVertex(new Point(x+191, y-116))
                .addVertex(new Point(x+202, y-125))
                .addVertex(new Point(x+258, y-130))
                .addVertex(new Point(x+299, y-146))
                .addVertex(new Point(x+299, y-477))
                .addVertex(new Point(x+0, y-477))
                .addVertex(new Point(x+0, y-124))
                .build();
    }

}
