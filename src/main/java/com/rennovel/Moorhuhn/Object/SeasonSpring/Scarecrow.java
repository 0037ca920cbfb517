/*
 * Draws a scarecrow body and a separate hat. While visible, update keeps a hit rectangle over the
 * hat; once isDie is set, it shrinks the hat on each call and then moves it far off screen.
 * Nothing is updated or drawn until setVisible(true) is called, because isVisible starts false.
 */
package com.rennovel.Moorhuhn.Object.SeasonSpring;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Scarecrow {
    public Sprite body,hat;
    public Rectangle rec;
    private float k;
    public boolean isDie,isVisible;
    public Scarecrow(TextureRegion body,TextureRegion hat) {
        this.body=new Sprite(body);
        this.hat=new Sprite(hat);
        k=1;
        isDie=false;
        this.body.setPosition(1050,250);
        this.hat.setPosition(1070,305);
        rec=new Rectangle();
    }
    public void update(){
        if(isVisible){
            // The rectangle is inset 10 units on each side. It uses the unscaled hat size, so it
            // does not shrink with the hat, and it follows the hat off screen.
            rec.set(hat.getX()+10,hat.getY(),hat.getWidth()-20,hat.getHeight());
            if(isDie){
                // shrink the hat, then move it off screen
                if(k>0){
                    // The step is per call, not per second: starting from k = 1, the hat shrinks
                    // for about 13 calls before the else branch moves it away.
                    k-=0.08f;
                    hat.setScale(k, k);
                    hat.translateY(0.05f);
                }
                else hat.setPosition(-1000,-1000);
            }
        }
    }
    public void render(SpriteBatch batch) {
        if(isVisible){
            body.draw(batch);
            hat.draw(batch);
        }
    }
    public void setVisible(boolean visible) {
        this.isVisible=visible;
    }
}
