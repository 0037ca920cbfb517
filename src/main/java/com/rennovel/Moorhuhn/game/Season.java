/*
 * Builds the per-level play state for one season: the shared overlays (hearts, score list, notice,
 * control buttons and three dialogs) plus, for season values 0 to 3, one season scene and a bullet
 * magazine. The scene fields for the other seasons stay null. render dispatches on the same number
 * and then draws the score list, hearts and notice over the scene.
 */
package com.rennovel.Moorhuhn.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennovel.Moorhuhn.Object.AutumnSeason;
import com.rennovel.Moorhuhn.Object.ButtonControl;
import com.rennovel.Moorhuhn.Object.DialogBuytime;
import com.rennovel.Moorhuhn.Object.DialogExit;
import com.rennovel.Moorhuhn.Object.DialogInfo;
import com.rennovel.Moorhuhn.Object.Heart;
import com.rennovel.Moorhuhn.Object.ListScore;
import com.rennovel.Moorhuhn.Object.Notice;
import com.rennovel.Moorhuhn.Object.SpringSeason;
import com.rennovel.Moorhuhn.Object.SummerSeason;
import com.rennovel.Moorhuhn.Object.WinterSeason;

public class Season {
	public int season;
	public int level;
	public SpringSeason springSeason;
	public SummerSeason summerSeason;
	public AutumnSeason autumnSeason;
	public WinterSeason winterSeason;
	public Bullet bullet;
	public Heart heart;
	public DialogInfo dialogInfo;
	public DialogExit dialogExit;
	public DialogBuytime dialogBuytime;
	public ButtonControl button;
	
	/**
	 * Static, so each new Season replaces the score list for all code that reads Season.listscore.
	 */
	static public ListScore listscore;
	public Notice notice;

	
	
	
	public Season(int _season,int _level){
		season=_season;
		level=_level;
		init();
	}
	
	private void init(){
		heart = new Heart(Asset.getAsset().getAssetCommon().heart);
		listscore = new ListScore();
		notice = new Notice();
		button= new ButtonControl();
		dialogInfo= new DialogInfo();
		dialogExit = new DialogExit();
		dialogBuytime = new DialogBuytime();
		// Each branch pairs that season's bullet animation with the common reload animation. For a
		// value outside 0 to 3 neither a scene nor a bullet is created, and both stay null.
		if(season==0){
			initSpring(level);
			bullet = new Bullet(Asset.getAsset().getAssetSpring().bulletAnimation,Asset.getAsset().getAssetCommon().reload);
		}
		else if(season==1){
			initSummer(level);
			bullet = new Bullet(Asset.getAsset().getAssetSummer().bulletAnimation,Asset.getAsset().getAssetCommon().reload);
		}
		else if(season==2){
			initAutumn(level);
			bullet = new Bullet(Asset.getAsset().getAssetAutumn().bulletAnimation,Asset.getAsset().getAssetCommon().reload);
		}
		else if(season==3){
			initWinter(level);
			bullet = new Bullet(Asset.getAsset().getAssetWinter().bulletAnimation,Asset.getAsset().getAssetCommon().reload);
		}

	}
	
	private void initSpring(int level){
		springSeason = new SpringSeason(level);
	}
	private void initSummer(int level){
		summerSeason = new SummerSeason(level);
	}
	private void initAutumn(int level){
		autumnSeason = new AutumnSeason(level);
	}
	private void initWinter(int level){
		winterSeason = new WinterSeason(level);
	}
	
	public void render(SpriteBatch batch){

		// Must take the same branch as init, because only that season's field was assigned. The
		// overlays after it are drawn last so they sit above the scene.
		if(season==0){
			springSeason.render(batch);
		}
		else if(season==1){
			summerSeason.render(batch);
		}
		else if(season==2){
			autumnSeason.render(batch);
		}
		else if(season==3){
			winterSeason.render(batch);
		}
		listscore.render(batch);
		heart.render(batch);
		notice.render(batch);

	}
	
}
