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
		if (tryFirstHandler()) {
			return true;
		}
		if (trySecondHandler()) {
			return true;
		}
		if (tryThirdHandler()) {
			return true;
		}
		if (tryFourthHandler()) {
			return true;
		}
		if (tryFifthHandler()) {
			return true;
		}
		if (trySixthHandler()) {
			return true;
		}
		if (trySeventhHandler()) {
			return true;
		}
		if (tryEighthHandler()) {
			return true;
		}
		if (tryNinthHandler()) {
			return true;
		}
		if (tryTenthHandler()) {
			return true;
		}
		notifyFromExtras();
		return true;
	}

	@Override
	public void onMessageReceived(RemoteMessage message) {
		ContextInitializer.initialize(getApplicationContext());
		Logger2.log(this, "onMessageReceived", "from is '%s'.", message.getFrom());
		ParamMap data = new ParamMap(message.getData());
		Logger2.log(this, "onMessageReceived", "data is '%s'.", data.toString());
		// Stored on the instance because dispatchMessage() reads the field, not a parameter.
		this.data = data;
		
		// Dispatch runs later on the posted Runnable. It reads this.data when it runs, so a
		// message received before then replaces what it sees.
		HandlerPost.post2(new Runnable() {
			@Override
			public void run() {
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
