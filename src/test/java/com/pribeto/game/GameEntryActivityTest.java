/*
 * Drives the 91 channel's entry under Robolectric, starting each test from the launcher through
 * Start.launch, which runs the login and leaves GameEntryActivity on screen. Tests then act
 * through pay, Home broadcasts, the toolbar button, and the buttons of the platform's pause and
 * exit pages. Platform reports are posted to the main looper, so each step that expects one calls
 * idle before it looks at toasts or dialogs. backToGame runs the leave-and-return lifecycle, which
 * is where the entry reads the static flags that setup resets.
 */
package com.pribeto.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.Button;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import com.nd.commplatform.NdCommplatform;
import com.pribeto.game.entry.GameEntryActivity;
import com.pribeto.game.lib.PayBeans;
import com.pribeto.game.nd91.InnerReceiver;
import com.pribeto.game.nd91.LoginCenterActivity;

/** The jobs of the 91 channel's entry, each from the launcher on, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class GameEntryActivityTest {

	/**
	 * The entry screen left by the launcher chain; setup builds a new one for every test.
	 */
	private ActivityController<GameEntryActivity> game;

	@Before
	@SuppressWarnings("unchecked")
	public void startFromLauncher() throws Exception {
		// Robolectric keeps the app's static fields from test to test; a new process has none of them.
		Field platform = NdCommplatform.class.getDeclaredField("instance");
		// The field is private in the stub, so reflection is the only way to drop the singleton
		// together with its signed-in account, guest counter and pay answer.
		platform.setAccessible(true);
		platform.set(null, null);
		LoginCenterActivity.isClose = false;
		InnerReceiver.isHomeClicked = false;
		// The cast holds because the login screen finishes itself and starts GameEntryActivity,
		// which launch then builds and returns as the last screen.
		game = (ActivityController<GameEntryActivity>) Start.launch();
	}

	// 1. start

	@Test
	public void startSignsInAndOpensGameWithToolbarAndReceiver() {
		assertTrue(game.get() instanceof GameEntryActivity);
		assertTrue(toolbar().isShown());
		assertTrue(innerReceiverRegistered());
	}

	// 2. pay

	@Test
	public void payShowsUnpaidAnswerOfPlatform() {
		// With no answer set, the platform answers PAY_FAILED (-18003), and the entry shows that
		// as the failure toast.
		game.get().pay(bean("101", "6.00"));
		idle();
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void everyOtherAnswerCodeShowsItsToast() {
		// Codes and toasts pair by index; 42 is not one of the known codes, so it must fall
		// through to the failure toast.
		int[] codes = { 0, -18004, -4004, -6004, 42 };
		String[] toasts = { "购买成功", "购买取消", "订单已提交", "订单已提交，充值短信已发送", "购买失败" };
		for (int i = 0; i < codes.length; i++) {
			// Set before each pay, because the platform copies its answer at the moment an order
			// is submitted.
			NdCommplatform.getInstance().setPayAnswer(codes[i]);
			game.get().pay(bean("101", "6.00"));
			idle();
			assertEquals("code " + codes[i], toasts[i], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void refusedOrderShowsThatItCannotBeSubmitted() {
		// With an empty trade id the order is refused synchronously and no billing answer is
		// posted, so exactly one toast is shown.
		game.get().pay(bean("", "6.00"));
		idle();
		assertEquals("无法提交购买请求", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void feeThatIsNotANumberThrowsBeforeAnythingIsSent() {
		try {
			// The fee is parsed during pay, so a non-number throws before any order reaches the
			// platform.
			game.get().pay(bean("101", "six"));
			fail();
		} catch (NumberFormatException expected) {
		}
		idle();
		// Idling first proves that no report was queued either.
		assertEquals(0, ShadowToast.shownToastCount());
	}

	// 3. Home press

	@Test
	public void homePressOpensOnePausePageOnResume() {
		// Sends the broadcast Android sends on Home, carrying its reason extra.
		pressHome("homekey");
		assertTrue(InnerReceiver.isHomeClicked);
		backToGame();
		// The entry clears the flag when it opens the page, so the second return below shows
		// nothing new.
		assertFalse(InnerReceiver.isHomeClicked);
		AlertDialog page = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("暂停", shadowOf(page).getTitle());
		// An AlertDialog dismisses itself after its button's listener runs, which is why isShowing
		// turns false.
		page.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(page.isShowing());

		backToGame();
		// Only the single pause page was ever shown, because the second return found the flag
		// already cleared.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void broadcastWithAnotherReasonIsNoHomePress() {
		pressHome("recentapps");
		assertFalse(InnerReceiver.isHomeClicked);
		backToGame();
		assertNull(ShadowDialog.getLatestDialog());
	}

	// 4. login state changed

	@Test
	public void switchedAccountAsksForRestartThatKillsTheProcess() {
		// The toolbar signs in a new guest, which reports to the listener kept from login; since
		// the game has started, that report raises isClose.
		toolbar().performClick();
		idle();
		assertTrue(LoginCenterActivity.isClose);
		backToGame();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提示", shadowOf(dialog).getTitle());
		assertEquals("登录状态改变，请重启游戏!", shadowOf(dialog).getMessage());
		// Because the dialog is not cancelable, Back cannot dismiss it, and the restart button is
		// the only way out.
		assertFalse(shadowOf(dialog).isCancelable());
		// Checked before the click, to prove the kill comes from the button and not from showing
		// the dialog.
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void changedLoginWinsOverPendingHomePress() {
		// Both flags are set before one return; only the restart dialog shows and the Home flag
		// stays set, so the login check wins and the pause page is skipped.
		pressHome("homekey");
		toolbar().performClick();
		idle();
		backToGame();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertEquals("提示", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertTrue(InnerReceiver.isHomeClicked);
	}

	// 5. exit

	@Test
	public void confirmedExitPageUnregistersFinishesAndKills() {
		// The Back press must be reported as handled; the exit page is looked up after idle.
		assertTrue(GameEntryActivity.catchBackPressed());
		idle();
		// The positive button is the exit page's confirm button, which runs the exit listener.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(innerReceiverRegistered());
		assertTrue(game.get().isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		// Destroy comes after the exit page has already unregistered the receiver, and it must not
		// throw on that second unregister.
		game.pause().stop().destroy();
	}

	@Test
	public void goingBackToGameFromExitPageLeavesAllRunning() {
		GameEntryActivity.catchBackPressed();
		idle();
		AlertDialog page = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button has no listener, so the page only closes and nothing else runs.
		page.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(page.isShowing());
		assertTrue(innerReceiverRegistered());
		assertFalse(game.get().isFinishing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
	}

	// 6. close the screen

	@Test
	public void destroyRecyclesToolbarAndUnregistersReceiver() {
		Button toolbar = toolbar();
		// Destroy must both detach the toolbar button from its parent and unregister the receiver.
		game.pause().stop().destroy();
		assertNull(toolbar.getParent());
		assertFalse(innerReceiverRegistered());
	}

	private Button toolbar() {
		ArrayList<View> found = new ArrayList<>();
		// The button is found by its "91" text; get(0) throws if the toolbar was never shown.
		game.get().getWindow().getDecorView().findViewsWithText(found, "91", View.FIND_VIEWS_WITH_TEXT);
		return (Button) found.get(0);
	}

	private static boolean innerReceiverRegistered() {
		Intent home = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		// Asks Robolectric which receivers would get a Home broadcast and picks out InnerReceiver
		// by its type.
		for (BroadcastReceiver receiver : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(home)) {
			if (receiver instanceof InnerReceiver) {
				return true;
			}
		}
		return false;
	}

	private static PayBeans bean(String tradeId, String fee) {
		PayBeans bean = new PayBeans();
		bean.setTradeId(tradeId);
		bean.setTradeName("元宝");
		bean.setReqFee(fee);
		bean.setPayerId("player1");
		return bean;
	}

	private static void pressHome(String reason) {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
		idle();
	}

	/** The game leaves the screen and comes back. */
	private void backToGame() {
		// restart rather than create keeps the same instance, so onRestart, onStart and onResume
		// all run on it.
		game.pause().stop().restart().resume();
	}

	private static void idle() {
		// Runs the posted platform reports and any pending UI work queued on the paused main
		// looper.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
