/*
 * Draws a windmill with four rotating wings, each of which can be hit. setPosition puts every
 * wing's pivot at (x+53, y+145) relative to the mill. Each update turns a live wing by 3 degrees
 * and rebuilds its hit polygon. A wing marked isDie instead plays a separate animation and slides
 * down and to the right. move shifts the mill and all the wing sprites together.
 */
package com.rennovel.Moorhuhn.Object;

import static java.lang.Math.PI;
import static java.lang.Math.atan;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.until.Point;
import com.rennovel.Moorhuhn.until.Polygon;

public class Wind {
	public Sprite windmill;
	public WindmillWing windmillwing[];
	public int max;
	public boolean isVisible;
	public Wind(TextureRegion windMill, Animation windmillwingAnimation, Animation windmillwingDieAnimation ) {
		windmill = new Sprite(windMill);
		max = 4;
		windmillwing = new WindmillWing[max];
		for(int i =0; i<max; ++i) {
			// Starting angles of 0, 90, 180 and 270 degrees spread the four wings evenly around
			// the hub.
			windmillwing[i] = new WindmillWing(windmillwingAnimation, windmillwingDieAnimation, i*90);	
		}
		isVisible = true;
	}
	public void setPosition(float x, float y) {
		windmill.setPosition(x, y);
		for(int i =0; i<max; ++i) {
			windmillwing[i].setState(53+x, 145+y);	
		}
	}
	
	public void update(float speed) {
		if(isVisible) {
			for(int i =0; i<max; ++i) 
				windmillwing[i].update(speed);
		}
	}
	public void move(float dx) {
		windmill.translateX(dx);
		for(int i =0; i<max; ++i) {
			// Only the sprites shift here; a live wing's rec and polygon catch up on its next
			// update.
			windmillwing[i].windmillwing.translateX(dx);
		}
	}
	public void render(SpriteBatch batch) {
		if(isVisible) {
			windmill.draw(batch);
			for(int i =0; i<max; ++i) 
				windmillwing[i].render(batch);
		}
		
	}
	public void setVisible(boolean visible) {
		this.isVisible = visible;
	}
	public class WindmillWing {
		public Rectangle rec;
		public Polygon polygon;
		
		private Animation<TextureRegion> windmillwingAnimation ;
		private Animation<TextureRegion> windmillwingDieAnimation ;
		public Sprite windmillwing;
		public float rot, stateTime;
		public boolean isDie;
		private float xt, yt, w, h, r1, r2, a1, a2;
		private float x1, y1, x2, y2, x3, y3, x4, y4;
		public WindmillWing(Animation<TextureRegion> windmillwingAnimation, Animation<TextureRegion> windmillwingDieAnimation, float rot) {
			this.windmillwingAnimation = windmillwingAnimation;
			this.windmillwingDieAnimation = windmillwingDieAnimation;
			windmillwing = new Sprite(windmillwingAnimation.getKeyFrame(stateTime));
			// The origin is at the bottom centre, so each wing rotates about its root at the hub.
			windmillwing.setOrigin(windmillwing.getWidth()/2, 0);
			this.rot = rot;
			rec = new Rectangle();
			w = windmillwing.getWidth();
			h = windmillwing.getHeight();
		}
		public void setState(float x, float y) {
			windmillwing.setPosition(x, y);
			windmillwing.setRotation(rot);
			// r1 and r2 are the polygon radii, and a1 and a2 are their angles off the wing axis,
			// in degrees. For example, with w=60 and h=100: r1 = 42.4 − 25 = 17.4, r2 = sqrt(60² +
			// 260²)/2 − 25 ≈ 108.4, and a2 = atan(30/130) ≈ 13°.
			r1 = (float) (w/Math.sqrt(2)) - 25;
			r2 = (float) (sqrt(w*w + (2*h +w)*(2*h + w))/2) - 25;
			a1 = 45;
			a2 = (float) (atan(w/2 / (h + w/2)) * 180/PI);
			// Built here too, so a shot fired before the first update finds the polygon.
			setBound();
		}
		public void update(float speed) {
			if(!isDie) {
				stateTime +=Gdx.graphics.getDeltaTime();
				windmillwing.setRegion(windmillwingAnimation.getKeyFrame(stateTime));
				// The wing turns 3 degrees per call whatever the frame delta, and the falling
				// angle makes the rotation clockwise.
				rot-=3;
				windmillwing.setRotation(rot);
				rec.set(windmillwing.getX(), windmillwing.getY(), windmillwing.getWidth(), windmillwing.getHeight());
				setBound();
			}
			else {
				// The die animation continues from the stateTime built up while the wing was
				// alive. The wing moves by (70·speed, −100·speed) per call while its y is above
				// 180. rec and polygon are no longer rebuilt, so they keep their last shape.
				windmillwing.setRegion(windmillwingDieAnimation.getKeyFrame(stateTime));
				stateTime +=Gdx.graphics.getDeltaTime();
				if(windmillwing.getY()>180)
					windmillwing.translate(70*speed, -100*speed);
			}
		}
		
		// Rebuilds the hit polygon of the rotated wing
		public void setBound() {
			// Centre of the hit polygon, placed 7 px beyond the sprite's right edge and 7 px above
			// its bottom; read from the sprite each time, so the polygon follows it when it scrolls.
			xt = windmillwing.getX() + windmillwing.getWidth() + 7;
			yt = windmillwing.getY() + 7;
			// The near pair of vertices lies at radius r1 at angles rot+90±45°, and the far pair
			// at radius r2 at angles rot+90±a2. At rot=0 all four point upward from the centre.
			// The polygon's vertex order is near-left, centre, near-right, far-right, far-left.
			x1 = (float) (xt + r1*cos((rot +90 + a1)*PI /180));
			y1 = (float) (yt + r1*sin((rot +90 + a1)*PI /180));

			x2 = (float) (xt + r1*cos((rot +90 - a1)*PI /180));
			y2 = (float) (yt + r1*sin((rot +90 - a1)*PI /180));

			x3 = (float) (xt + r2*cos((rot +90 + a2)*PI /180));
			y3 = (float) (yt + r2*sin((rot +90 + a2)*PI /180));

			x4 = (float) (xt + r2*cos((rot +90 - a2)*PI /180));
			y4 = (float) (yt + r2*sin((rot +90 - a2)*PI /180));
			polygon = Polygon.Builder().addVertex(new Point(x1, y1)).addVertex(new Point(xt, yt))
					.addVertex(new Point(x2, y2)).addVertex(new Point(x4,y4)).addVertex(new Point(x3,y3)).build();
		}
		public void render(SpriteBatch batch) {
			windmillwing.draw(batch);
		}
	}
}
