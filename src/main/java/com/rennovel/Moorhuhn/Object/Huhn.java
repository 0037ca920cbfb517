/*
 * Models one bird target in a scrolling world. setState or setState1 pick a flight pattern,
 * direction and start point, move advances the bird each frame after calling update to refresh its
 * animation frame, scale and two hit boxes, and render draws it. A live bird either flies straight
 * across or rises, hovers and sinks, while a killed bird falls until far below and is then
 * respawned. The depth tier sets both the drawn scale and the default speed of 50 units per second
 * per tier.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.rennovel.Moorhuhn.game.Asset;

public class Huhn {

	public int type; // 1: fly by; 2: rise, hover, then sink
	public Sprite huhnsprite;
	/**
	 * Seconds since the last respawn; drives both animations.
	 */
	public float timeFrame;
	public Animation<TextureRegion> huhnAnimation;//animation when Huhn fly
	public Animation<TextureRegion> huhnDieAnimation;//animation when Huhn die 
	/**
	 * Switches update to the death frames and move to falling.
	 */
	public boolean isDie; 
    private int tier;// depth layer: 3 is nearest (largest), 1 farthest
	public int dir; //1: left to right; 2: right to left
	/**
	 * Base height that fly-by spawn heights are drawn around.
	 */
	private int high;
	private float maxhigh;//peak height for type 2
	private float speed ;
	private int count; // frames spent hovering at maxhigh
	/**
	 * When false, setState keeps the current type instead of re-rolling it.
	 */
	private boolean isType;
	/**
	 * Two hit boxes, rebuilt by every update and mirrored by direction.
	 */
	public Rectangle rec1;
	public Rectangle rec2;
	
	public Huhn(Animation<TextureRegion> huhnanimation, Animation<TextureRegion> huhndieanimation, int tier,int high){
		timeFrame=0;
		this.huhnAnimation= huhnanimation;
		this.huhnDieAnimation= huhndieanimation;
		huhnsprite = new Sprite(huhnAnimation.getKeyFrame(timeFrame));
		this.tier=tier;
		this.high=high;
		// Runs before isType becomes true, so the first spawn keeps the default type 0. setState
		// then takes its rising branch, and move treats any type other than 1 as rising.
		setState(400);
		rec1 = new Rectangle();
		rec2 = new Rectangle();
		isType=true;
		// A tier 3 bird flies at 150 units per second unless setSpeed changes it.
		speed = 50*tier;
	}
	// respawn the Huhn at a random position in the world, relative to x
	public void setState(float x)
	{
		timeFrame=0;
		count=0;
		isDie=false;
		if(isType){
			// Only a roll of 1 gives a fly-by; any other roll gives the rising pattern.
			if(Asset.getRandom(1, 4)==1) type=1;
			else type=2;
		}
		dir=Asset.getRandom(1, 2);
		if(type==1)
		{
			if(tier==3)
			{
				// A left-to-right flyer starts left of x minus 300, shifted 200 further, and a
				// right-to-left one starts between x plus 300 and 3000, so neither appears close
				// to x. Nearer tiers get a wider height spread around high.
				if(dir==1) huhnsprite.setPosition(Asset.getRandom(0, (int)(x)-300) -200, Asset.getRandom(high-100,high+150));
				else huhnsprite.setPosition(Asset.getRandom((int)(x)+300, 3000)+200, Asset.getRandom(high-100,high+150));
				
			}
			else if(tier==2)
			{
				if(dir==1) huhnsprite.setPosition(Asset.getRandom(0, (int)x-300) -200, Asset.getRandom(high-50,high+50));
				else huhnsprite.setPosition(Asset.getRandom((int)x+300, 3000), Asset.getRandom(high-50,high+50));
			}
			else if(tier==1)
			{
				if(dir==1) huhnsprite.setPosition(Asset.getRandom(0,(int) x-300) -200, Asset.getRandom(high,high+50));
				else huhnsprite.setPosition(Asset.getRandom((int)x+300, 3000), Asset.getRandom(high,high+20) );
			}
		}
		else
		{
			if(tier==3){
				
				// Risers start below or near the ground at a random X and climb to maxhigh.
				// Farther tiers start higher and peak higher.
				maxhigh=Asset.getRandom(150,350);
				huhnsprite.setPosition(Asset.getRandom(0, 2600),-Asset.getRandom(100, 250));
			}
			else if(tier==2){
				maxhigh=Asset.getRandom(290,350);
				huhnsprite.setPosition(Asset.getRandom(0, 2600),50-Asset.getRandom(0, 150));
			}
			else{
				maxhigh=Asset.getRandom(370,380);
				huhnsprite.setPosition(Asset.getRandom(0, 2600),Asset.getRandom(0, 150));
			}
		}
		
	}
	
	//respawn the Huhn near x when it is outside x-500..x+500 or at/below y -100
		public void setState1(float x)
		{
			// Unlike setState, this always re-rolls the type and spawns fly-bys 400 to 600 units
			// from x and risers within 400 of it, so the bird returns near the view.
			if(huhnsprite.getX()<x-500|| huhnsprite.getX()>=x+500 || huhnsprite.getY()<=-100)
			{
				timeFrame=0;
				count=0;
				isDie=false;
				if(Asset.getRandom(1, 4)==1) type=1;
				else type=2;
				dir=Asset.getRandom(1, 2);
				if(type==1)
				{
					if(tier==3)
					{
						if(dir==1) huhnsprite.setPosition(Asset.getRandom((int)(x)-600, (int)(x)-400)-200, Asset.getRandom(high-100,high+150));
						else huhnsprite.setPosition(Asset.getRandom((int)x+400, (int)x+600), Asset.getRandom(high-100,high+150));
						
					}
					else if(tier==2)
					{
						if(dir==1) huhnsprite.setPosition(Asset.getRandom((int)x-600, (int)x-400) -200, Asset.getRandom(high-50,high+50));
						else huhnsprite.setPosition(Asset.getRandom((int)x+400, (int)x+600), Asset.getRandom(high-50,high+50));
					}
					else if(tier==1)
					{
						if(dir==1) huhnsprite.setPosition(Asset.getRandom((int)x-600,(int) x-400) -200, Asset.getRandom(high,high+50));
						else huhnsprite.setPosition(Asset.getRandom((int)x+400, (int)x+600), Asset.getRandom(high,high+20) );
					}
				}
				else
				{
					if(tier==3){
						
						maxhigh=Asset.getRandom(150,350);
						huhnsprite.setPosition(Asset.getRandom((int)x-400, (int)x+400),-Asset.getRandom(50, 100));
					}
					else if(tier==2){
						 maxhigh=Asset.getRandom(290,350);
						 huhnsprite.setPosition(Asset.getRandom((int)x-400, (int)x+400),-Asset.getRandom(20, 100));
					}
					else{
						 maxhigh=Asset.getRandom(375,385);
						 huhnsprite.setPosition(Asset.getRandom((int)x-400, (int)x+400),Asset.getRandom(100, 200));
					}
				}
			}
			
		}
	//update animation and hit boxes of Huhn
	public void update(float delta)
	{
		timeFrame+=delta;
		// Death frames do not loop and are sampled 0.05 seconds ahead of timeFrame.
		if(isDie==false)
			huhnsprite.setRegion(huhnAnimation.getKeyFrame(timeFrame, true));
		else 
			huhnsprite.setRegion(huhnDieAnimation.getKeyFrame(timeFrame+0.05f, false)); 
		if(tier==3){
			
			huhnsprite.setScale(0.9f, 0.9f);
			if(dir==1)
			{
				// The isFlipX check keeps flip, which toggles, from mirroring the bird back on the
				// next frame.
				if(huhnsprite.isFlipX()==false) huhnsprite.flip(true, false);
				// Boxes are placed from the unscaled sprite size: rec1 at the end the bird travels
				// toward and rec2 toward the body, with smaller boxes on farther tiers.
				rec1.set(huhnsprite.getX()+huhnsprite.getWidth()-52,huhnsprite.getY()+50,45,58);
				rec2.set(huhnsprite.getX()+32,huhnsprite.getY()+30,60,42);
			}
			else
			{
				rec1.set(huhnsprite.getX()+7,huhnsprite.getY()+50,45,58);
				rec2.set(huhnsprite.getX()+huhnsprite.getWidth()-92,huhnsprite.getY()+30,60,42);
			}
		}
		else if(tier==2){
			
			huhnsprite.setScale(0.6f, 0.6f);
			if(dir==1)
			{
				if(huhnsprite.isFlipX()==false) huhnsprite.flip(true, false);
				rec1.set(huhnsprite.getX()+huhnsprite.getWidth()-53,huhnsprite.getY()+50,34,41);
				rec2.set(huhnsprite.getX()+45,huhnsprite.getY()+35,40,32);
			}
			else 
			{
				rec1.set(huhnsprite.getX()+20,huhnsprite.getY()+50,34,41);
				rec2.set(huhnsprite.getX()+huhnsprite.getWidth()-85,huhnsprite.getY()+35,40,32);
			}
		}
		else
		{
			huhnsprite.setScale(0.4f, 0.4f);
			if(dir==1)
			{
				if(huhnsprite.isFlipX()==false) huhnsprite.flip(true, false);
				
				rec1.set(huhnsprite.getX()+huhnsprite.getWidth()-58,huhnsprite.getY()+52,20,27);
				rec2.set(huhnsprite.getX()+53,huhnsprite.getY()+44,25,20);
			}
			else 
			{
				rec1.set(huhnsprite.getX()+38,huhnsprite.getY()+52,20,27);
				rec2.set(huhnsprite.getX()+huhnsprite.getWidth()-78,huhnsprite.getY()+44,25,20);
			}
		}
		
	}
	
	public void move(float delta,float character)
	{
		// Frame and hit boxes come from the position before this frame's step.
		update(delta);
		if(isDie==false){
			if(type==1) // fly by
			{
				if(dir==2)
					huhnsprite.setPosition(huhnsprite.getX()-speed*delta,huhnsprite.getY());
				else huhnsprite.setPosition(huhnsprite.getX()+speed*delta,huhnsprite.getY());
			}
			else     //rise, hover, then sink
			{
				if(dir==1)
				{
					// Rises at 80 units per second to maxhigh, hovers for 800 calls (about 13
					// seconds at 60 frames per second), then sinks at 80 while still moving
					// sideways.
					if(huhnsprite.getY()<maxhigh)
					{
						huhnsprite.translate(speed*delta, 80*delta);
				    }
					else if(count<800) {
						huhnsprite.translate(speed*delta, 0);
						count++;
					}
					else  huhnsprite.translate(speed*delta, -80*delta);
						
				}
				else if(dir==2)
				{
					if(huhnsprite.getY()<maxhigh) huhnsprite.translate(-speed*delta, 80*delta);
					else if(count<800) {
						huhnsprite.translate(-speed*delta, 0);
						count++;
					}
						else  huhnsprite.translate(-speed*delta, -80*delta);
							
				}
			}
			// Leaving the band from -400 to 3000 or sinking below -5000 respawns the bird through
			// setState around character.
			if(huhnsprite.getX()<-400 || huhnsprite.getX()>3000 || huhnsprite.getY()<-5000){
				setState(character);
			}
		}
		else {
			// A dead bird drops at 240 units per second, so from 300 it takes about 28 seconds to
			// pass -6500 and respawn.
			huhnsprite.setPosition(huhnsprite.getX(),huhnsprite.getY()-240*delta);
			if(huhnsprite.getY()<-6500) setState(character);
		}
	}
	public void render(SpriteBatch  batch)
	{
		huhnsprite.draw(batch);
	}
	
	public 	void setType(boolean isType)
	{
		this.isType=isType;
	}
	
	/**
	 * Overrides the tier-based speed; setState does not restore it.
	 */
	public  void setSpeed(float speed)
	{
	    this.speed=speed;
	}
}
