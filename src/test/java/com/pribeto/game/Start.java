/*
 * Follows the chain of activities from the launcher, building each one under Robolectric until a
 * screen starts nothing more. It then prints the visible texts of that last screen, the latest
 * toast and any dialog still showing. GameEntryActivityTest reuses launch as its setup, so this
 * chain also decides which screen those tests act on.
 */
package com.pribeto.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the program under Robolectric, its host here, and prints what is on screen. It asserts
 * nothing: `mvn -B test -Dtest=Start` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/**
	 * Starts the launcher that the manifest names, as Android would, then each activity that the
	 * running one asks for, and returns the one left on screen.
	 */
	public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// This is null when the manifest names no launcher, and then launch returns null.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		ActivityController<? extends Activity> running = null;
		while (intent != null) {
			// A screen that called finish is taken down before the next is built; one that did not
			// stays resumed underneath.
			if (running != null && running.get().isFinishing()) {
				running.pause().stop().destroy();
			}
			// Loads the class the intent names; a component that is not an Activity fails in
			// asSubclass with ClassCastException.
			Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			running = Robolectric.buildActivity(activity, intent).setup();
			// Finds an intent only if the screen started one during setup; the login screen does
			// so from the platform's posted report, so that report must have run by now. A null
			// here ends the loop.
			intent = shadowOf(running.get()).getNextStartedActivity();
		}
		return running;
	}

	@Test
	public void start() throws Exception {
		Activity activity = launch().get();
		System.out.println("on screen: " + activity.getClass().getName());
		printTexts(activity.getWindow().getDecorView());
		// This is the latest toast of the whole run, so it may come from any screen in the chain.
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("dialog:");
			printTexts(dialog.getWindow().getDecorView());
		}
	}

	private static void printTexts(View view) {
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
		}
		// Depth-first, so texts print in the order of the view tree.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
