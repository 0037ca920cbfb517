/*
 * Models a scarecrow as seven separate parts around a pole, each placed by a fixed offset from the
 * pole's position. move scrolls the pole and every part together and refreshes each part's
 * rectangle. update lets any part whose isDie flag has been set fall away on its own velocity, and
 * ClearAll reports when all seven parts are down. isVisible gates update and render but not move,
 * so a hidden scarecrow stays aligned with the scene.
 */
package com.rennovel.Moorhuhn.Object.SeasonAutumn;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;

public class Scarecrow {

    /**
     * Inside Scarecrow this name hides java.lang.Object, so a plain Object here means this part
     * class.
     */
    public class Object{
        public boolean isDie;
        public Sprite obj;
        public float vx,vy;
        public Rectangle rec;
        public Object(TextureRegion tex){
            obj = new Sprite(tex);
            // Horizontal speed is 50 minus a random value from 0 to 100, so it lies roughly
            // between -50 and 50 and can point either way. Vertical speed starts at 2 to 3.
            vx = 50-Asset.getRandom(0,100);
            vy = Asset.getRandom(2,3);
            rec = new Rectangle();
        }
        public void setPosition(float x,float y){
            obj.setPosition(x,y);
        }
        public void update(float deltaTime){
            // Only fallen parts move. vy drops by 0.2 per call and is not scaled by deltaTime, so
            // a part starting at vy=3 rises by 3, 2.8, 2.6 and so on, and turns downward after
            // about 15 calls. Only the x step uses deltaTime.
            if(isDie){
                vy -= 0.2;
                obj.translate(vx*deltaTime,vy);
            }
        }
        public void move(float x){
            obj.translateX(x);
            // rec is refreshed only here. It stays empty until the first move and does not follow
            // the motion from update.
            rec.set(obj.getX(),obj.getY(),obj.getWidth(),obj.getHeight());
        }
        public void render(SpriteBatch ba){
            obj.draw(ba);
        }
    }
    public Object hat,head,body,leftarm,rightarm,leftleg,rightleg;
    public Sprite pole;
    public boolean isVisible;
    public Scarecrow(){
        hat = new Object(Asset.getAsset().getAssetAutumn().hat);
        head = new Object(Asset.getAsset().getAssetAutumn().head);
        body = new Object(Asset.getAsset().getAssetAutumn().body);
        leftarm = new Object(Asset.getAsset().getAssetAutumn().leftarm);
        rightarm = new Object(Asset.getAsset().getAssetAutumn().rightarm);
        leftleg = new Object(Asset.getAsset().getAssetAutumn().leftleg);
        rightleg = new Object(Asset.getAsset().getAssetAutumn().rightleg);
        pole = new Sprite(Asset.getAsset().getAssetAutumn().pole);
        isVisible = true;
    }
    public void setPosition(float x,float y){
        pole.setPosition(x,y);
        // Offsets are measured from the pole's lower-left corner. The hat sits highest at +47 and
        // the legs lowest at +10.
        head.setPosition(x+10,y+35);
        body.setPosition(x+3,y+15);
        hat.setPosition(x+10,y+47);
        leftarm.setPosition(x-3,y+35);
        rightarm.setPosition(x+37,y+37);
        leftleg.setPosition(x,y+10);
        rightleg.setPosition(x+25,y+10);
    }
    public void move(float x){
        pole.translateX(x);
        hat.move(x);
        head.move(x);
        body.move(x);
        leftarm.move(x);
        rightarm.move(x);
        leftleg.move(x);
        rightleg.move(x);
    }
    public void update(float deltatime){
        if(isVisible) {
            hat.update(deltatime);
            head.update(deltatime);
            body.update(deltatime);
            leftarm.update(deltatime);
            rightarm.update(deltatime);
            leftleg.update(deltatime);
            rightleg.update(deltatime);
        }
    }
    public void render(SpriteBatch ba){
        if(isVisible){
            // Pole goes first, so the body, head and hat are drawn over it.
            pole.draw(ba);
            body.render(ba);
            head.render(ba);
            hat.render(ba);
            leftarm.render(ba);
            rightarm.render(ba);
            leftleg.render(ba);
            rightleg.render(ba);
        }
    }
    public boolean ClearAll(){
        // The pole has no isDie flag and does not count toward this check.
        return hat.isDie&&head.isDie&&body.isDie&&leftarm.isDie&&rightarm.isDie&&leftleg.isDie&&rightleg.isDie;
    }
    public void setVisible(boolean x){
        isVisible = x;
    }
}
