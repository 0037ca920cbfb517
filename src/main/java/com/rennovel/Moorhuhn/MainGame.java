package com.rennovel.Moorhuhn;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.rennovel.Moorhuhn.game.Asset;
import com.rennovel.Moorhuhn.until.MoorhuhnGamePreferences;
import com.rennovel.screen.LoadingScreen;

public class MainGame extends Game {
	/** Rounds started since launch; the control intro shows for the first few. */
	public static int countVisible;
	public Message message;
	public boolean paymentEnable;
	/** Set by the platform when a purchase went through; read once by the screen waiting on it. */
	public boolean isSuccess;

	public MainGame(Message message, boolean paymentEnable) {
		this.message = message;
		this.paymentEnable = paymentEnable;
	}

	@Override
	public void create() {
		MoorhuhnGamePreferences.instance.load();
		Gdx.input.setCatchBackKey(true);
		// Season 4 leads to the season screen.
		setScreen(new LoadingScreen(this, 4, 0));
	}

	@Override
	public void dispose() {
		super.dispose();
		Asset.getAsset().dispose();
	}
}
