/*
 * Stand-in for the 91 platform SDK, which can't be had: its floating toolbar, a small plain button
 * with the word "91" at a corner of the activity's window. Clicking it stands for the platform
 * centre, where the player switches account.
 */
package com.nd.commplatform.gc.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.nd.commplatform.NdCommplatform;

public class NdToolBar {

	/** The corners by place number, 1 to 4. */
	private static final int[] CORNERS = {
		Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.RIGHT,
		Gravity.BOTTOM | Gravity.LEFT, Gravity.BOTTOM | Gravity.RIGHT
	};

	private final Activity activity;
	private final Button button;
	private final int gravity;

	private NdToolBar(Activity activity, int place) {
		this.activity = activity;
		this.gravity = CORNERS[place - 1];
		button = new Button(activity);
		button.setText("91");
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NdCommplatform.getInstance().signInGuest();
			}
		});
	}

	public static NdToolBar create(Activity activity, int place) {
		return new NdToolBar(activity, place);
	}

	public void show() {
		activity.addContentView(button, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
	}

	public void recycle() {
		((ViewGroup) button.getParent()).removeView(button);
	}
}
