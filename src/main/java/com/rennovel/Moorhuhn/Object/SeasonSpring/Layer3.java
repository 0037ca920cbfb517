/*
 * Builds the spring layer with two background strips, two half-size trees, a falling-particle
 * effect, six chickens, a chicken hidden in a flower and a rectangular outline. setPosition lays
 * out the strips and trees. update moves the chickens and particles and recomputes one hit
 * rectangle per tree. moveLeft and moveRight scroll the layer by one parallax step, and render
 * draws it.
 */
package com.rennovel.Moorhuhn.Object.SeasonSpring;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.Object.BigHuhn;
import com.rennovel.Moorhuhn.Object.Huhn;
import com.rennovel.Moorhuhn.Object.LayerBase;
import com.rennovel.Moorhuhn.Object.Particle;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.Point;
import com.rennovel.Moorhuhn.until.Polygon;

public class Layer3 extends LayerBase {
    ShapeRenderer shapeRenderer=Asset.shapeRenderer;
    public Polygon polygon;
    public Huhn[] huhn2;
    public BigHuhn huhn_in_flower;
    public Sprite layer31=new Sprite(Asset.getAsset().getAssetSpring().splayer31);
    public Sprite layer32=new Sprite(Asset.getAsset().getAssetSpring().splayer32);
    public Rectangle rec1=new Rectangle();
    public Rectangle rec2=new Rectangle();
    public Sprite tree1,tree2;
    public Particle particle;
    // parallax scroll speed of this layer
    private float k;
    public Layer3(){
        tree1=new Sprite(Asset.getAsset().getAssetSpring().tree);
        // Scaling changes only the drawn size; getWidth and getHeight still report the full
        // texture size, and the tree rectangles in update are based on those values.
        tree1.setScale(0.5f,0.5f);
        tree2=new Sprite(Asset.getAsset().getAssetSpring().tree);
        tree2.setScale(0.5f,0.5f);
        particle=new Particle(Asset.getAsset().getAssetSpring().particledown);
        huhn2=new Huhn[6];
        for(int i=0;i<huhn2.length;i++){
            huhn2[i]=new Huhn(Asset.getAsset().getAssetSpring().huhnAnimation
                    ,Asset.getAsset().getAssetSpring().huhnDieAnimation,2,320);
        }
        huhn_in_flower=new BigHuhn(Asset.getAsset().getAssetSpring().huhn_in_flower,
                Asset.getAsset().getAssetSpring().huhnDie_in_flower,17,true,2);
        // Placed here once at (1500, 320); setPosition does not move it.
        huhn_in_flower.setState(1500,320);
        createPolygon();
    }
    /**
     * A plain rectangle from (0,0) to (2620,405), given as four corners in order around its edge.
     */
    private void createPolygon() {
        polygon=Polygon.Builder().addVertex(new Point(0,405))
                                 .addVertex(new Point(2620,405))
                                 .addVertex(new Point(2620,0))
                                 .addVertex(new Point(0,0)).build();
    }
    @Override
    public void setPosition() {
        layer31.setPosition(311, 315);
        layer32.setPosition(1310, 315);
        tree1.setPosition(800, 130);
        tree2.setPosition(1700, 150);
    }

    @Override
    public void update(float delta, float cameraX) {
        for(int i=0;i<huhn2.length;i++){
            huhn2[i].move(delta,cameraX);
        }
        huhn_in_flower.update(cameraX);
        particle.update(delta);
        // Rebuilt every frame so the rectangles follow the scrolled trees. Each one starts 55
        // units right of the tree's x and is 100 narrower than its unscaled width. For example, a
        // 300-wide tree at x 800 gives x 855 and width 200.
        rec1.set(tree1.getX()+55,tree1.getY(),
                tree1.getWidth()-100,
                tree1.getHeight());
        rec2.set(tree2.getX()+55,tree2.getY(),
                tree2.getWidth()-100,
                tree2.getHeight());
    }
    /**
     * k is 311/911 of speed (911 − 600 = 311), so this layer scrolls faster than Layer2, whose
     * factor is 37/911. Speed 911 gives k = 311.
     */
    @Override
    public void moveLeft(float speed,float dt) {
        k=speed-600*speed/911;
        layer31.setPosition(layer31.getX()-k*dt,layer31.getY());
        layer32.setPosition(layer32.getX()-k*dt,layer32.getY());
        tree1.translateX(-k*dt);
        tree2.translateX(-k*dt);
        for(int i=0;i<huhn2.length;i++){
            huhn2[i].huhnsprite.translateX(-k*dt);
        }
        // Shifts every sprite of every particle group, with each inner loop bounded by that
        // group's own max.
        for(int i=0;i<particle.max;i++){
            for(int j=0;j<particle.particle[i].max;j++){
                particle.particle[i].particle[j].translateX(-k*dt);
            }
        }
    }

    /**
     * Same k as moveLeft with the sign reversed, so equal calls in both directions cancel.
     */
    @Override
    public void moveRight(float speed,float dt) {
        k=speed-600*speed/911;
        layer31.setPosition(layer31.getX()+k*dt,layer31.getY());
        layer32.setPosition(layer32.getX()+k*dt,layer32.getY());
        tree1.translateX(k*dt);
        tree2.translateX(k*dt);
        for(int i=0;i<huhn2.length;i++){
            huhn2[i].huhnsprite.translateX(k*dt);
        }
        for(int i=0;i<particle.max;i++){
            for(int j=0;j<particle.particle[i].max;j++){
                particle.particle[i].particle[j].translateX(k*dt);
            }
        }
    }

    /**
     * The trees and particles are drawn over the strips, then the six chickens, and the flower
     * chicken last.
     */
    @Override
    public void render(SpriteBatch batch) {
        layer31.draw(batch);
        layer32.draw(batch);
        tree1.draw(batch);
        tree2.draw(batch);
        particle.render(batch);
        for(int i=0;i<huhn2.length;i++){
            huhn2[i].render(batch);
        }
        huhn_in_flower.render(batch);
    }
}
