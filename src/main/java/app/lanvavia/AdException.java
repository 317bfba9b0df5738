/*
 * Ad failure whose message is the AdErrorType constant's name, such as RESPONSE.
 */
package app.lanvavia;

/**
 * 広告処理の失敗を、その種類とともに伝えます
 */
class AdException extends Exception {
	AdException(AdErrorType errorType) {
		super(errorType.name());
	}
}
