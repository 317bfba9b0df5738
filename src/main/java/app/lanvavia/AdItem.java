/*
 * One fetched ad with its load and expiry times and a status. expire sets the status to EXPIRED
 * and logs the spot's id through Callbacks.
 */
package app.lanvavia;

import java.util.Date;

/**
 * 広告サーバから取得した広告1件です
 */
class AdItem {
	/**
	 * Starts at NONE; volatile, so a status set on one thread is seen on others.
	 */
	private volatile AdItemStatus status = AdItemStatus.NONE;
	/** 読み込んだ日時 */
	private final Date loadDate;
	/** 広告の内容が無効になる日時 */
	private final Date expireAt;

	AdItem(Date loadDate, Date expireAt) {
		this.loadDate = loadDate;
		this.expireAt = expireAt;
	}

	AdItemStatus getStatus() {
		return status;
	}

	void setStatus(AdItemStatus status) {
		this.status = status;
	}

	Date getLoadDate() {
		return loadDate;
	}

	Date getExpireAt() {
		return expireAt;
	}

	/**
	 * この広告を失効させます
	 */
	void expire(LanvaVia spot) {
		status = AdItemStatus.EXPIRED;
		Callbacks.i("ad expired in spot " + spot.getSpotId());
	}
}
