package com.rennovel.Moorhuhn;

/**
 * The platform's service for paid extras and ads, handed to MainGame by the launcher.
 */
public interface Message {
	/** type 1 unlocks the paid seasons, type 2 buys more time. */
	void sendSMS(int type, String number, String text);

	void showInterstitial();
}
