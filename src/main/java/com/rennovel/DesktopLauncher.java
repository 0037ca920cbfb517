/*
 * Opens the game in an 800x480 desktop window at 60 frames per second, handing MainGame an
 * UnpaidMessage service with paymentEnable set to true.
 */
package com.rennovel;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.rennovel.Moorhuhn.MainGame;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Four Seasons Shooter");
		config.setWindowedMode(800, 480);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new MainGame(new UnpaidMessage(), true), config);
	}
}
