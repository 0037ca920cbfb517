/*
 * Keeps a touch marker in world space that follows the finger. update moves the sprite, its small
 * hit box and its center point only while the screen is touched, and render draws it enlarged
 * during the touch.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Heart{
	   public Sprite heart;
	   public Rectangle rec;
	   public  Vector2 pos;
	   public Heart(TextureRegion heart){
		      this.heart= new Sprite(heart);
		      rec = new Rectangle();
		      pos = new Vector2();
	   }
	   public void update(float				 camera){
		   if(Gdx.input.isTouched()){
			    float				 touchX = Gdx.input.getX()*800f/ Gdx.graphics.getWidth();
			    float				 touchY =480f- Gdx.input.getY()*480f/ Gdx.graphics.getHeight();
			    // Centers the sprite on the touch, and adding camera minus 400 turns view X into
			    // world X, so with camera 1200 a touch at 100 lands at 900.
			    heart.setPosition(touchX - heart.getWidth()/2+camera-400f,touchY - heart.getHeight()/2);
			    rec.set(heart.getX()+16, heart.getY()+16, 4, 4);
			    pos.x =heart.getX()+heart.getWidth()/2;
			    pos.y =heart.getY()+heart.getHeight()/2;
		   }	
	   }
	   
	   public void render(SpriteBatch batch){
		   if(Gdx.input.isTouched()){
			   heart.setScale(1.65f);
		   }
		   else heart.setScale(1);
		   heart.draw(batch);
	   }
	   
}
