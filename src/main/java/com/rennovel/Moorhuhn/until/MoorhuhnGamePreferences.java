/*
 * Holds the saved game state in one shared instance whose fields mirror keys in the application's
 * preferences store. load reads every key and falls back to a default for missing ones, and save
 * writes them all back and flushes. Screens change the public fields directly, so a change only
 * persists once save is called. Level counts default to 1, high scores to 0 and tips to unseen.
 */
package com.rennovel.Moorhuhn.until;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The saved game state: switches, activation, unlocked levels, high scores and seen tips, kept in
 * the application's preferences.
 */
public class MoorhuhnGamePreferences {
	public static final MoorhuhnGamePreferences instance = new MoorhuhnGamePreferences();
	public boolean sound = true, music = true;
	public boolean isActive;
	/** Count of unlocked levels per season. */
	public int[] level = { 1, 1, 1, 1 };
	/**
	 * Indexed as [season][level - 1]. load and save cover exactly 4 seasons by 10 levels, so
	 * season 2, level 1 is stored under highscore2_0.
	 */
	public int[][] highscore = new int[4][10];
	public boolean[] tipSpring = new boolean[6];
	public boolean[] tipSummer = new boolean[12];
	public boolean[] tipAutumn = new boolean[10];
	public boolean[] tipWinter = new boolean[10];

	private MoorhuhnGamePreferences() {
	}

	private Preferences prefs() {
		return Gdx.app.getPreferences("rennovel.seasons");
	}

	public void load() {
		Preferences prefs = prefs();
		sound = prefs.getBoolean("sound", true);
		music = prefs.getBoolean("music", true);
		isActive = prefs.getBoolean("isActive", false);
		for (int s = 0; s < 4; s++) {
			level[s] = prefs.getInteger("level" + s, 1);
			for (int l = 0; l < 10; l++)
				highscore[s][l] = prefs.getInteger("highscore" + s + "_" + l, 0);
		}
		loadTips(prefs, "tipSpring", tipSpring);
		loadTips(prefs, "tipSummer", tipSummer);
		loadTips(prefs, "tipAutumn", tipAutumn);
		loadTips(prefs, "tipWinter", tipWinter);
	}

	public void save() {
		Preferences prefs = prefs();
		prefs.putBoolean("sound", sound);
		prefs.putBoolean("music", music);
		prefs.putBoolean("isActive", isActive);
		for (int s = 0; s < 4; s++) {
			prefs.putInteger("level" + s, level[s]);
			for (int l = 0; l < 10; l++)
				prefs.putInteger("highscore" + s + "_" + l, highscore[s][l]);
		}
		saveTips(prefs, "tipSpring", tipSpring);
		saveTips(prefs, "tipSummer", tipSummer);
		saveTips(prefs, "tipAutumn", tipAutumn);
		saveTips(prefs, "tipWinter", tipWinter);
		// Without flush, the puts above are not guaranteed to reach storage.
		prefs.flush();
	}

	/**
	 * Each key is the name plus the index, such as tipSpring0 to tipSpring5, and the array's
	 * length decides how many keys are read or written.
	 */
	private void loadTips(Preferences prefs, String name, boolean[] tips) {
		for (int i = 0; i < tips.length; i++)
			tips[i] = prefs.getBoolean(name + i, false);
	}

	private void saveTips(Preferences prefs, String name, boolean[] tips) {
		for (int i = 0; i < tips.length; i++)
			prefs.putBoolean(name + i, tips[i]);
	}
}
