/*
 * Subclasses supply two hooks: initSDK, which onCreate calls once for each created instance after
 * the framework's own setup, and pay, which this class never calls itself.
 */
package com.pribeto.game.lib;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's entry screen. Each channel's entry sets up its platform SDK in initSDK, before the
 * game runs, and takes the game's purchases in pay.
 */
public abstract class BaseGameEntryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSDK();
	}

	public abstract void initSDK();

	/** Called by the game when the player buys something. */
	public abstract void pay(PayBeans bean);
}
