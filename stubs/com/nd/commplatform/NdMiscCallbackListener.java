/*
 * Stand-in for the 91 platform SDK, which can't be had: the listeners through which it reports.
 */
package com.nd.commplatform;

public class NdMiscCallbackListener {

	public interface OnLoginProcessListener {
		/** 0 when an account is signed in. */
		void finishLoginProcess(int code);
	}

	public interface OnPayProcessListener {
		/** The answer to a submitted order: 0 when it is paid. */
		void finishPayProcess(int code);
	}
}
