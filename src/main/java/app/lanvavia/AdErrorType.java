package app.lanvavia;

/**
 * 広告の取得・表示で起きたエラーの種類です
 */
enum AdErrorType {
	/** 応答の内容が不正 */
	RESPONSE,
	/** 広告配信の権限がない */
	AUTHORITY
}
