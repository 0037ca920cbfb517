/*
 * Spider sprite that plays its animation once each time isMove is set, then holds still. It keeps
 * its own stateTime, timed from Gdx.graphics rather than from a passed delta. While visible, it
 * refreshes its rectangle on every update.
 */
package com.rennovel.Moorhuhn.Object.SeasonAutumn;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;

public class Spider {
    public int count,count1;
    public float stateTime;
    private Animation<TextureRegion> spiderAnimation = Asset.getAsset().getAssetAutumn().spiderAnimation;
    public Sprite spider = new Sprite(spiderAnimation.getKeyFrame(0));
    public Rectangle rec = new Rectangle();
    public boolean isVisible;
    public boolean isMove;
    public Spider(){
        spider.setPosition(1311,115);
        isVisible = true;
    }
    public void move(float x){
        spider.translateX(x);
    }
    public void update(){
        if(isVisible) {
            if (isMove) {
                // When the animation reports finished, isMove clears and stateTime returns to 0,
                // so the next trigger starts again from the first frame. Meanwhile the sprite
                // keeps the region it was last given.
                stateTime += Gdx.graphics.getDeltaTime();
                spider.setRegion(spiderAnimation.getKeyFrame(stateTime));
                if (spiderAnimation.isAnimationFinished(stateTime)) {
                    isMove = false;
                    stateTime = 0;
                }
            }
            // Rectangle leaves out the top 60 pixels of the sprite, because its y starts at the
            // sprite's bottom. For a 100-pixel-high sprite it covers only the lower 40.
            rec.set(spider.getX(), spider.getY(), spider.getWidth(), spider.getHeight() - 60);
        }
    }
    public void render(SpriteBatch ba){
        if(isVisible) {
            spider.draw(ba);
        }
    }
    public void setVisible(boolean x){
        isVisible = x;
    }
}
