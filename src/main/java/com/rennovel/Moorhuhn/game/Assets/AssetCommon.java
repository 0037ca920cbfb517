/*
 * Loads the graphics shared by all levels from the common atlas: the HUD, menus, result screens,
 * option dialogs and tip panels. The constructor calls Asset.getAsset(), takes the common atlas,
 * sets linear filtering on its textures, and then fills the fields. The fields hold static
 * regions, two digit strips and two short looping animations. Everything is public and read
 * directly by callers.
 */
package com.rennovel.Moorhuhn.game.Assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.rennovel.Moorhuhn.game.Asset;

import java.util.Iterator;

public class AssetCommon {
	// Text Region
	// texture heart
	public TextureRegion heart;

	// score
	public TextureRegion columnscore;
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
	public TextureRegion cancel;
	/**
	 * The only private field; regions taken from it remain valid only while this atlas is alive.
	 */
	private TextureAtlas atlasCommon;

	// number texture score
	public Array<TextureRegion> number;
	/**
	 * The large glyph strip has thirteen cells, one more than number.
	 */
	public Array<TextureRegion> numberlarge;
	public TextureRegion numbertip;

	// animation reload
	public Animation reload;
	public TextureRegion starlevel;
	public Animation hintselectAnimation;
	public TextureRegion hintselectRegion;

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
		// The return value is discarded.
		Asset.getAsset();
		atlasCommon = Asset.getAtlasCommon();
		Iterator<Texture> i = atlasCommon.getTextures().iterator();
		while (i.hasNext()) {
			i.next().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		}

		initTextureRegion();
		initScore();
		initScoreLarge();
		initReload();
		initHintSelect();
	}

	private void initTextureRegion() {
		heart = atlasCommon.findRegion("heart");
		columnscore = atlasCommon.findRegion("column_score");
		onestar = atlasCommon.findRegion("one_star");
		twostar = atlasCommon.findRegion("two_star");
		threestar = atlasCommon.findRegion("three_star");
		starscore = atlasCommon.findRegion("star_score");
		seasonchoicebackground = atlasCommon.findRegion("seasons_choice_BG");
		seasonchoice = atlasCommon.findRegion("seasons_choice");
		seasonname = atlasCommon.findRegion("seasons_name");
		numberlevel = atlasCommon.findRegion("number_level");
		numbertip = atlasCommon.findRegion("number_tips");
		level = atlasCommon.findRegion("level");
		arrow = atlasCommon.findRegion("Arrow");
		cancel = atlasCommon.findRegion("cancel_button");
		starlevel = atlasCommon.findRegion("LevelLayerStars");
		loading = atlasCommon.findRegion("BGLoading");
		gameoverbackground = atlasCommon.findRegion("LevelLayerBG");
		buttonlist = atlasCommon.findRegion("LevelLayerButtonLevelSelect");
		buttonnext = atlasCommon.findRegion("LevelLayerButtonNextLevel");
		buttonreplay = atlasCommon.findRegion("LevelLayerButtonReplay");
		statefailed = atlasCommon.findRegion("LevelLayerFail");
		statesuccess = atlasCommon.findRegion("LevelLayerSuccess");
		tablemission = atlasCommon.findRegion("table_mission");
		// tip collection
		tipcollection = atlasCommon.findRegion("table_tip_collect");
		tipbackground = atlasCommon.findRegion("background_tip_collect");

		// init option
		backgroundoption = atlasCommon.findRegion("dialog");
		sound = atlasCommon.findRegion("sound_button");
		music = atlasCommon.findRegion("music_button");
		iconButton = atlasCommon.findRegion("sp");
		iconbuttonQuit = atlasCommon.findRegion("btquit");
		dialog = atlasCommon.findRegion("dialog1");
	}

	/**
	 * Integer division sets the cell width; a 240-pixel strip gives 12 cells of 20 pixels at x =
	 * 0, 20, … 220.
	 */
	private void initScore() {
		number = new Array<TextureRegion>();
		TextureRegion region = atlasCommon.findRegion("number");
		TextureRegion[][] regions = region.split(
				region.getRegionWidth() / 12, region.getRegionHeight());
		for (int i = 0; i < 12; i++) {
			number.add(regions[0][i]);
		}
	}
	
	private void initScoreLarge() {
		numberlarge = new Array<TextureRegion>();
		TextureRegion region = atlasCommon.findRegion("bignumber");
		TextureRegion[][] regions = region.split(
				region.getRegionWidth() / 13, region.getRegionHeight());
		for (int i = 0; i < 13; i++) {
			numberlarge.add(regions[0][i]);
		}
	}

	/**
	 * The sheet has two stacked rows that alternate every 0.6 s, a 1.2 s loop.
	 */
	private void initReload() {
		TextureRegion region = atlasCommon.findRegion("reload");
		TextureRegion[][] loadtexture = region.split(
				region.getRegionWidth(), region.getRegionHeight() / 2);

		Array<TextureRegion> reloadarray = new Array<TextureRegion>();
		reloadarray.add(loadtexture[0][0]);
		reloadarray.add(loadtexture[1][0]);
		reload = new Animation<TextureRegion>(0.6f, reloadarray,
				Animation.PlayMode.LOOP);

	}

	/**
	 * The hint image is three equal cells across. hintselectRegion is the third cell, built
	 * directly at x = 2w/3, and the animation loops the first two cells. For w = 300 the cells
	 * start at 0, 100 and 200.
	 */
	private void initHintSelect() {
		TextureRegion hint = atlasCommon.findRegion("hint_select");
		hintselectRegion = new TextureRegion(hint,
				2 * hint.getRegionWidth() / 3, 0,
				hint.getRegionWidth() / 3, hint.getRegionHeight());

		TextureRegion[][] hintTextureRegions = hint.split(hint
				.getRegionWidth() / 3, hint.getRegionHeight());

		Array<TextureRegion> array = new Array<TextureRegion>();
		array.add(hintTextureRegions[0][0]);
		array.add(hintTextureRegions[0][1]);

		hintselectAnimation = new Animation<TextureRegion>(0.1f, array,
				Animation.PlayMode.LOOP);

	}
}
