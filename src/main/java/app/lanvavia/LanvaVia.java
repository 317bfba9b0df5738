/*
 * Holds the shared state of one ad spot (ids, counters, fetched ad items, status and listeners),
 * while subclasses supply requestAd and showAd. load moves a NONE or STOP spot to LODING and
 * submits a load task plus a timeout task bound to it, or resumes a PAUSE spot to START.
 * changeStatus timestamps switches to ERROR and, on START, closes and drops the queued listeners.
 * checkAdExpiry and pickDisplayableAd age and choose the fetched items, and listener events reach
 * the handler's thread as posted tasks.
 */
package app.lanvavia;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * i-mobileの広告スポットクラスです
 * 実際の広告の取得は、具象クラスが実行します
 */
abstract class LanvaVia {

	/**
	 * status is volatile, so this read sees the latest value written by changeStatus on any
	 * thread.
	 */
	final AdStatus getStatus() {
		return status;
	}
	
	/**
	 * このスポットデータをJSON文字列化します
	 * @param iconParams アイコン広告の表示パラメータです
	 * @param nativeAdParams ネイティブ広告の表示パラメータです
	 * @param forceRefresh trueの場合、refreshTimeを0にします
	 * @return 生成したJSON文字列です
	 */
	final String buildSpotJson(IconParams iconParams, NativeAdParams nativeAdParams, Boolean forceRefresh) throws AdException {
		// Fills the result object of the base response: pid, mid and sid come from initSpot, and
		// each params object is added only when it is non-null.
		JSONObject jsonObject = ResponseProvider.getBaseResponse();
		try {
			JSONObject jsonResult = jsonObject.getJSONObject("result");
			jsonResult.put("pid", publisherId);
			jsonResult.put("mid", mediaId);
			jsonResult.put("sid", spotId);
			jsonResult.put("test", AdConfig.getMode().toString());
			if(iconParams != null)
				jsonResult.put("iconParams", iconParams.toJson());
			if(nativeAdParams != null)
				jsonResult.put("nativeAdParams", nativeAdParams.toJson());
			// forceRefresh is a Boolean that gets unboxed here, so null throws
			// NullPointerException; true writes 0 instead of the stored refreshTime.
			if (forceRefresh) {
				jsonResult.put("refreshTime", 0);
			} else {
				jsonResult.put("refreshTime", refreshTime);
			}
			jsonResult.put("showType", eventListener);
			jsonObject.put("status", "succeed");
		} catch (JSONException e) {
			// Any JSON failure becomes an AdException of type RESPONSE, so callers get either the
			// complete string or an exception.
			e.getMessage();
			Callbacks.e("Spot data to ad view data create.", "parse");
			throw new AdException(AdErrorType.RESPONSE);
		}
		
		return jsonObject.toString();
		
	}
	
	/**
	 * 広告スポットの状態を表す値です
	 */
	volatile AdStatus status = AdStatus.NONE;
	
	/**
	 * UIスレッド
	 */
	protected final Handler handler = new Handler();
	
	// ================================================================
	// 定型パラメタ
	// ================================================================
	
	/**
	 * イベント通知先
	 */
	private SpotEventListener eventListener = null;
	
	/**
	 * エラー発生時刻
	 */
	private Date errorDate = null;
	
	public final void setEventListener(SpotEventListener listener) {
		this.eventListener = listener;
	}
	final void setListener(SpotListener listener) {
		this.listener=listener;
	}
	
	/**
	 * メインスレッドのHandlerを使用して、リスナーのイベントを起動します
	 * @param listener_ 通知先
	 * @param values 
	 */
	final void postToListener(SpotListener listener_, List values) {
		// A null target is ignored; otherwise PostToListenerTask runs later on the handler's
		// thread, not on the caller's.
		if(listener_ != null) {
			handler.post(new PostToListenerTask(this, listener_, values));
		}
	}
	

	/**
	 * 広告スポットのステータスを遷移させます
	 * @param status_ 新しいステータス
	 */
	final void changeStatus(AdStatus status_) {
		Objects.toString(status_);
		Callbacks.i(null);
		// ERROR に変化ている場合 記録
		if(status_ == AdStatus.ERROR) errorDate = new Date();
		// errorDate is stamped before the status is published, so getErrorDate holds the time of
		// the most recent switch to ERROR.
		status = status_;
		// START に変化した場合、登録済みのリスナーに通知してリストを空にする
		if(AdStatus.START == status_ && listeners.size() > 0) {
			// Entering START calls onClose on every listener queued by addListener and then
			// empties the list, so each is closed once.
			for(SpotListener l: listeners) {
				l.onClose();
			}
			listeners.clear();
		}
		Objects.toString(status_);
		Callbacks.i(null);
	}
	
	// ================================================================
	// 広告スポットの状態
	// ================================================================
	
	/**
	 * 出稿者ID
	 */
	protected String publisherId="";
	/**
	 * メディアID
	 */
	protected String mediaId="";
	/**
	 * 広告スポットID
	 */
	protected String spotId="";
	
	/**
	 * 広告スポットのタイムアウト時間
	 */
	protected int timeout;
	
	// ゲッター類
	final String getPublisherId() { return publisherId; }
	final String getMediaId() { return mediaId; }
	final String getSpotId() { return spotId; }
	final String getInfoUrl() { return infoUrl; }
	final String getIconUrl() { return iconUrl; }
	final int getTimeout() { return timeout; }
	/**
	 * Stores the three ids. With a context, it reads the saved show timeout under a key made of
	 * the prefix and the three ids joined without separators, defaulting to 0. With a null
	 * context, timeout keeps its previous value.
	 */
	final void initSpot(Context _context, String _publisherId, String _mediaId, String _spotId) {
		publisherId = _publisherId;
		mediaId = _mediaId;
		spotId = _spotId;
		if (_context != null) {
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(_context);
			timeout = pref.getInt("ImobileSdkAdsShowTimeOut"+publisherId+mediaId+spotId, 0);
			Callbacks.i(null);
		}
	}
	/**
	 * i-mobile広告サーバへのリクエスト回数
	 */
	protected int requestCount = 0;
	
	/**
	 * リクエストのリトライ回数
	 */
	protected int retryCount = 0;
	
	/**
	 * リクエストで取得可能な広告数
	 */
	protected int adCount = 0;

	/**
	 * リロード時間
	 */
	protected int refreshTime = 0;

	/**
	 * 表示回数
	 */
	protected int viewCount = 0;

	/**
	 * クリック回数
	 */
	protected int clickCount = 0;

	/**
	 * 一日当たりの表示回数制限
	 */
	protected int maxDisplayCount = 0;
	
	/**
	 * スポットの優先度
	 */
	protected int priority = 0;
	
	/**
	 * ユーザエージェント
	 */
	protected String userAgent = "";
	
	/**
	 * アプリバージョン
	 */
	protected String appVersion = "";

	/**
	 * 広告の内容が無効になる日
	 */
	protected Date expireAt = null;

	/**
	 * アイコン広告のURL
	 */
	protected String iconUrl;
	
	/**
	 * アイコン広告の広告主情報URL
	 */
	protected String infoUrl;

	/**
	 * 取得したAdItemのリスト
	 */
	protected ArrayList ads = new ArrayList<AdItem>();

	protected Date requestDate;

	/**
	 * 最終の表示日
	 */
	protected Date lastDisplayDate;

	/**
	 * 広告ロード中か判別するためのフラグ
	 */
	protected AtomicBoolean loading = new AtomicBoolean();

	/**
	 * 広告表示中か判別するためのフラグ
	 */
	protected AtomicBoolean shown = new AtomicBoolean(false);

	/**
	 * イベントDelegate通知先のリスト
	 */
	protected CopyOnWriteArrayList<SpotListener> listeners = new CopyOnWriteArrayList<SpotListener>();

	/**
	 * イベントDeligate通知先
	 */
	protected SpotListener listener;

	/**
	 * AdSpot内で自動的に処理を行う処理を通過した後に呼び出されるListener
	 */
	protected SpotListener fallbackListener;

	/**
	 * 初期状態のDelegate
	 */
	protected SpotListener defaultListener = new SpotListenerAdapter(this);

	/**
	 * リクエストを送り、広告データを読み込みます
	 */
	abstract void requestAd();

	/**
	 * 広告スポットの読み込みを開始します
	 */
	final void load () {
		// Only NONE and STOP start a request, and PAUSE only resumes to START. Every other status
		// is left as it is.
		switch(status) {
		case NONE:
		case STOP:
			// Status becomes LODING before the task is submitted, so a second load during the
			// request falls to the default branch.
			changeStatus(AdStatus.LODING);
			LoadTask loadTask = new LoadTask(this, this);
			Future future = Executors.newCachedThreadPool().submit(loadTask);
			// The timeout task is given the load task's Future and runs alongside it on a separate
			// pool.
			Executors.newCachedThreadPool().submit(new LoadTimeoutTask(this, future, this));
			break;
		case PAUSE:
			changeStatus(AdStatus.START);
			break;
		default:
			break;
		}
	}

	/**
	 * 広告の有効期限をチェックし、期限切れの広告を失効させます
	 */
	final void checkAdExpiry() {
		// maxDisplayCount使用時は広告の有効期限チェックを行う
		if(maxDisplayCount != 0 && status != AdStatus.STOP && status != AdStatus.ERROR) {
			// Runs only when a daily display limit is set and the spot is neither STOP nor ERROR;
			// one Calendar is reused for each item's window.
			Calendar time = Calendar.getInstance();
			for(AdItem ad : (ArrayList<AdItem>)ads) {
				Objects.toString(ad.getStatus());
				Callbacks.i(null);
				boolean expiry = false;
				switch(ad.getStatus()) {
				// NONE, DISPLAYED and EXPIRED items expire on every check; DISPLAYABLE ones once
				// their own expireAt has passed.
				case NONE:
				case DISPLAYED:
				case EXPIRED:
					expiry = true;
					break;
				// エラーを吐いている場合は、60秒経つまでは有効とする
				case SCRIPT_ERROR:
				// Errored items get 60 seconds from loadDate: an item loaded at time t expires on
				// the first check later than t plus 60 s.
				case ERROR:
					time.setTime(ad.getLoadDate());
					time.add(Calendar.SECOND, 60);
					if(new Date().compareTo(time.getTime()) >0) expiry = true;
					else Callbacks.i(null);
					break;
				case DISPLAYABLE:
					if(new Date().compareTo(ad.getExpireAt()) >0) expiry = true;
					break;
				// A still-loading item gets the same 60-second window and is then expired too.
				case LODING:
					time.setTime(ad.getLoadDate());
					time.add(Calendar.SECOND, 60);
					if(new Date().compareTo(time.getTime()) >0) expiry = true;
					break;
				default:
					break;
				}
				if(expiry) {
					ad.expire(this);
				}
			}
			Callbacks.i(null);
		}
	}

	/**
	 * 表示可能な広告が存在する場合、そのAdItemを返します
	 *
	 * @return 表示可能な広告がある場合はそのAdItem、ない場合はnullが返ります
	 */
	final AdItem pickDisplayableAd() {
		// A DISPLAYABLE item past its expireAt is marked EXPIRED during the scan, and among the
		// rest the one expiring soonest wins. With items expiring 10 s and 5 s from now, the 5 s
		// item is returned.
		AdItem rtn = null;
		for(AdItem a : (ArrayList<AdItem>)ads) {
			if (a.getStatus() == AdItemStatus.DISPLAYABLE) {
				if (new Date().compareTo(a.getExpireAt()) > 0) {
					a.setStatus(AdItemStatus.EXPIRED);
				} else {
					if (rtn == null) {
						rtn = a;
					} else {
						// after is strict, so on equal expiry times the item earlier in the list
						// is kept.
						if (rtn.getExpireAt().after(a.getExpireAt())) {
							rtn = a;
						}
					}
				}
			}
		}
		return rtn;
	}

	/**
	 * 広告の有効期限切れを調べ、該当すれば広告を再読み込みします
	 */
	protected final void reloadIfExpired() {
		// Once the spot-wide expireAt has passed, it resets to NONE and drops all items, so the
		// following load takes its NONE branch and sends a fresh request. expireAt must be
		// non-null, because Date.compareTo dereferences its argument.
		if (new Date().compareTo(expireAt) > 0) {
			Objects.toString(expireAt);
			Callbacks.i(null);
			changeStatus(AdStatus.NONE);
			ads.clear();
			load();
		}
	}

	/**
	 * この広告スポットの広告を表示します
	 */
	abstract void showAd(Activity _activity,
						 SpotListener _listener,
						 Point		 point,
						 boolean	 autoResizeBanner,
						 ViewGroup	 rootView,
						 IconParams  iconParams,
						 NativeAdParams nativeAdParams,
						 boolean hourFlag,
						 boolean minFlag,
						 boolean displayThrough,
						 boolean optionFlag,
						 float scale);


	/**
	 * イベント通知先を追加します。nullの場合は通知先のリストを空にします
	 */
	final void addListener(SpotListener listener) {
		// A null argument acts as a reset: it clears every queued listener instead of adding one.
		if (listener != null) {
			listeners.add(listener);
		} else {
			listeners.clear();
		}
	}

	public final SpotEventListener getEventListener() {
		return eventListener;
	}

	/**
	 * このスポットの最終表示日を設定します
	 */
	final void setLastDisplayDate(Date date) {
		lastDisplayDate = date;
	}

	/**
	 * エラーが発生した日を返します
	 */
	final Date getErrorDate() { return errorDate; }

	/**
	 * Same as postToListener but without values; a null target is ignored.
	 */
	final void postListenerEvent(SpotListener listener_) {
		if(listener_ != null) {
			handler.post(new PostListenerEventTask(this, listener_));
		}
	}

}
