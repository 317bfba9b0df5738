package net.selnedor.app;

import app.push.BadgeNotifier;

import app.base.ParamMap;

import com.google.firebase.messaging.RemoteMessage;

import app.net.api.PushApi;

import app.util.ContextInitializer;
import app.util.EmptyUtils;
import app.util.HandlerPost;
import app.util.Logger2;

public class FirebaseMessagingServiceEX extends BadgeNotifier {
	/**
	 * Returns false only when the message has no data. Otherwise it always returns true, and
	 * notifyFromExtras() is the fallback when no handler claims the message.
	 */
	protected boolean dispatchMessage() {
		if (EmptyUtils.isEmptyMap(data)) {
			return false;
		}
		// 各ハンドラを順に試し、処理されたらそこで終える
		// The order follows the notifier chain from this class down.
		if (cancelAllIfBadgeZero()) {
			return true;
		}
		if (tryHandleUrlPush()) {
			return true;
		}
		if (tryLaunchMainActivity()) {
			return true;
		}
		if (tryShowMainTab()) {
			return true;
		}
		if (handleMode9Update()) {
			return true;
		}
		if (tryRefreshThreadScreen()) {
			return true;
		}
		if (tryRefreshGameScreen()) {
			return true;
		}
		if (tryRefreshMsgScreen()) {
			return true;
		}
		if (tryUpdateMsgList()) {
			return true;
		}
		if (tryShowMainTabNotification()) {
			return true;
		}
		notifyFromExtras();
		return true;
	}

	@Override
	public void onMessageReceived(RemoteMessage message) {
		ContextInitializer.initialize(getApplicationContext());
		Logger2.log(this, "onMessageReceived", "from is '%s'.", message.getFrom());
		final ParamMap data = new ParamMap(message.getData());
		Logger2.log(this, "onMessageReceived", "data is '%s'.", data.toString());
		
		// Dispatch runs later on the posted Runnable. It stores this message's data on the instance
		// when it runs, because dispatchMessage() reads the field, not a parameter, so a message
		// received before then does not replace what it sees.
		HandlerPost.post(new Runnable() {
			@Override
			public void run() {
				FirebaseMessagingServiceEX.this.data = data;
				dispatchMessage();
			}
		});
	}
	@Override
    public void onNewToken(String id) {
        super.onNewToken(id);
        Logger2.log(this, "onNewToken", "push id is '%s'.", id);
        // Sent again every time a new token is issued.
        PushApi.registerPush(id);
    }
}
