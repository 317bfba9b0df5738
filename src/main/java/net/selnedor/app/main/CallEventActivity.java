/*
 * Routes call events to the handler methods once views are bound. The call panel starts hidden.
 * The icon listener maps off taps to onCallCancelled and on taps to onCallButtonClicked. The web
 * view listener logs each page message before passing it to its handler. super.bindViews must run
 * first, because callLayout and callWebView are set there.
 */
package net.selnedor.app.main;

import app.base2.CallModeActivity;

import android.view.View;

import app.util.Logger2;

public abstract class CallEventActivity
	extends CallModeActivity
{
	// Constructors.
	public CallEventActivity() {}

	/* PageEvents methods. */

	@Override
	protected void bindViews()
	{
		super.bindViews();

		setVisibilityByName("main_call", View.GONE);

		callLayout.setCallIconListener(new MainCallIconView.CallIconListener() {
			@Override
			public void onCallOff()
			{
				onCallCancelled();
			}

			@Override
			public void onCallOn()
			{
				onCallButtonClicked();
			}
		});

		// Inside these callbacks this is the listener object, not the activity, so that is what
		// Logger2 receives. onAnswer goes to onAnswerReceived, and every other message goes to a
		// handle method.
		callWebView.setCallListener(new MainWebView.WebViewListener() {
			@Override
			public void onHangUp()
			{
				Logger2.log(this, "onHangUp", "message onHangUp received.");
				handleHangUp();
			}

			@Override
			public void onError()
			{
				Logger2.log(this, "onError", "message onError received.");
				handleCallError();
			}

			@Override
			public void onAnswer(boolean success, String sdpJson)
			{
				Logger2.log(this, "onAnswer", "message onAnswer received.");
				onAnswerReceived(success, sdpJson);
			}

			@Override
			public void onInit(boolean success)
			{
				Logger2.log(this, "onInit", "message onInit received.");
				handleInit(success);
			}

			@Override
			public void onEstablished()
			{
				Logger2.log(this, "onEstablished", "message onEstablished received.");
				handleEstablished();
			}

			@Override
			public void onOffer(boolean success, String sdpJson)
			{
				Logger2.log(this, "onOffer", "message onOffer received.");
				handleOffer(success, sdpJson);
			}

			@Override
			public void onDeInit(boolean closed)
			{
				Logger2.log(this, "onDeInit", "message onDeInit received.");
				handleDeInit(closed);
			}

			@Override
			public void onLoad()
			{
				Logger2.log(this, "onLoad", "message onLoad received.");
				handleLoad();
			}

			@Override
			public void onDisconnected()
			{
				Logger2.log(this, "onDisconnected", "message onDisconnected received.");
				handleDisconnected();
			}

			@Override
			public void onUnLoad()
			{
				Logger2.log(this, "onUnLoad", "message onUnLoad received.");
				handleUnload();
			}
		});
	}

}
