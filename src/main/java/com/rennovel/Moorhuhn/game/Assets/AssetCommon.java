package com.rennovel.Moorhuhn.game.Assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.rennovel.Moorhuhn.game.Asset;

import java.util.Iterator;

/**
 * Loads the shared atlas for the HUD, menus, dialogs and score digits, and cuts its strips into
 * frames. Fields are filled once by the constructor.
 */
public class AssetCommon {
	// Text Rigon
	// texture heart
	public TextureRegion heart;

	// score
	public TextureRegion columscore;
	public TextureRegion onestar;
	public TextureRegion twostar;
	public TextureRegion threestar;
	public TextureRegion starscore;
	// choice and name of level
	public TextureRegion seasonchoicebackground;
	public TextureRegion seasonchoice;
	public TextureRegion seasonname;
	public TextureRegion numberlevel;
	public TextureRegion level;

	public TextureRegion arrow;
	public TextureRegion cancle;
	private TextureAtlas AlatCommon;

	// number texture score
	public Array<TextureRegion> number;
	public Array<TextureRegion> numberlarge;
	public TextureRegion numbertip;

	// animation reload
	public Animation reload;
	public TextureRegion starlevel;
	public Animation hintselectAnimation;
	public TextureRegion hintselectRigon;

	public TextureRegion loading;
	public TextureRegion gameoverbackground;
	public TextureRegion buttonlist;
	public TextureRegion buttonnext;
	public TextureRegion buttonreplay;
	public TextureRegion statefailed;
	public TextureRegion statesuccess;
	public TextureRegion tablemission;

	// region tips
	public TextureRegion tipcollection;
	public TextureRegion tipbackground;

	// region option
	public TextureRegion backgroundoption;
	public TextureRegion sound;
	public TextureRegion music;
	public TextureRegion iconButton;
	public TextureRegion iconbuttonQuit;
	public TextureRegion dialog;

	public AssetCommon() {
		// The return value is not used; this call is kept before the atlas is fetched.
		Asset.getAsset();
		AlatCommon = Asset.getAlatCommon();
		// Linear filtering on every atlas page keeps scaled UI smooth.
		Iterator<Texture> i = AlatCommon.getTextures().iterator();
		while (i.hasNext()) {
			i.next().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		}

		initTextureRigon();
		initScore();
		initScoreLager();
		initReload();
		initHintSelect();
	}

	private void initTextureRigon() {
		heart = AlatCommon.findRegion("heart");
		columscore = AlatCommon.findRegion("column_score");
		onestar = AlatCommon.findRegion("one_star");
		twostar = AlatCommon.findRegion("two_star");
		threestar = AlatCommon.findRegion("three_star");
		starscore = AlatCommon.findRegion("star_score");
		seasonchoicebackground = AlatCommon.findRegion("seasons_choice_BG");
		seasonchoice = AlatCommon.findRegion("seasons_choice");
		seasonname = AlatCommon.findRegion("seasons_name");
		numberlevel = AlatCommon.findRegion("number_level");
		numbertip = AlatCommon.findRegion("number_tips");
		level = AlatCommon.findRegion("level");
		arrow = AlatCommon.findRegion("Arrow");
		cancle = AlatCommon.findRegion("cancel_button");
		starlevel = AlatCommon.findRegion("LevelLayerStars");
		loading = AlatCommon.findRegion("BGLoading");
		gameoverbackground = AlatCommon.findRegion("LevelLayerBG");
		buttonlist = AlatCommon.findRegion("LevelLayerButtonLevelSelect");
		buttonnext = AlatCommon.findRegion("LevelLayerButtonNextLevel");
		buttonreplay = AlatCommon.findRegion("LevelLayerButtonReplay");
		statefailed = AlatCommon.findRegion("LevelLayerFail");
		statesuccess = AlatCommon.findRegion("LevelLayerSuccess");
		tablemission = AlatCommon.findRegion("table_mission");
		// tip collection
		tipcollection = AlatCommon.findRegion("table_tip_collect");
		tipbackground = AlatCommon.findRegion("background_tip_collect");

		// init option
		backgroundoption = AlatCommon.findRegion("dialog");
		sound = AlatCommon.findRegion("sound_button");
		music = AlatCommon.findRegion("music_button");
		iconButton = AlatCommon.findRegion("sp");
		iconbuttonQuit = AlatCommon.findRegion("btquit");
		dialog = AlatCommon.findRegion("dialog1");
	}

	/**
	 * 12 equal columns; the glyph for index i is column i.
	 */
	private void initScore() {
		number = new Array<TextureRegion>();
		TextureRegion rigon = AlatCommon.findRegion("number");
		TextureRegion[][] rigons = rigon.split(
				rigon.getRegionWidth() / 12, rigon.getRegionHeight());
		for (int i = 0; i < 12; i++) {
			number.add(rigons[0][i]);
		}
	}
	
	/**
	 * 13 equal columns, one more than the small set; index i is column i.
	 */
	private void initScoreLager() {
		numberlarge = new Array<TextureRegion>();
		TextureRegion rigon = AlatCommon.findRegion("bignumber");
		TextureRegion[][] rigons = rigon.split(
				rigon.getRegionWidth() / 13, rigon.getRegionHeight());
		for (int i = 0; i < 13; i++) {
			numberlarge.add(rigons[0][i]);
		}
	}

	/**
	 * 2 stacked frames at 0.6 s each loop every 1.2 s.
	 */
	private void initReload() {
		TextureRegion rigon = AlatCommon.findRegion("reload");
		TextureRegion[][] loadtexture = rigon.split(
				rigon.getRegionWidth(), rigon.getRegionHeight() / 2);

		Array<TextureRegion> reloadarray = new Array<TextureRegion>();
		reloadarray.add(loadtexture[0][0]);
		reloadarray.add(loadtexture[1][0]);
		reload = new Animation<TextureRegion>(0.6f, reloadarray,
				Animation.PlayMode.LOOP);

	}

	/**
	 * The strip has 3 equal columns. Columns 0 and 1 blink as the animation, and column 2 is kept
	 * as a still region.
	 */
	private void initHintSelect() {
		TextureRegion hint = AlatCommon.findRegion("hint_select");
		// The third column is cut by hand: for a width of 300 it starts at x = 200 and is 100
		// wide.
		hintselectRigon = new TextureRegion(hint,
				2 * hint.getRegionWidth() / 3, 0,
				hint.getRegionWidth() / 3, hint.getRegionHeight());

		TextureRegion[][] hintTextureRigons = hint.split(hint
				.getRegionWidth() / 3, hint.getRegionHeight());

		Array<TextureRegion> array = new Array<TextureRegion>();
		array.add(hintTextureRigons[0][0]);
		array.add(hintTextureRigons[0][1]);

		hintselectAnimation = new Animation<TextureRegion>(0.1f, array,
				Animation.PlayMode.LOOP);

	}
}
