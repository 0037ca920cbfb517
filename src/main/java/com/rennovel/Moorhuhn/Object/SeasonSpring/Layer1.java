/*
 * Spring foreground layer, built on LayerBase, that puts together the ground sprites, two trees,
 * the car, a sign post, two huhns, two leaves and two particle effects. The constructor builds
 * them all from the spring assets, setPosition places the ground and trees, and update passes each
 * frame on to the parts that move. render fixes the depth order, and polygon outlines the ground
 * as a hit area. The move methods are left empty, so this layer does not move through them.
 */
package com.rennovel.Moorhuhn.Object.SeasonSpring;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.Object.BigHuhn;
import com.rennovel.Moorhuhn.Object.LayerBase;
import com.rennovel.Moorhuhn.Object.Leaf;
import com.rennovel.Moorhuhn.Object.Particle;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.Point;
import com.rennovel.Moorhuhn.until.Polygon;

public class Layer1 extends LayerBase {

    ShapeRenderer shapeRenderer;

    public Sprite layer11, layer12, layer13;
    public Sprite tree1, tree2;
    public Rectangle rectree1, rectree2;
    public Polygon polygon;

    public Car car;
    public SignPost sign_post;
    public BigHuhn huhn_in_flower, bighuhn;
    public Leaf leaf1, leaf2;
    public Particle particle;
    public ParticleCar particleCar;

    public Layer1() {
        shapeRenderer = Asset.shapeRenderer;
        Asset.getAsset();
        layer11 = new Sprite(Asset.getAsset().getAssetSpring().splayer11);
        layer12 = new Sprite(Asset.getAsset().getAssetSpring().splayer12);
        layer13 = new Sprite(Asset.getAsset().getAssetSpring().splayer13);
        tree1 = new Sprite(Asset.getAsset().getAssetSpring().tree);
        tree2 = new Sprite(Asset.getAsset().getAssetSpring().tree);
        rectree1 = new Rectangle();
        rectree2 = new Rectangle();

        car = new Car(Asset.getAsset().getAssetSpring().car,Asset.getAsset().getAssetSpring().door_car,Asset.getAsset().getAssetSpring().cover_car);
        sign_post = new SignPost(Asset.getAsset().getAssetSpring().sign_post);
        huhn_in_flower = new BigHuhn(Asset.getAsset().getAssetSpring().huhn_in_flower, Asset.getAsset().getAssetSpring().huhnDie_in_flower, 10, false, 2);
        // This one is placed inside the flower scenery, while the second huhn starts at x 1000.
        huhn_in_flower.setState(190 , 175);
        bighuhn = new BigHuhn(Asset.getAsset().getAssetSpring().bighuhn,Asset.getAsset().getAssetSpring().bighuhnDie, 14, true, 1);
        bighuhn.setState(1000,0);
        leaf1 = new Leaf(Asset.getAsset().getAssetSpring().leaf, Asset.getAsset().getAssetSpring().leafDie,72,250,600,3);
        leaf2 = new Leaf(Asset.getAsset().getAssetSpring().leaf, Asset.getAsset().getAssetSpring().leafDie,72,2250,600,3);
        particle = new Particle(Asset.getAsset().getAssetSpring().particleup);
        particleCar = new ParticleCar(Asset.getAsset().getAssetSpring().particle);
        createPolygon();
    }

    // outline of the ground of this layer
    private void createPolygon() {
        polygon = Polygon.Builder()
                .addVertex(new Point(0, 55))
                .addVertex(new Point(358, 62))
                .addVertex(new Point(358, 88))
                .addVertex(new Point(442, 88))
                .addVertex(new Point(442, 62))
                .addVertex(new Point(810, 62))
                .addVertex(new Point(810, 88))
                .addVertex(new Point(905, 88))
                .addVertex(new Point(905, 62))
                .addVertex(new Point(1248, 62))
                .addVertex(new Point(1306, 19))
                .addVertex(new Point(1426, 19))
                .addVertex(new Point(1447, 56))
                .addVertex(new Point(1910, 56))
                .addVertex(new Point(1920, 25))
                .addVertex(new Point(2136, 25))
                .addVertex(new Point(2152, 56))
                .addVertex(new Point(2620, 56))
                .addVertex(new Point(2620, 0))
                .addVertex(new Point(0, 0))
                .build();
    }

    /**
     * Ground pieces sit 1000 units apart starting at x -1, and the two trees sit at x 200 and
     * 2200.
     */
    @Override
    public void setPosition() {
        layer11.setPosition(-1, 0);
        layer12.setPosition(999, 0);
        layer13.setPosition(1999, 0);
        tree1.setPosition(200,0);
        tree2.setPosition(2200,0);
        // Tree hit areas are inset 50 units from the left and 20 from the right; they are only set
        // here, not in update, so they stay put if a tree sprite moves.
        rectree1.set(tree1.getX()+50, tree1.getY() - 10, tree1.getWidth() -70, tree1.getHeight());
        rectree2.set(tree2.getX()+50, tree2.getY() - 10, tree2.getWidth() -70, tree2.getHeight());
    }

    /**
     * Every part is updated each frame, including the car, even though the car itself returns at
     * once while hidden.
     */
    @Override
    public void update (float delta, float cameraX) {
        // The car and sign post read their own timing, leaf and particle use delta, and both huhns
        // get cameraX.
        car.update();
        sign_post.update();
        huhn_in_flower.update(cameraX);
        bighuhn.update(cameraX);
        leaf1.update(delta);
        leaf2.update(delta);
        particle.update(delta);
        particleCar.update(delta);
    }

    /**
     * Trees, the rising particles and the leaves are drawn before the ground pieces so the ground
     * covers them; the car, its particles, the sign post and the big huhn are drawn after, so they
     * appear in front.
     */
    @Override
    public void render (SpriteBatch batch) {

        tree1.draw(batch);
        tree2.draw(batch);
        particle.render(batch);
        leaf1.render(batch);
        leaf2.render(batch);
        layer11.draw(batch);
        layer12.draw(batch);
        layer13.draw(batch);
        huhn_in_flower.render(batch);
        car.render(batch);
        particleCar.render(batch);
        sign_post.render(batch);
        bighuhn.render(batch);
    }

    /**
     * Empty: scrolling this layer does nothing through these calls.
     */
    @Override
    public void moveLeft(float screen_max,float screen_center) {

    }

    @Override
    public void moveRight(float screen_max,float screen_center) {

    }
}
