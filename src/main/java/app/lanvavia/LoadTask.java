/*
 * Sets the owner's loading flag before asking the spot for its ad, so the flag is already set when
 * requestAd runs.
 */
package app.lanvavia;

/**
 * 読み込み中の印を立て、スポットの広告をリクエストします
 */
final class LoadTask implements Runnable {
	final LanvaVia owner;
	final LanvaVia spot;

	LoadTask(LanvaVia owner, LanvaVia spot) {
		this.owner = owner;
		this.spot = spot;
	}

	@Override
	public final void run() {
		owner.loading.set(true);
		spot.requestAd();
	}
}
