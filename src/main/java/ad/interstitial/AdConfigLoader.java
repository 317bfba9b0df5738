/*
 * Fetches an ad format config and then an ad response as JSON on a private background
 * HandlerThread, and reports the outcome on the main thread through LoadListener. Each
 * loadWithCache call posts one task to the worker thread. The task takes the config from the
 * in-memory cache or the network, then requests the ads. It posts exactly one of onConfigFailure,
 * onAdsFailure or onLoaded to the main handler. Every posted callback checks isShutdown first, so
 * no listener method runs after shutdown. sendImpression uses the same worker thread, so
 * impressions queue behind any pending load.
 */
package ad.interstitial;

import ad.exception.AdException;

import ads.config.AdFormatConfig;
import ads.config.AdResponse;

import http.HttpClient;

import ad.log.Logger2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.io.IOException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigLoader {
	/**
	 * Callbacks are always delivered on the main looper. onAdsFailure still carries the
	 * successfully loaded config, paired with AdResponse.getEmpty().
	 */
	public interface LoadListener {
		void onConfigFailure(Exception e);

		void onAdsFailure(LoadResult result, Exception e);

		void onLoaded(LoadResult result);
	}

	/**
	 * Pairs the config with the ads for the listener. Neither field is checked for null here.
	 */
	static class LoadResult {
		private final AdFormatConfig config;
		private final AdResponse ads;

		LoadResult(AdFormatConfig config, AdResponse ads) {
			this.config = config;
			this.ads = ads;
		}

		public AdFormatConfig getConfig() {
			return this.config;
		}

		public AdResponse getAds() {
			return this.ads;
		}
	}

	private static final Logger2 LOG = new Logger2(AdConfigLoader.class);
	private final Handler mainHandler; // メインスレッドのハンドラ
	private final Handler workerHandler; // サブスレッドのハンドラ
	private final HandlerThread workerThread; // サブスレッド
	private final URL configUrl;
	private final URL adsUrl;
	private final AdConfigLoader.LoadListener listener;
	/**
	 * Read and written only inside the worker-thread task, so it needs no synchronization. The
	 * first successful config fetch fills it, and later loads with useCache true skip the config
	 * request.
	 */
	private AdFormatConfig cachedConfig; // 設定ファイルのインメモリキャッシュ
	/**
	 * Volatile because shutdown sets it on the caller's thread while callbacks posted to the main
	 * looper read it.
	 */
	private volatile boolean isShutdown;

	AdConfigLoader(URL configUrl, URL adsUrl,
			AdConfigLoader.LoadListener listener) {
		this.configUrl = configUrl;
		this.adsUrl = adsUrl;
		this.listener = listener;
		// The thread is started here, so each instance owns a live worker thread until shutdown
		// quits it. getLooper is only usable after start().
		this.workerThread = new HandlerThread("connection");
		this.workerThread.start();
		this.workerHandler = new Handler(this.workerThread.getLooper());
		this.mainHandler = new Handler(Looper.getMainLooper());
	}

	private AdFormatConfig loadConfig() throws IOException, JSONException {
		return new AdFormatConfig(
				new JSONObject(HttpClient.getString(this.configUrl)));
	}

	private AdResponse loadAds() throws IOException, JSONException {
		return new AdResponse(new JSONObject(HttpClient.getString(this.adsUrl)));
	}

	/**
	 * The flag is set before the queues are cleared, so a callback already taken off the main
	 * queue still returns early. A fetch already in progress on the worker thread runs to the end,
	 * but its result is dropped.
	 */
	void shutdown() {
		this.isShutdown = true;
		this.mainHandler.removeCallbacksAndMessages(null);
		this.workerHandler.removeCallbacksAndMessages(null);
		this.workerThread.quit();
	}

	/**
	 * Reuses the cached config when one exists.
	 */
	void load() {
		loadWithCache(true);
	}

	// 設定ファイル、ad配信を別スレッドで通信
	void loadWithCache(final boolean useCache) {
		this.workerHandler.post(new Runnable() {
			@Override
			public void run() {
				final AdFormatConfig config;
				// With useCache false the config is always fetched again, and the cache is
				// overwritten only if that fetch succeeds.
				if (useCache && (AdConfigLoader.this.cachedConfig != null)) {
					config = AdConfigLoader.this.cachedConfig;// キャッシュから
				} else {
					try {
						config = loadConfig();
						AdConfigLoader.LOG.debug(
								("Load AdInterstitial config. URL=" + AdConfigLoader.this.configUrl
										.toString()));
						AdConfigLoader.this.cachedConfig = config;// キャッシュ保存
					} catch (IOException | JSONException | AdException e) {

						final Exception configFailure = e;
						AdConfigLoader.LOG.error(
								("Load failure of the AdInterstitial config. URL=" + AdConfigLoader.this.configUrl
										.toString()),
								configFailure);
						// 通信失敗したら下記リスナーに処理が飛ぶ
						AdConfigLoader.this.mainHandler.post(new Runnable() {
							@Override
							public void run() {
								if (AdConfigLoader.this.isShutdown) {
									return;
								}
								AdConfigLoader.this.listener
										.onConfigFailure(configFailure);
							}
						});
						// Without a config the ads are not requested at all.
						return;
					}
				}
				final AdResponse adsResponse;
				try {
					adsResponse = loadAds();
					AdConfigLoader.LOG.debug((new StringBuilder()).append("Load ads. URL=")
							.append(AdConfigLoader.this.adsUrl.toString())
							.toString());
				} catch (IOException | JSONException | AdException e) {

					final Exception adsFailure = e;
					AdConfigLoader.LOG.error(
							("Load failure of the AdInterstitial ads. URL=" + AdConfigLoader.this.adsUrl
									.toString()),
							adsFailure);
					// 通信失敗したら下記リスナーに処理が飛ぶ
					AdConfigLoader.this.mainHandler.post(new Runnable() {
						@Override
						public void run() {
							if (AdConfigLoader.this.isShutdown) {
								return;
							}
							// An ads failure still hands over the config, so the listener can read
							// config fields such as noAdUrl.
							AdConfigLoader.this.listener.onAdsFailure(
									new AdConfigLoader.LoadResult(config,
											AdResponse.getEmpty()),
									adsFailure);
						}
					});
					return;
				}
				AdConfigLoader.this.mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (AdConfigLoader.this.isShutdown) {
							return;
						}
						AdConfigLoader.this.listener.onLoaded(
								new AdConfigLoader.LoadResult(config,
										adsResponse));
					}
				});
			}
		});
	}

	// インプレッション送信
	void sendImpression(final URL url) {
		// A null URL is only logged, and no work is posted.
		if (url == null) {
			AdConfigLoader.LOG.debug("URL is null");
			return;
		}

		this.workerHandler.post(new Runnable() {
			@Override
			public void run() {
				try {
					// A failed send is only logged: there is no retry and no listener callback.
					HttpClient.send(url);
					AdConfigLoader.LOG.debug(
							(new StringBuilder()).append("Send AdInterstitial impression. URL=").append(url)
									.toString());
				} catch (IOException | AdException e) {
					AdConfigLoader.LOG.error(
							(new StringBuilder()).append("It failed to send impressions. URL=").append(url)
									.toString(),
							e);
				}

			}
		});
	}

}
