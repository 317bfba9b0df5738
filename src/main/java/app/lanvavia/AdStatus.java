/*
 * The states of an ad spot, including START, PAUSE and STOP.
 */
package app.lanvavia;

/**
 * 広告スポットの状態です
 */
enum AdStatus {
	NONE, LODING, START, PAUSE, STOP, ERROR
}
