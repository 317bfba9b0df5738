/*
 * Responds to messages from the call web view and forwards local session descriptions to the
 * server. An answer or offer sdp that arrives with success is sent through SdpApi with a callback
 * that ignores the reply; a failure or an empty sdp resets the call and shows an error. Load
 * triggers init, init sets the panel status by callState, hang-up triggers deInit, deInit blanks
 * the web view, and unload clears the panel and state.
 */
package net.selnedor.app.main;

import app.base.ParamMap;

import app.net.api.CallbackHelper;
import app.net.api.SdpApi;

import app.util.StringUtils;

public abstract class CallHandlerActivity
	extends CallTimeoutActivity
{
	// Constructors.
	public CallHandlerActivity() {}

	/* CallActionListener methods. */

	protected boolean onAnswerReceived(boolean success, String sdpJson)
	{
		// Needs both success and a non-empty string; for example, success with an empty sdp still
		// resets the call.
		if (success && !StringUtils.isEmpty(sdpJson)) {

			CallbackHelper.ResultCallback handler = new CallbackHelper.ResultCallback() {
				@Override
				public void onResult(boolean success, ParamMap responseParams)
				{
				}
				@Override
				public void onData(ParamMap responseParams) {
				}
			};

			SdpApi.sendAnswerSdp(getFriendId(), sdpJson, handler);
			return true;
		}

		resetCall();
		showAnswerError();

		return false;
	}

	/* CallViewListener methods. */

	protected boolean handleDeInit(boolean closed)
	{
		callWebView.clearWebView();
		return true;
	}

	protected boolean handleDisconnected()
	{
		resetCall();
		return true;
	}

	/**
	 * Shows the error and marks the panel, but unlike the other failures it does not reset the
	 * call.
	 */
	protected boolean handleCallError()
	{
		showCallError();
		callLayout.setStatusError();
		return true;
	}

	protected boolean handleEstablished()
	{
		callLayout.setStatusEstablished();
		return true;
	}

	protected boolean handleHangUp()
	{
		callWebView.deInit();
		return true;
	}

	protected boolean handleInit(boolean success)
	{
		if (!success) {
			resetCall();
			showCallError();
			return false;
		}

		// After a successful init, a callState other than 1 or 2 leaves the panel status
		// unchanged.
		if (callState == 1) {
			callLayout.setStatusOffer();
		}

		if (callState == 2) {
			callLayout.setStatusAnswer();
		}

		return true;
	}

	protected boolean handleLoad()
	{
		callWebView.init();
		return true;
	}

	protected boolean handleOffer(boolean success, String sdpJson)
	{
		if (success && !StringUtils.isEmpty(sdpJson)) {

			CallbackHelper.ResultCallback handler = new CallbackHelper.ResultCallback() {
				@Override
				public void onResult(boolean success, ParamMap responseParams)
				{
				}
				@Override
				public void onData(ParamMap responseParams) {
				}
			};

			SdpApi.sendOfferSdp(getFriendId(), sdpJson, handler);
			return true;
		}

		resetCall();
		showOfferError();

		return false;
	}

	protected boolean handleUnload()
	{
		callLayout.resetCallViews();
		callState = 0;

		return true;
	}

}
