/*
 * Supplies resetCall, which hangs up in the web view, notifies the server only for an active call
 * state, hides the call panel, clears its views and returns callState to 0.
 */
package net.selnedor.app.main;

import app.base2.FriendCallActivity;

import android.view.View;

import app.net.api.SdpApi;

public abstract class CallBaseActivity
	extends FriendCallActivity
{
	// Constructors.
	public CallBaseActivity() {}

	/* CallbackHandler methods. */

	protected boolean resetCall()
	{
		callWebView.hangUp();
		callLayout.setStatusDisconnected();

		// 1 = offering side, 2 = answering side.
		if (callState == 1 || callState == 2) {
			SdpApi.hangUp(getFriendId());
		}

		setVisibilityByName("main_call", View.GONE);

		callLayout.resetCallViews();
		callState = 0;

		return true;
	}

}
