/*
 * Every callback has an empty body, so a subclass that overrides none of them ignores all events.
 */
package app.lanvavia;

/**
 * 広告スポットのイベントを受け取ります。必要なイベントだけを上書きします
 */
abstract class SpotListener {
	public void onLoaded() {}

	public void onShown() {}

	public void onClicked() {}

	public void onClose() {}

	public void onFailed() {}

	public void onError(AdErrorType errorType) {}
}
