/*
 * Drives one turtle sprite that loops its normal animation while alive and switches to a separate
 * death animation once isDie is set; update and render act only while isVisible is true. The hit
 * rectangle is computed once at construction and is not moved afterwards.
 */
package com.rennovel.Moorhuhn.Object.SeasonSummer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Turtle {
	private Animation<TextureRegion> turtleAnimation;
	private Animation<TextureRegion> turtleDieAnimation;
	public Sprite turtle;
	public float stateTime;
	public boolean isDie;
	public boolean isVisible;
	public Rectangle rec;
	public Turtle(Animation<TextureRegion> turtleAnimation,Animation<TextureRegion> turtleDieAnimation) {
		this.turtleAnimation = turtleAnimation;
		this.turtleDieAnimation = turtleDieAnimation;
		turtle=new Sprite(this.turtleAnimation.getKeyFrame(stateTime));
		turtle.setPosition(1210, 25);
		rec=new Rectangle();
		// The rectangle is inset 5 px on every side; for example, a 100x80 frame at (1210, 25)
		// gives a 90x70 area at (1215, 30).
		rec.set(turtle.getX()+5, turtle.getY()+5, turtle.getWidth()-10, turtle.getHeight()-10);
	}
	public void update() {
		if(isVisible) {
			// Both branches add to the same stateTime. The controller sets it to 0 when it marks
			// the turtle dead, so the die animation plays from its start.
			if(!isDie) {
				stateTime+=Gdx.graphics.getDeltaTime();
				turtle.setRegion(this.turtleAnimation.getKeyFrame(stateTime));
			}
			else {
				stateTime+=Gdx.graphics.getDeltaTime();
				turtle.setRegion(this.turtleDieAnimation.getKeyFrame(stateTime));
			}
		}
	}	
	public void render(SpriteBatch batch) {
		if(isVisible)
			turtle.draw(batch);
	}
	public void setVisible(boolean isVisible) {
		this.isVisible=isVisible;
	}
}
