/*
 * Asks the platform to sign in as soon as the screen is created. On the first successful report it
 * starts GameEntryActivity and finishes itself. Any later report only raises the static isClose
 * flag.
 */
package com.pribeto.game.nd91;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.NdMiscCallbackListener;
import com.pribeto.game.entry.GameEntryActivity;

/**
 * The channel's login centre, the launcher: signs the player in with the 91 platform and then opens
 * the game.
 */
public class LoginCenterActivity extends Activity {

	/** Set when the login state changes after the game has started; GameEntryActivity asks for a restart. */
	public static boolean isClose = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NdCommplatform.getInstance().ndLogin(this, new NdMiscCallbackListener.OnLoginProcessListener() {
			// Kept per listener to tell the first report from later ones; a failed first report (a
			// code other than 0) leaves it false, so a later success still starts the game.
			private boolean gameStarted = false;

			@Override
			public void finishLoginProcess(int code) {
				// The platform keeps this listener: a report after the game has started comes from
				// the player switching account in the platform's toolbar.
				if (gameStarted) {
					isClose = true;
				}
				else if (code == 0) {
					gameStarted = true;
					startActivity(new Intent(LoginCenterActivity.this, GameEntryActivity.class));
					// Finishing takes the login screen off the back stack, so Back from the game
					// never returns to it.
					finish();
				}
			}
		});
	}
}
