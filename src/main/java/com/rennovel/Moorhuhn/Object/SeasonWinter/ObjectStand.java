/*
 * Wraps a sprite that plays an idle animation until it is marked dead, then plays a death
 * animation, with a rectangle that tracks its bounds while it is alive. Owners place and scroll it
 * with setPosition and move, then call update and render each frame. Other code changes isDie,
 * isLoss and isVisible directly, since those fields are public.
 */
package com.rennovel.Moorhuhn.Object.SeasonWinter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class ObjectStand {

    public Sprite obj;
    public Rectangle rec;

    private Animation<TextureRegion> objAnimation;
    private Animation<TextureRegion> objDieAnimation;

    public float stateTime;

    public boolean isVisible;
    public boolean isDie;
    public boolean isLoss;

    public int count;

    public ObjectStand(Animation<TextureRegion> objAnimation, Animation<TextureRegion> objDieAnimation)
    {
        this.objAnimation = objAnimation;
        this.objDieAnimation = objDieAnimation;
        // The first frame gives the sprite its size; stateTime is still 0 at this point.
        obj = new Sprite(objAnimation.getKeyFrame(stateTime));
        isVisible = true;
        rec = new Rectangle();
    }

    public void setPosition(float x, float y)
    {
        obj.setPosition(x, y);
    }

    public void move(float speed)
    {
        obj.translateX(speed);
    }

    public void update(float time)
    {
        // While the object is invisible nothing advances, so when it is shown again the animation
        // resumes from the same frame.
        if (isVisible)
        {
            if (isDie == false)
            {
                // The time argument is not read. The clock advances by libGDX's frame delta
                // instead.
                stateTime += Gdx.graphics.getDeltaTime();
                obj.setRegion(objAnimation.getKeyFrame(stateTime));
                // rec is refreshed only while the object is alive. After death it keeps the last
                // live bounds unless its owner sets it.
                rec.set(obj.getX(), obj.getY(), obj.getWidth(), obj.getHeight());
            }
            else
            {
                // stateTime is not reset when isDie turns true, so the death frame is looked up at
                // the time already accumulated.
                stateTime += Gdx.graphics.getDeltaTime();
                obj.setRegion(objDieAnimation.getKeyFrame(stateTime));
                // objects marked as lost are moved off screen once their death animation ends
                if (isLoss)
                {
                    if (objDieAnimation.isAnimationFinished(stateTime))
                    {
                        obj.setPosition(-1000, -1000);
                    }
                }
            }
        }
    }

    public void render(SpriteBatch batch)
    {
        if (isVisible) obj.draw(batch);
    }

    public void setAnimationDie(Animation anim)
    {
        objDieAnimation = anim;
    }

    public void setAnimation(Animation anim)
    {
        objAnimation = anim;
    }

    public void setVisible(boolean bool)
    {
        isVisible = bool;
    }

}
