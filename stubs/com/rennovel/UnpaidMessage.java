// Stand-in for the platform's paid-extras (SMS billing) and ad service, which the desktop does
// not have. It answers unpaid: every send fails the way the dialogs read it, and no ad shows.
package com.rennovel;

import com.rennovel.Moorhuhn.Message;
import com.rennovel.Moorhuhn.Object.DialogActive;
import com.rennovel.Moorhuhn.Object.DialogBuytime;

public class UnpaidMessage implements Message {
	@Override
	public void sendSMS(int type, String number, String text) {
		if (type == 1)
			DialogActive.isSuccess = false;
		else if (type == 2)
			DialogBuytime.isSuccess = false;
	}

	@Override
	public void showInterstitial() {
	}
}
