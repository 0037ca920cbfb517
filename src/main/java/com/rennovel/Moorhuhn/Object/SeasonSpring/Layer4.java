/*
 * Builds the spring layer with two background strips, two houses and five chickens, and gives it
 * no outline polygon. update only moves the chickens, and moveLeft and moveRight scroll every
 * sprite by one parallax step. render draws the strips, then the houses, then the chickens on top.
 */
package com.rennovel.Moorhuhn.Object.SeasonSpring;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennovel.Moorhuhn.Object.Huhn;
import com.rennovel.Moorhuhn.Object.LayerBase;
import com.rennovel.Moorhuhn.game.Asset;

public class Layer4 extends LayerBase {
    public Sprite layer41=new Sprite(Asset.getAsset().getAssetSpring().splayer41);
    public Sprite layer42=new Sprite(Asset.getAsset().getAssetSpring().splayer42);
    public Sprite house1,house2;
    public Huhn[] huhn1;
    // parallax scroll speed of this layer
    private float k;
    public Layer4(){
        house1=new Sprite(Asset.getAsset().getAssetSpring().house);
        house2=new Sprite(Asset.getAsset().getAssetSpring().house);
        huhn1=new Huhn[5];
        for(int i=0;i<huhn1.length;i++){
            huhn1[i]=new Huhn(Asset.getAsset().getAssetSpring().huhnAnimation
                    ,Asset.getAsset().getAssetSpring().huhnDieAnimation,1,370);
        }

    }
    @Override
    public void setPosition() {
        layer41.setPosition(472, 395);
        layer42.setPosition(1472, 395);
        // The houses sit at the same height as the strips (y 395), at x 972 and 1672.
        house1.setPosition(972, 395);
        house2.setPosition(1672, 395);
    }

    @Override
    public void update(float delta, float cameraX) {
        for(int i=0;i<huhn1.length;i++){
            huhn1[i].move(delta,cameraX);
        }
    }

    @Override
    public void moveLeft(float speed,float dt) {
        // k is 472/911 of speed (911 − 439 = 472), the largest factor of the spring layers here,
        // so this layer moves most per call. Speed 911 and dt 0.02 shift each sprite 9.44 units.
        k=speed-439*speed/911;
        layer41.setPosition(layer41.getX()-k*dt,layer41.getY());
        layer42.setPosition(layer42.getX()-k*dt,layer42.getY());
        house1.translateX(-k*dt);
        house2.translateX(-k*dt);
        for(int i=0;i<huhn1.length;i++){
            huhn1[i].huhnsprite.translateX(-k*dt);
        }
    }

    @Override
    public void moveRight(float speed,float dt) {
        // Same k as moveLeft, so equal calls in both directions cancel.
        k=speed-439*speed/911;
        layer41.setPosition(layer41.getX()+k*dt,layer41.getY());
        layer42.setPosition(layer42.getX()+k*dt,layer42.getY());
        house1.translateX(k*dt);
        house2.translateX(k*dt);
        for(int i=0;i<huhn1.length;i++){
            huhn1[i].huhnsprite.translateX(k*dt);
        }
    }

    @Override
    public void render(SpriteBatch batch) {
        layer41.draw(batch);
        layer42.draw(batch);
        house1.draw(batch);
        house2.draw(batch);
        for(int i=0;i<huhn1.length;i++){
            huhn1[i].render(batch);
        }
    }

}
