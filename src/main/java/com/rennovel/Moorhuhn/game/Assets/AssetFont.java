/*
 * Loads three bitmap fonts from internal font files when constructed; dispose releases their
 * textures, so call it once when the fonts are no longer drawn.
 */
package com.rennovel.Moorhuhn.game.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class AssetFont {
	public BitmapFont tipsFont,missionFont,fontDialog;
	public AssetFont() {
		tipsFont = new BitmapFont(Gdx.files.internal("font/tipFont1.fnt"), false);
		missionFont=new BitmapFont(Gdx.files.internal("font/missionFont.fnt"), false);
		fontDialog = new BitmapFont(Gdx.files.internal("font/androidfontFont.fnt"), false);
	}
	public void dispose() {
		missionFont.dispose();
		tipsFont.dispose();
		fontDialog.dispose();
	}
}
