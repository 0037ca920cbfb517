/*
 * Runs the end-of-level panel. The constructor builds every sprite one screen height above its
 * resting place, update slides them down at 800 units per second and then animates the score
 * digits and a star badge, and render draws everything, running init on its first call. The shared
 * Score instance supplies the current score and star count, and the high score is read per season
 * and level from the preferences instance. Because init creates starlevel, render must run once
 * before update reaches its star code or sees isChange set. Touch input here only enlarges the
 * button under the finger.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.MoorhuhnGamePreferences;

public class GameOver {

	public Sprite background;
	public Sprite buttonList;
	public Sprite buttonNext; 	// play  next level
	public Sprite buttonReplay; // replay this level
	public Sprite stateFail;
	public Sprite stateSuccess;
	/**
	 * When set, the next update re-reads the star count, re-selects the star band and its flags,
	 * then clears the flag.
	 */
	public boolean isChange = false;
	/**
	 * Chooses the fail or success badge in render, and only success can show the next-level
	 * button.
	 */
	public boolean  isFail; 	// status: failed or success
	private int season;
	public  boolean  isInterstitialShown = false;
	private int level;
	private Sprite levelSprite;
	/**
	 * Set by render after its first call to init, so init runs once per instance.
	 */
	private boolean isInit; 
	/**
	 * Scale of the score digits; init sets 1, and update pulses it up to 4 and back.
	 */
	private float scorescale;
	private float starrot;
	private Sprite starlevel;
	/**
	 * zoomIn and zoomOut are the growing and shrinking phases of the score pulse; both false means
	 * no pulse.
	 */
	private boolean zoomIn;
	private boolean zoomOut;
	private float starscale;
	
	public GameOver(int season,int level)
	{
		  this.season=season;
		  this.level=level;		  
		  // The level strip holds 69-pixel cells in level order and level is 1-based, so level 3
		  // takes the cell starting at x 138.
		  levelSprite = new Sprite(Asset.getAsset().getAssetCommon().numberlevel,69*(level-1),0,69,69);
		  background = new Sprite(Asset.getAsset().getAssetCommon().gameoverbackground);
		  buttonList = new Sprite(Asset.getAsset().getAssetCommon().buttonlist);
		  buttonNext = new Sprite(Asset.getAsset().getAssetCommon().buttonnext);
		  buttonReplay = new Sprite(Asset.getAsset().getAssetCommon().buttonreplay);
		  stateFail = new Sprite(Asset.getAsset().getAssetCommon().statefailed);
		  stateSuccess = new Sprite(Asset.getAsset().getAssetCommon().statesuccess);
		  // The resting Y centers the background in the 480-high view; the extra 480 starts it a
		  // full screen higher so update can slide it in.
		  background.setPosition(0, (480/2) - (background.getHeight()/2)+480);
		  // Buttons sit on the background's bottom edge, right of its center, each 50 units after
		  // the previous one.
		  buttonList.setPosition((background.getX()+(background.getWidth()/2))+70,background.getY());
		  buttonReplay.setPosition((buttonList.getX()+buttonList.getWidth())+50,buttonList.getY());
		  buttonNext.setPosition((buttonReplay.getX()+buttonReplay.getWidth())+50,buttonReplay.getY());	
		  stateFail.setPosition((background.getX()+(background.getWidth()/2))+10,(background.getY()+(background.getHeight()/2))-(stateFail.getHeight()/3));
		  stateSuccess.setPosition((background.getX()+(background.getWidth()/2))+10,(background.getY()+(background.getHeight()/2))-(stateSuccess.getHeight()/3));
		  levelSprite.setPosition((background.getX()+(background.getWidth()/2))-55,(background.getY()+(background.getHeight()/2))-25);
	}
	/**
	 * Picks one of four equal horizontal bands of the star texture, with the band index equal to
	 * the star count, so two stars start at half its height. It also sets the starting scale: 1
	 * for no stars, 0 so one star grows in, and 3 so two or three stars shrink in.
	 */
	public void init()
	{
		scorescale=1;
		if(Score.instance.getStar(Score.instance.score)==0)
		{
			zoomIn=false;
			zoomOut=false;
			starscale=1;
			starlevel = new Sprite(Asset.getAsset().getAssetCommon().starlevel,0,0,
									Asset.getAsset().getAssetCommon().starlevel.getRegionWidth(),
									Asset.getAsset().getAssetCommon().starlevel.getRegionHeight()/4);
		}
		else if(Score.instance.getStar(Score.instance.score)==1)
		{
			zoomIn=true;
			zoomOut=false;
			starscale=0;
			starlevel = new Sprite(Asset.getAsset().getAssetCommon().starlevel,0,Asset.getAsset().getAssetCommon().starlevel.getRegionHeight()/4,
					Asset.getAsset().getAssetCommon().starlevel.getRegionWidth(),
					Asset.getAsset().getAssetCommon().starlevel.getRegionHeight()/4);
		}
		else if(Score.instance.getStar(Score.instance.score)==2)
		{
			zoomIn=true;
			zoomOut=false;
			starscale=3;
			starlevel = new Sprite(Asset.getAsset().getAssetCommon().starlevel,0,
					(2*Asset.getAsset().getAssetCommon().starlevel.getRegionHeight()/4),
					Asset.getAsset().getAssetCommon().starlevel.getRegionWidth(),
					Asset.getAsset().getAssetCommon().starlevel.getRegionHeight()/4);
		}
		else if(Score.instance.getStar(Score.instance.score)==3)
		{
			zoomIn=true;
			zoomOut=false;
			starscale=3;
			starlevel = new Sprite(Asset.getAsset().getAssetCommon().starlevel,0,
					(3*Asset.getAsset().getAssetCommon().starlevel.getRegionHeight()/4),
					Asset.getAsset().getAssetCommon().starlevel.getRegionWidth(),
					Asset.getAsset().getAssetCommon().starlevel.getRegionHeight()/4);
		}
		// Parked off screen until update places it after the slide ends.
		starlevel.setPosition(-1000, -1000);
	}
	
	public void update(float delta){
		
		// Same band and scale choices as init, but the existing sprite is reused through setRegion
		// and scorescale keeps its value.
		if(isChange){
			if(Score.instance.getStar(Score.instance.score)==0)
			{
				zoomIn=false;
				zoomOut=false;
				starscale=1;
				starlevel.setRegion(Asset.getAsset().getAssetCommon().starlevel,0,0,
						Asset.getAsset().getAssetCommon().starlevel.getRegionWidth(),
						Asset.getAsset().getAssetCommon().starlevel.getRegionHeight()/4);
			}
			else if(Score.instance.getStar(Score.instance.score)==1)
			{
				zoomIn=true;
				zoomOut=false;
				starscale=0;
				starlevel.setRegion(Asset.getAsset().getAssetCommon().starlevel,0,Asset.getAsset().getAssetCommon().starlevel.getRegionHeight()/4,
						Asset.getAsset().getAssetCommon().starlevel.getRegionWidth(),
						Asset.getAsset().getAssetCommon().starlevel.getRegionHeight()/4);
			}
			else if(Score.instance.getStar(Score.instance.score)==2)
			{
				zoomIn=true;
				zoomOut=false;
				starscale=3;
				starlevel.setRegion(Asset.getAsset().getAssetCommon().starlevel,0,
						(2*Asset.getAsset().getAssetCommon().starlevel.getRegionHeight()/4),
						Asset.getAsset().getAssetCommon().starlevel.getRegionWidth(),
						Asset.getAsset().getAssetCommon().starlevel.getRegionHeight()/4);
			}
			else if(Score.instance.getStar(Score.instance.score)==3)
			{
				zoomIn=true;
				zoomOut=false;
				starscale=3;
				starlevel.setRegion(Asset.getAsset().getAssetCommon().starlevel,0,
						(3*Asset.getAsset().getAssetCommon().starlevel.getRegionHeight()/4),
						Asset.getAsset().getAssetCommon().starlevel.getRegionWidth(),
						Asset.getAsset().getAssetCommon().starlevel.getRegionHeight()/4);
			}
			isChange=false;
		}
		
		// Slides until the background reaches its centered Y. Every sprite except starlevel moves
		// by the same amount, so the layout holds.
		if(background.getY()>(480/2) - (background.getHeight()/2))
		{
			// True only on the first sliding frame, while the background is still within one unit
			// of its start, so the sound plays once.
			if(background.getY()>(480/2) - (background.getHeight()/2)+480-1) Asset.getAsset().assetSound.game_over.play();
			background.translateY(-800*delta);
			buttonList.translateY(-800*delta);
			buttonNext.translateY(-800*delta);
			buttonReplay.translateY(-800*delta);
			stateFail.translateY(-800*delta);
			stateSuccess.translateY(-800*delta);
			levelSprite.translateY(-800*delta);
		}
		else {
			// Buttons react and the star is placed only after the panel has stopped.
			input();
			starlevel.setPosition(background.getX()+(background.getWidth()/2)+starlevel.getWidth(), background.getY()+100);
			if(Score.instance.getStar(Score.instance.score)!=0)
			{
				// Steps of 0.1 per call, so about 30 calls take the scale from 1 to 4 and about 30
				// bring it back. Steps are per frame, not per second.
				if(zoomIn){
					if(scorescale<4) scorescale+=0.1f;
					else {
						zoomIn=false;
						zoomOut=true;
					}
				}
				if(zoomOut)
				{
					if(scorescale>1) scorescale-=0.1f;
					else
					{
						zoomOut=false;
					}
				}
				
			}
			// One star grows from 0 to 1 in 20 calls of 0.05. Two stars shrink from 3 to 1 in
			// about 40 calls. Three stars shrink the same way while turning 8 degrees per call,
			// then snap back upright.
			if(Score.instance.getStar(Score.instance.score)==1){
				if(starscale<1) starscale+=0.05f;
			}
			else if(Score.instance.getStar(Score.instance.score)==2){
				if(starscale>1) starscale-=0.05f;
			}
			else if(Score.instance.getStar(Score.instance.score)==3){
				if(starscale>1) {
					starscale-=0.05f;
					starrot+=8;
				}
				else{
					starrot=0;
				}
			}
			starlevel.setScale(starscale);
			starlevel.setRotation(starrot);
		}

	}
	
	public void render(SpriteBatch batch)
	{
		if(!isInit) {
			init();
			isInit=true;
		}
		background.draw(batch);
		buttonList.draw(batch);
		buttonReplay.draw(batch);
		if(isFail) stateFail.draw(batch);
		else{
			stateSuccess.draw(batch);
			// Only a passed level below 10 shows the next-level button.
			if(level<10) buttonNext.draw(batch);
		}
		renderScore(batch);
		renderHighScore(batch);
		levelSprite.draw(batch);
		starlevel.draw(batch);
	}
	
	
	/**
	 * Draws the score digits in a row starting 20 units left of the background's center, spaced by
	 * the first digit's width. Each digit is scaled by scorescale about its own center, because
	 * the origin passed is half the region size.
	 */
	private void renderScore(SpriteBatch batch)
	{
		Array<TextureRegion> s = addScore(Integer.toString(Score.instance.score),Asset.getAsset().getAssetCommon().number);
		float k=s.get(0).getRegionWidth();
		
		for(int i=0;i<s.size;i++)
		{		
			batch.draw(s.get(i),(background.getX()+(background.getWidth()/2))-20+(k)*i,background.getY()+90,
					s.get(i).getRegionWidth()/2,
					s.get(i).getRegionHeight()/2,
					s.get(i).getRegionWidth(),
					s.get(i).getRegionHeight(),
					scorescale, scorescale, 0);
		}
	}
	
	private void renderHighScore(SpriteBatch batch)
	{
		// level is 1-based, while the high-score table's second index starts at 0.
		Array<TextureRegion> s = addScore(Integer.toString(MoorhuhnGamePreferences.instance.highscore[season][level-1]),Asset.getAsset().getAssetCommon().number);
		float k=s.get(0).getRegionWidth();
		
		for(int i=0;i<s.size;i++)
		{		
			// Same row layout as the score, 40 units lower and unscaled.
			batch.draw(s.get(i),(background.getX()+(background.getWidth()/2))-20+(k)*i,background.getY()+50);
		}
	}

	/**
	 * Scales the button under the finger to 1.5 and resets the others. Without a touch nothing
	 * changes, so the last highlight stays after release.
	 */
	public void input()
	{
		if(Gdx.input.isTouched()){
			// Maps window pixels to the 800 by 480 layout and flips Y, since touch Y grows
			// downward. On a 1600 by 960 window, a touch at 400,240 becomes 200,360.
			float x_touch = Gdx.input.getX()*800f/Gdx.graphics.getWidth();
			float y_touch = 480f-Gdx.input.getY()*480f/Gdx.graphics.getHeight();
			// The test uses the sprite's unscaled bounds, so an enlarged button does not widen its
			// hit area.
			if(x_touch>= buttonList.getX() && x_touch<=buttonList.getX()+buttonList.getWidth() && y_touch>=buttonList.getY() && y_touch<=buttonList.getY()+buttonList.getHeight()){
				buttonList.setScale(1.5f);
			}
			else buttonList.setScale(1f);
			
			if(x_touch>= buttonNext.getX() && x_touch<=buttonNext.getX()+buttonNext.getWidth() && y_touch>=buttonNext.getY() && y_touch<=buttonNext.getY()+buttonNext.getHeight()){
				buttonNext.setScale(1.5f);
			}
			else buttonNext.setScale(1f);
		
			if(x_touch>= buttonReplay.getX() && x_touch<=buttonReplay.getX()+buttonReplay.getWidth() && y_touch>=buttonReplay.getY() && y_touch<=buttonReplay.getY()+buttonReplay.getHeight()){
				buttonReplay.setScale(1.5f);
			}
			else buttonReplay.setScale(1f);
		}	
	}
	
	
	/** 
	 * Maps each character of a score string to its digit region.
	 * @param _score score text
	 * @param number regions: '+', '-', digits 0-9, ':'
	 */
	private Array<TextureRegion> addScore(String _score , Array<TextureRegion> number)
	{
		int k;
		Array<TextureRegion> tmp = new Array<TextureRegion>();
		for(int i=0;i<_score.length();i++)
		{
			// Character codes map '-' to index 1, '+' to 0 and ':' to 12, and a digit to its code
			// minus 46, so '0' (48) gives 2 and '7' (55) gives 9.
			k=_score.charAt(i);
			switch(k)
			{
			case 45: k=1; break;
			case 43: k=0; break;
			case 58: k=12; break;
			default : k=(k-47)+1; break;
			}
			tmp.add(number.get(k));
		}
		return tmp;
	}
}
