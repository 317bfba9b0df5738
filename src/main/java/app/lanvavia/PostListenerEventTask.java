/*
 * Asks the spot for a displayable ad when run: any non-null ad gives onLoaded, none gives
 * onFailed. The listener must not be null.
 */
package app.lanvavia;

/**
 * 後から加わったリスナーに、スポットの今の読み込み結果を伝えます
 */
final class PostListenerEventTask implements Runnable {
	final LanvaVia spot;
	final SpotListener listener;

	PostListenerEventTask(LanvaVia spot, SpotListener listener) {
		this.spot = spot;
		this.listener = listener;
	}

	@Override
	public final void run() {
		if (spot.pickDisplayableAd() != null) {
			listener.onLoaded();
		} else {
			listener.onFailed();
		}
	}
}
