/*
 * Stand-in for the 91 platform SDK, which can't be had: the listeners of its pause and exit pages,
 * each made with the Activity that its page shows on.
 */
package com.nd.commplatform;

import android.app.Activity;

public class NdPageCallbackListener {

	abstract static class OnPageCompleteListener {
		final Activity activity;

		OnPageCompleteListener(Activity activity) {
			this.activity = activity;
		}

		public abstract void onComplete();
	}

	public abstract static class OnPauseCompleteListener extends OnPageCompleteListener {
		public OnPauseCompleteListener(Activity activity) {
			super(activity);
		}
	}

	public abstract static class OnExitCompleteListener extends OnPageCompleteListener {
		public OnExitCompleteListener(Activity activity) {
			super(activity);
		}
	}
}
