/*
 * A null list counts as empty and gives onFailed; any non-empty list gives onLoaded without its
 * elements being looked at.
 */
package app.lanvavia;

import java.util.List;

/**
 * リクエストで取得した広告の一覧をリスナーに伝えます。空の一覧は読み込みの失敗です
 */
final class PostToListenerTask implements Runnable {
	final SpotListener listener;
	final List values;

	PostToListenerTask(LanvaVia spot, SpotListener listener, List values) {
		this.listener = listener;
		this.values = values;
	}

	@Override
	public final void run() {
		if (values != null && !values.isEmpty()) {
			listener.onLoaded();
		} else {
			listener.onFailed();
		}
	}
}
