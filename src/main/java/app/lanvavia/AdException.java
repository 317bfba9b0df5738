package app.lanvavia;

/**
 * 広告処理の失敗を、その種類とともに伝えます
 */
class AdException extends Exception {
	private final AdErrorType errorType;

	AdException(AdErrorType errorType) {
		super(errorType.name());
		this.errorType = errorType;
	}

	AdErrorType getErrorType() {
		return errorType;
	}
}
