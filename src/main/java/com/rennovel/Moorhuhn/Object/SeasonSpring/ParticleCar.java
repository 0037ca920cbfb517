/*
 * Runs a short burst of 30 sprites that start at one point and fly apart. setState arms the burst
 * and gives each sprite a scale and a velocity. update moves the sprites and ends the burst once
 * more than 0.3 seconds have passed, and render draws them only while the burst is active.
 */
package com.rennovel.Moorhuhn.Object.SeasonSpring;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.rennovel.Moorhuhn.game.Asset;

public class ParticleCar {
    private int max;
    private Sprite[] particle;
    public boolean isFire;
    private int k[],x[],y[];
    public float timestart,timeend;
    public ParticleCar(TextureRegion particle){
        max=30;
        this.particle=new Sprite[max];
        k=new int[max];
        x=new int[max];
        y=new int[max];
        for(int i=0;i<max;i++){
            this.particle[i]=new Sprite(particle);
        }
    }

    public void setState(float x,float y) {
        isFire = true;
        for(int i=0;i<max;i++){
            this.particle[i].setPosition(x,y);
            // Picks a scale class for each sprite; the branches map the values 1 to 6 to scales
            // from 1 to 2.
            k[i]= Asset.getRandom(1,2);
            if(k[i]==1)this.particle[i].setScale(1f,1f);
            else if(k[i]==2)this.particle[i].setScale(1.4f,1.4f);
            else if(k[i]==3)this.particle[i].setScale(1.5f,1.5f);
            else if(k[i]==4)this.particle[i].setScale(1.7f,1.6f);
            else if(k[i]==5)this.particle[i].setScale(1.8f,1.8f);
            else if(k[i]==6)this.particle[i].setScale(2f,2f);
            // Velocity components are drawn fresh for each sprite on every setState call. update
            // multiplies them by 7·dt, so x[i] = 10 moves a sprite 1.12 units in a 0.016 s frame.
            this.x[i]=(115- Asset.getRandom(100,130));
            this.y[i]=(105- Asset.getRandom(90,120));
        }

    }

    public void update(float dt) {
        if(isFire){
            // timeend grows only while firing, and timestart catches up when a burst ends, so each
            // new burst is timed from zero. With dt 0.125 the burst stops on the third update,
            // when 0.375 exceeds 0.3.
            timeend+=dt;
            for(int i=0;i<max;i++){
                particle[i].translate(7*x[i]*dt,7*y[i]*dt);
            }
            if(timeend-timestart>0.3){
                isFire=false;
                timestart=timeend;
            }
        }
    }

    public void render(SpriteBatch batch) {
        if(isFire){
            for(int i=0;i<max;i++){
                particle[i].draw(batch);
            }
        }
    }
}
