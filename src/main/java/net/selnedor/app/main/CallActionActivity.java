/*
 * Starts or answers calls from the call button and exchanges session descriptions through SdpApi.
 * A button press in status 4 starts an outgoing call in the web view and arms the offer timer. In
 * status 7 it sends an offer request and passes the returned sdp to the web view. A failed or
 * empty server reply resets the call and shows the answer error.
 */
package net.selnedor.app.main;

import app.base.ParamMap;

import app.net.api.CallbackHelper;
import app.net.api.SdpApi;

import app.util.EmptyUtils;

public abstract class CallActionActivity
	extends CallHandlerActivity
{
	// Constructors.
	public CallActionActivity() {}

	/* CallTimeoutListener methods. */

	protected boolean startCall()
	{
		callWebView.startCall();
		startOfferTimeout();

		return true;
	}

	/* CallEventListener methods. */

	protected boolean onCallCancelled()
	{
		resetCall();
		return true;
	}

	protected boolean onCallButtonClicked()
	{
		if (callLayout.getStatus() == 4) {
			callLayout.setStatusOffering();
			return startCall();
		}

		if (callLayout.getStatus() == 7) {
			callLayout.setStatusAnswering();
			return offerCall();
		}

		// Any other status leaves the call untouched but still reports true.
		return true;
	}

	/* CallHandler methods. */

	protected boolean answerCall()
	{
		CallbackHelper.ResultCallback handler = new CallbackHelper.ResultCallback() {
			@Override
			public void onResult(boolean success, ParamMap responseParams)
			{
				// A failed request or an empty reply map ends the call before any sdp is read.
				if (!success || EmptyUtils.isEmptyMap(responseParams)) {
					resetCall();
					showAnswerError();
					return;
				}

				String sdpJson = responseParams.getString("sdp");
				callWebView.answer(sdpJson);
			}
			@Override
			public void onData(ParamMap responseParams) {
			}
		};

		// The reply arrives later through the handler; this method returns true as soon as the
		// request is sent.
		SdpApi.acceptCall(getFriendId(), handler);

		return true;
	}

	protected boolean offerCall()
	{
		CallbackHelper.ResultCallback handler = new CallbackHelper.ResultCallback() {
			@Override
			public void onResult(boolean success, ParamMap responseParams)
			{
				if (!success || EmptyUtils.isEmptyMap(responseParams)) {
					resetCall();
					showAnswerError();
					return;
				}

				String sdpJson = responseParams.getString("sdp");
				callWebView.handleOffer(sdpJson);
			}
			@Override
			public void onData(ParamMap responseParams) {
			}
		};

		SdpApi.sendOffer(getFriendId(), handler);

		return true;
	}

}
