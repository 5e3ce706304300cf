/*
 * Stand-in for the 91 platform SDK, which can't be had: sign-in with guest accounts, billing that
 * answers unpaid unless a test sets its answer, and plain pause and exit pages. Reports come on the
 * main thread, after the call that asked for them.
 */
package com.nd.commplatform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.nd.commplatform.entry.NdBuyInfo;

public class NdCommplatform {

	/** The answer of billing that has not been paid. */
	public static final int PAY_FAILED = -18003;
	/** Returned by ndUniPayAsyn for an order that isn't submitted. */
	public static final int ORDER_REFUSED = -1;

	private static NdCommplatform instance;

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private NdMiscCallbackListener.OnLoginProcessListener loginListener;
	private int guests = 0;
	private String account;
	private int payAnswer = PAY_FAILED;

	public static synchronized NdCommplatform getInstance() {
		if (instance == null) {
			instance = new NdCommplatform();
		}
		return instance;
	}

	/** Signs a guest account in and keeps the listener for later changes of the login state. */
	public void ndLogin(Context context, NdMiscCallbackListener.OnLoginProcessListener listener) {
		// The context is ignored and a guest is signed in at once with no login page shown, unlike
		// the platform's ndLogin, which opens its own login screen.
		loginListener = listener;
		signInGuest();
	}

	/** Signs in a new guest account and reports it to the login listener. */
	public void signInGuest() {
		guests++;
		account = "guest" + guests;
		final NdMiscCallbackListener.OnLoginProcessListener listener = loginListener;
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.finishLoginProcess(0);
			}
		});
	}

	/** Sets the code that billing answers to the orders submitted from now on. */
	public void setPayAnswer(int code) {
		payAnswer = code;
	}

	public int ndUniPayAsyn(NdBuyInfo buyInfo, Activity activity, final NdMiscCallbackListener.OnPayProcessListener listener) {
		// The activity is ignored and no payment page opens; the order is only checked and
		// answered with payAnswer, where the platform shows its own billing screen.
		if (account == null || isEmpty(buyInfo.getSerial()) || isEmpty(buyInfo.getProductId())
				|| !(buyInfo.getProductPrice() > 0) || buyInfo.getCount() <= 0) {
			return ORDER_REFUSED;
		}
		final int answer = payAnswer;
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.finishPayProcess(answer);
			}
		});
		return 0;
	}

	public void ndPause(final NdPageCallbackListener.OnPauseCompleteListener listener) {
		AlertDialog page = newPage(listener, "暂停", "游戏已暂停");
		page.setButton(DialogInterface.BUTTON_POSITIVE, "继续游戏", completes(listener));
		page.show();
	}

	public void ndExit(final NdPageCallbackListener.OnExitCompleteListener listener) {
		AlertDialog page = newPage(listener, "退出游戏", "确定退出游戏吗？");
		page.setButton(DialogInterface.BUTTON_POSITIVE, "退出", completes(listener));
		page.setButton(DialogInterface.BUTTON_NEGATIVE, "返回游戏", (DialogInterface.OnClickListener) null);
		page.show();
	}

	private static AlertDialog newPage(NdPageCallbackListener.OnPageCompleteListener listener, String title, String message) {
		AlertDialog page = new AlertDialog.Builder(listener.activity).create();
		page.setTitle(title);
		page.setMessage(message);
		page.setCancelable(false);
		return page;
	}

	private static DialogInterface.OnClickListener completes(final NdPageCallbackListener.OnPageCompleteListener listener) {
		return new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.onComplete();
			}
		};
	}

	private static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}
}
