/*
 * Holds the ad test-mode flag; volatile makes writes visible across threads.
 */
package app.lanvavia;

/**
 * 広告の設定です
 */
final class AdConfig {
	/** テストモードか */
	private static volatile Boolean mode = Boolean.FALSE;

	private AdConfig() {}

	static Boolean getMode() {
		return mode;
	}
}
