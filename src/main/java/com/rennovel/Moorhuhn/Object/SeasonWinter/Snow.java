/*
 * Runs a pool of falling snowflakes, each showing one of three stacked bands of one texture, and
 * the state of a notice message. Flakes drift with random jitter and respawn near the top once
 * they fall below zero or are marked dead. setNotice picks the message and its score or duration;
 * update clamps the revealed count, lets the text rise and hide, and clears isStart once its time
 * runs out.
 */
package com.rennovel.Moorhuhn.Object.SeasonWinter;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.game.WorldController;

public class Snow {
	public int max;
	private int[] index;
	public Sprite[] snow;
	public boolean[] isDie;
	public Rectangle[] rec;
	private float offset;
	private TextureRegion snowRegion;
	public boolean isBonus,isStart,isShow;
	private BitmapFont bitmapfont;
	public int count,score,timeStart,timeLength,timestart,realTime;
	public String mes;
	public Vector2 pos;
	private Vector2 posold;
	public Snow(int maxSnow){
		max=maxSnow;
		snow=new Sprite[maxSnow];
		isDie=new boolean[maxSnow];
		rec=new Rectangle[maxSnow];
		index=new int[maxSnow];
		bitmapfont=new BitmapFont();
		snowRegion=Asset.getAsset().getAssetWinter().snow;
		// Integer division gives the height of one band, e.g. a region 100 high yields 33.
		offset=snowRegion.getRegionHeight()/3;
		for(int i=0;i<maxSnow;i++){
			snow[i]=new Sprite(snowRegion,0,0,snowRegion.getRegionWidth(), (int)offset);
			rec[i]=new Rectangle();
			// Every flake starts on the top band, spread over x 0..2600 and y 20..800.
			snow[i].setPosition(Asset.getRandom(0, 2600), Asset.getRandom(20, 400*2));
		}
		pos=new Vector2(0,200);
		posold=new Vector2(0,200);
	}
	/**
	 * Respawns flake i on a random band 0..2 (getRandom is inclusive), revives it and places it at
	 * y 500..600.
	 */
	public void setState(int i){
		index[i]=Asset.getRandom(0, 2);
		isDie[i]=false;
		snow[i].setRegion(snowRegion,0, (int)(index[i]*offset), snowRegion.getRegionWidth(), (int)offset);
		snow[i].setPosition(Asset.getRandom(0, 2600), Asset.getRandom(500, 600));
	}
	public void update(float delta,float x){
		for(int i=0;i<max;i++){
			if(!isDie[i]){
				// Random values are drawn again every frame: horizontal drift -10..+50 px/s, fall
				// 0..60 px/s.
				snow[i].translate((50-Asset.getRandom(0,60))*delta, -2*Asset.getRandom(0,30)*delta);
				if(snow[i].getY()<0)
					setState(i);
				// The box is set after any respawn, so it always matches the drawn position.
				rec[i].set(snow[i].getX(), snow[i].getY(), snow[i].getWidth(), snow[i].getHeight());
			}
			else{
				// A flake marked dead comes back on the next update.
				setState(i);
			}
		}
		// setNotice must have set mes before the first update, since its length is read every
		// call.
		if(count>=mes.length()){
				count=mes.length();
				pos.y+=50*delta;
				// The text hides once it has risen more than 100 above its start, which takes
				// about two seconds at 50 px/s.
				if(pos.y-posold.y>100)
				isShow=false;
		}
		else{
			pos.x=x;
			posold.x=x;
		}
		// E.g. timeStart 60 with timeLength 30 clears isStart once WorldController.time is 30 or
		// lower.
		if(timeStart-WorldController.time>=timeLength)
			isStart=false;
		// Uses timestart, a separate field from timeStart.
		if(count<mes.length()&&timestart-WorldController.time>=8)
			count=0;
	}
	public void render(SpriteBatch sp){
		for(int i=0;i<max;i++)
			snow[i].draw(sp);
		bitmapfont.setColor(Color.BLUE);
	}
	/**
	 * Only values 1..10 change anything; a field a case leaves alone keeps its previous value.
	 */
	public void setNotice(int notice) {
		if(notice==1){
			mes="Maniac";
			score=100;
		}
		else if(notice==2){
			mes="Killer";
			score=100;
		}
		else if(notice==3){
			mes="Bohne";
			score=-100;
		}
		else if(notice==4){
			mes="Surprise";
			score=150;
		}
		else if(notice==5){
			mes="Hunter";
			timeLength=30;
		}
		else if(notice==6){
			mes="Sleep-Mode";
			timeLength=10;
		}
		else if(notice==7){
			mes="Bad-Boy";
		}
		else if(notice==8){
			mes="Special";
		}
		else if(notice==9){
			mes="Triple-X";
			timeLength=30;
		}
		else if(notice==10){
			mes="Extra-Time";
		}
	}
}
