/*
 * The possible states of one fetched ad, as stored by AdItem.
 */
package app.lanvavia;

/**
 * 取得した広告の状態です
 */
enum AdItemStatus {
	NONE, LODING, DISPLAYABLE, DISPLAYED, EXPIRED, ERROR, SCRIPT_ERROR
}
