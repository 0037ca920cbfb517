/*
 * Third scrolling layer of the autumn scene: two backdrop sprites 1000 apart at y=370, five
 * chickens, a zeppelin and a group of hot-air balloons. The move methods shift the backdrop,
 * zeppelin and balloons by k*DELTA, while the chickens take cameraX in update. render draws the
 * backdrop, then the zeppelin, then the balloons, and finally the chickens on top.
 */
package com.rennovel.Moorhuhn.Object.SeasonAutumn;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennovel.Moorhuhn.Object.Fly;
import com.rennovel.Moorhuhn.Object.Huhn;
import com.rennovel.Moorhuhn.Object.LayerBase;
import com.rennovel.Moorhuhn.game.Asset;

public class Layer3 extends LayerBase {
    public Sprite alayer31 = new Sprite(Asset.getAsset().getAssetAutumn().alayer31);
    public Sprite alayer32 = new Sprite(Asset.getAsset().getAssetAutumn().alayer32);
    public Huhn[] huhn1;
    public Fly zeppelin;
    /**
     * Fully qualified to pick the shared Object package's Balloon, since this package declares a
     * Balloon class of its own.
     */
    public com.rennovel.Moorhuhn.Object.Balloon hotairballoon;
    float k;
    public Layer3(){
        setPosition();
        huhn1 = new Huhn[5];
        for(int i=0;i<huhn1.length;i++) huhn1[i] = new Huhn(Asset.getAsset().getAssetAutumn().huhnAnimation,
                Asset.getAsset().getAssetAutumn().huhnDieAnimation,1,370);
        zeppelin = new Fly(Asset.getAsset().getAssetAutumn().zeppelinAnimation, Asset.getAsset().getAssetAutumn().zeppelinDieAnimation);
        zeppelin.setState();
        hotairballoon = new com.rennovel.Moorhuhn.Object.Balloon(Asset.getAsset().getAssetAutumn().hotairballoonAnimation,5);
    }

    @Override
    public void setPosition() {
        alayer31.setPosition(223,370);
        alayer32.setPosition(1223,370);
    }
    @Override
    public void moveLeft(float x, float DELTA) {
        // k = x*223/823, so x=823 gives 223, which matches alayer31's starting x. This factor is
        // larger than Layer2's 53/823, so this layer shifts further per call.
        k = x - 600*x/823;
        alayer31.translateX(-k*DELTA);
        alayer32.translateX(-k*DELTA);
        zeppelin.fly.translateX(-k*DELTA);
        // Every balloon sprite in the group gets the same shift.
        for(int i=0;i<hotairballoon.max;i++)
            hotairballoon.balloon[i].balloon.translateX(-k*DELTA);
    }
    @Override
    public void moveRight(float x, float DELTA) {
        k = x - 600*x/823;
        alayer31.translateX(k*DELTA);
        alayer32.translateX(k*DELTA);
        zeppelin.fly.translateX(k*DELTA);
        for(int i=0;i<hotairballoon.max;i++)
            hotairballoon.balloon[i].balloon.translateX(k*DELTA);
    }
    @Override
    public void update(float DELTA,float cameraX) {
        for(int i=0;i<huhn1.length;i++) huhn1[i].move(DELTA,cameraX);
        zeppelin.update(DELTA);
        hotairballoon.update(DELTA);
    }
    @Override
    public void render(SpriteBatch ba) {
        alayer31.draw(ba);
        alayer32.draw(ba);
        zeppelin.render(ba);
        hotairballoon.render(ba);
        for(int i=0;i<huhn1.length;i++) huhn1[i].render(ba);
    }
}
