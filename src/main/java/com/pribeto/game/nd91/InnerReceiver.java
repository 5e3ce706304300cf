/*
 * Keeps one static receiver and one static flag: registerReceiver attaches a new receiver to an
 * activity, onReceive only ever raises isHomeClicked, and lowering it again is left to the game's
 * entry when it shows the pause page.
 */
package com.pribeto.game.nd91;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Notes a press of the Home key, which Android announces with ACTION_CLOSE_SYSTEM_DIALOGS and the
 * reason "homekey", so that GameEntryActivity opens the platform's pause page when the game comes back.
 */
public class InnerReceiver extends BroadcastReceiver {

	/**
	 * Static, so it outlives both this receiver and the activity that registered it.
	 */
	public static boolean isHomeClicked = false;
	private static InnerReceiver receiver;

	public static void registerReceiver(Activity activity) {
		receiver = new InnerReceiver();
		activity.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
	}

	/** Does nothing once the receiver is unregistered: the exit page unregisters it before destroy does. */
	public static void unRegisterReceiver(Activity activity) {
		if (receiver != null) {
			activity.unregisterReceiver(receiver);
			// Clearing the reference is what makes a second call a no-op; unregistering a receiver
			// twice makes Android throw IllegalArgumentException.
			receiver = null;
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The constant comes first, so a broadcast without a reason extra counts as no Home press;
		// other reasons such as "recentapps" leave the flag alone.
		if ("homekey".equals(intent.getStringExtra("reason"))) {
			isHomeClicked = true;
		}
	}
}
