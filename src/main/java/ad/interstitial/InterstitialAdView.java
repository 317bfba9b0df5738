/*
 * Shows a full-screen interstitial ad that is added straight to the WindowManager and driven by
 * the ViewState states. load validates input and requests an advertising id. The id callback runs
 * startLoad, which builds a fresh AdConfigLoader and a pair of AdWebViews and moves the view to
 * LOADING. AdLoadListener turns the loader's results into LOADED or FAILURE and reports them to
 * the StateListener. show checks the state and display rate, adds the view to the window, attaches
 * the WebView for the current orientation and sends the impression. A close link, an opened
 * external link or a hidden window calls close, which removes and releases everything.
 */
package ad.interstitial;

import ad.exception.AdIllegalStateException;
import ad.exception.AdLoadException;
import ad.exception.DisplaySizeTooSmallException;
import ad.exception.FrameIdNotFoundException;
import ad.exception.NetworkNotFoundException;

import ads.config.AdResult;
import ads.config.AdSize;

import analytics.url.ImpressionUrlBuilder;
import analytics.url.RequestUrlBuilder;

import ad.network.AdType;

import callback.StateListener;

import ad.common.AdvertisingIdProvider;
import ad.common.NetworkUtils;

import ad.log.Logger2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;

public class InterstitialAdView extends RelativeLayout {
	/**
	 * INIT is set at construction and LOADING in startLoad. LOADED or FAILURE comes from
	 * AdLoadListener or createAdLoader, SHOW from show, and DESTROY from release.
	 */
	private static enum ViewState {
		INIT, LOADING, LOADED, SHOW, FAILURE, DESTROY
	}

	private static final Logger2 LOG = new Logger2(InterstitialAdView.class);

	private final String frameId; // フレームID
	private StateListener listener; // リスナー
	private ViewState state; // 状態
	/**
	 * Holds the ad's impUrl after a successful load, or the config's noAdUrl after an ads failure.
	 * sendImpressionIfNeeded sends whichever was set last.
	 */
	private URL impressionUrl;
	private Exception causeException; // 失敗要因となった例外

	private AdWebView primaryWebView;
	private AdWebView secondaryWebView;
	private AdConfigLoader adLoader;
	private AdResult advertisingId;
	private AdvertisingIdProvider advertisingIdProvider;
	private AdType adType = AdType.OTHER;
	private String userId = "";
	private String extraParam = "";
	/**
	 * The probability checked in show. It starts at 1.0 and is replaced by the config value on
	 * each successful load.
	 */
	private double displayRate;

	public InterstitialAdView(Context context, String frameId, StateListener listener) {
		super(context);
		this.frameId = frameId;
		this.listener = listener;
		setStateInit();
		this.displayRate = 1.0;
		setAdvertisingId(AdResult.getEmpty());
		this.advertisingIdProvider = new AdvertisingIdProvider();
	}

	// ロード結果を両方のWebViewに読み込み、インプレッションURLを保持する
	private void applyLoadResult(AdConfigLoader.LoadResult result) {
		// Both WebViews get the same result, and each picks its own orientation config by slot.
		// Rotation therefore only swaps which prepared view is attached, with no reload.
		this.primaryWebView.stopAndClear();
		this.primaryWebView.loadAd(result.getConfig(), result.getAds());

		this.secondaryWebView.stopAndClear();
		this.secondaryWebView.loadAd(result.getConfig(), result.getAds());

		this.impressionUrl = result.getAds().ad.impUrl;
	}

	// インプレッションを送っている。
	private void sendImpressionIfNeeded() {
		// sendImpression ignores a null URL, so nothing is sent while impressionUrl is unset.
		this.adLoader.sendImpression(this.impressionUrl);
	}

	private void applyConfigResult(AdConfigLoader.LoadResult result) {
		// After an ads failure the no-ad URL is sent at once, while a successful load's impression
		// waits for show.
		this.impressionUrl = result.getConfig().noAdUrl;
		sendImpressionIfNeeded();
	}

	// 広告パラメータセット
	public void setAdParams(AdType type, String Id, String Param) {
		// A null argument falls back to OTHER or an empty string. The values only take effect at
		// the next startLoad, when the request URL is built.
		if (type == null) {
			this.adType = AdType.OTHER;
		} else {
			this.adType = type;
		}

		if (Id == null) {
			this.userId = "";
		} else {
			this.userId = Id;
		}

		if (Param == null) {
			this.extraParam = "";
		} else {
			this.extraParam = Param;
		}
	}


	// 状態制御
	private void setStateDestroy() {
		this.state = ViewState.DESTROY;
	}

	private void setStateFailure() {
		this.state = ViewState.FAILURE;
	}

	private void setStateInit() {
		this.state = ViewState.INIT;
	}

	private void setStateLoaded() {
		this.state = ViewState.LOADED;
	}

	private void setStateLoading() {
		this.state = ViewState.LOADING;
	}

	private void setStateShow() {
		this.state = ViewState.SHOW;
	}

	private void updateLayoutForOrientation() {
		// Only one of the two prepared WebViews is attached at a time. notifyViewable runs on
		// every call, including after rotation through onConfigurationChanged.
		removeAllViews();
		// 縦向き
		if (getContext().getResources().getConfiguration().orientation == 1) {
			addView(this.primaryWebView);
			this.primaryWebView.notifyViewable();
		} else {
			// 横向き
			addView(this.secondaryWebView);
			this.secondaryWebView.notifyViewable();
		}
	}

	// ウィンドウのレイアウト設定
	private WindowManager.LayoutParams getWindowManagerLayoutParams() {
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				-1, -1, 2, 262184, -3);
		params.gravity = 17;
		return params;
	}

	/**
	 * Returns true only when the view was actually removed. close uses this result to decide
	 * whether to report onDestroy, so a destroyed or detached view reports nothing.
	 */
	private boolean removeFromWindow() {
		if (isDestroyed()) {
			return false;
		}
		if ((getParent() == null) || (getWindowToken() == null)) {
			LOG.debug("View not attached to window manager.");
			return false;
		}
		try {
			WindowManager windowManager = (WindowManager) getContext()
					.getSystemService("window");
			windowManager.removeView(this);
			return true;
		} catch (IllegalArgumentException e) {
			LOG.error("View not attached to window manager.", e);
		}
		return false;
	}

	private void startLoad() {
		// The state becomes LOADING before load() posts work, so the listener's isLoading checks
		// pass when the results arrive. The loader of an earlier load is shut down first.
		if (this.adLoader != null) {
			this.adLoader.shutdown();
		}
		// If the URLs cannot be built, createAdLoader has already reported onCrash and set
		// FAILURE, and no new WebViews are made.
		if (!createAdLoader()) {
			return;
		}
		setupLayout();
		setupWebViews();
		setStateLoading();
		this.adLoader.load();
	}

	// 広告設定とか配信通信作成
	private boolean createAdLoader() {
		try {
			// This URL is passed as the loader's first URL, which AdConfigLoader fetches and
			// parses as its config.
			URL impressionUrl = ImpressionUrlBuilder.impressionUrl(frameId);
			// The advertising id stored by the provider callback goes into the ads request URL, so
			// setAdvertisingId must run before startLoad.
			URL adsUrl = RequestUrlBuilder.buildFromContext(
					getContext(), this.frameId, this.advertisingId, false,
					this.adType, this.userId, this.extraParam);
			this.adLoader = new AdConfigLoader(impressionUrl, adsUrl,
					new AdLoadListener(this, this.listener));
			return true;
		} catch (MalformedURLException | UnsupportedEncodingException e) {

			// Both caught types are IOException subclasses, so one variable holds either.
			IOException error = e;
			setCauseException(new AdLoadException(error));
			setStateFailure();
			LOG.error("AdInterstitialListener#onLoadFailure(Exception e)", error);

			this.listener.onCrash(new AdLoadException(error));
		}
		return false;
	}

	// レイアウトサイズ決定
	private void setupLayout() {
		setBackgroundColor(Color.argb(170, 0, 0, 0));
		setLayoutParams(
				new RelativeLayout.LayoutParams(
						-1, -1));
	}

	// 縦向き用と横向き用のWebViewを生成し、共通のWebViewClientを設定
	private void setupWebViews() {
		// The WebViews of an earlier load are taken down and destroyed before they are replaced.
		if (this.primaryWebView != null) {
			removeAllViews();
			this.primaryWebView.destroyView();
			this.secondaryWebView.destroyView();
		}
		// One client serves both WebViews, so close links and taps behave the same in either
		// orientation.
		android.webkit.WebViewClient client = new android.webkit.WebViewClient() {
			@Override
			public void onReceivedError(WebView view, int errorCode,
										String description, String url) {
				super.onReceivedError(view, errorCode, description, url);
				LOG.debug((new StringBuilder()).append("errorCode=")
						.append(errorCode).toString());
				LOG.debug((new StringBuilder()).append("description=")
						.append(description).toString());
				LOG.debug((new StringBuilder()).append("failingUrl=")
						.append(url).toString());
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (url == null) {
					return false;
				}
				// 閉じる場合
				if (url.startsWith("zucksadclose://")) {
					close();
					return true;
				}
				// Unless the URL carries the marker parameter checked here, the tap is reported
				// through listener.onFinish before the link is handled.
				if (!url.contains("zucks_dncb=1")) {
					LOG.debug("AdInterstitialListener#onTapAd()");
					listener.onFinish();
				}
				Intent intent = new Intent("android.intent.action.VIEW",
						Uri.parse(url));
				intent.setFlags(268435456);
				// The link is opened outside only if some activity can handle the intent, and the
				// ad is closed first. Otherwise false lets the WebView load the URL itself.
				if (NetworkUtils.canResolveIntent(
						view.getContext(), intent)) {
					close();
					view.getContext().startActivity(intent);
					return true;
				}
				LOG.debug((new StringBuilder()).append("This intent is not available. URL=")
						.append(url).toString());
				return false;
			}
		};
		this.primaryWebView = new AdWebView(getContext(), 1);
		this.primaryWebView.setWebViewClient(client);
		this.secondaryWebView = new AdWebView(getContext(), 2);
		this.secondaryWebView.setWebViewClient(client);
	}

	private boolean isDestroyed() {
		return this.state == ViewState.DESTROY;
	}

	private void setAdvertisingId(AdResult result) {
		this.advertisingId = result;
	}

	private void setCauseException(Exception cause) {
		this.causeException = cause;
	}

	// 掲載率
	private void setCurrentDisplayRate(double rate) {
		this.displayRate = rate;
	}

	/**
	 * Math.random() returns a value in [0,1). With a rate of 0.3, about 30% of calls pass, and a
	 * rate of 1.0 always passes. The ADMOB ad type always passes, whatever the rate.
	 */
	private boolean shouldShowByRate() {
		return (Math.random() <= this.displayRate)
				|| (this.adType == AdType.ADMOB);
	}

	private boolean isFailed() {
		return this.state == ViewState.FAILURE;
	}

	// 画面サイズ
	private boolean isDisplaySizeTooSmall(AdConfigLoader.LoadResult loadResult) {
		Display display = ((WindowManager) getContext().getSystemService(
				Context.WINDOW_SERVICE)).getDefaultDisplay();
		float density = getContext().getResources().getDisplayMetrics().density;
		float height;
		float width;
		if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			height = display.getHeight();
			width = display.getWidth();
		} else { // 横向き
			height = display.getWidth();
			width = display.getHeight();
		}
		AdSize adSize1 = loadResult.getConfig().portrait.size;
		AdSize adSize2 = loadResult.getConfig().landscape.size;

		return (width < density * adSize1.width)
				|| (height < density * adSize1.height)
				|| (height < density * adSize2.width)
				|| (width < density * adSize2.height);
	}

	/**
	 * Order: add to the window, attach the WebView, set SHOW, notify the listener, then send the
	 * impression. A BadTokenException means the window add failed. FAILURE is then set, but the
	 * following release leaves the state at DESTROY.
	 */
	public void show() {
		if (!validateOnShow()) {
			return;
		}

		try {
			((WindowManager) getContext()
					.getSystemService(Context.WINDOW_SERVICE)).addView(
					this, getWindowManagerLayoutParams());
			updateLayoutForOrientation();
			setStateShow();
			LOG.debug("AdInterstitialListener#onShowAd()");
			listener.onStop();
			sendImpressionIfNeeded();
		} catch (WindowManager.BadTokenException e) {
			Logger2 logger2 = LOG;
			logger2.error("The view context has already died.", e);
			logger2.debug("AdInterstitialListener#onShowFailure(AdIllegalStateException e)");
			setStateFailure();
			listener.onFailed(new AdIllegalStateException(e));
			release();
		}

	}

	public void release() {
		// In INIT or DESTROY only a pending advertising id request is cancelled, and load()
		// makes a new provider, so repeated calls do nothing more.
		if (isInit() || isDestroyed()) {
			if (this.advertisingIdProvider != null) {
				this.advertisingIdProvider.cancel();
				this.advertisingIdProvider = null;
			}
			return;
		}
		setStateDestroy();
		this.advertisingIdProvider.cancel();
		this.advertisingIdProvider = null;
		// Shutting the loader down drops any callbacks still queued for it, so a late result
		// cannot reach this view.
		if (this.adLoader != null) {
			this.adLoader.shutdown();
		}
		this.adLoader = null;

		// The WebViews are detached from this layout before they are destroyed.
		removeAllViews();
		if (this.primaryWebView != null) {
			this.primaryWebView.destroyView();
		}
		this.primaryWebView = null;
		if (this.secondaryWebView != null) {
			this.secondaryWebView.destroyView();
		}
		this.secondaryWebView = null;
	}

	public void close() {
		// removeFromWindow must run before release, because release sets DESTROY and
		// removeFromWindow returns false once destroyed.
		boolean removed = removeFromWindow();
		release();
		if (removed) {
			LOG.debug("AdInterstitialListener#onCloseAd()");
			listener.onDestroy();
		}

	}

	@Override
	protected void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		updateLayoutForOrientation();
	}

	@Override
	protected void onWindowVisibilityChanged(int windowVisibility) {
		super.onWindowVisibilityChanged(windowVisibility);
		// Any INVISIBLE or GONE visibility closes and releases the ad, so a hidden interstitial
		// must be loaded again before it can be shown.
		if ((windowVisibility == View.INVISIBLE)
				|| (windowVisibility == View.GONE)) {
			close();
		}
	}

	public boolean isInit() {
		return this.state == ViewState.INIT;
	}

	public boolean isLoading() {
		return this.state == ViewState.LOADING;
	}

	public boolean isShowing() {
		return this.state == ViewState.SHOW;
	}

	/**
	 * Receives loader results on the main thread. view is the owning instance, passed in
	 * explicitly.
	 */
	private class AdLoadListener implements AdConfigLoader.LoadListener {
		private final InterstitialAdView view;
		private final StateListener listener;

		// 設定ファイルのロード失敗
		@Override
		public void onConfigFailure(Exception e) {
			this.view.setCauseException(new AdLoadException(e));
			this.view.setStateFailure();
			LOG.error("AdInterstitialListener#onLoadFailure(Exception e)", e);
			this.listener.onCrash(new AdLoadException(e));
		}

		// ad配信、ad設定ファイルのロード後
		@Override
		public void onAdsFailure(AdConfigLoader.LoadResult result, Exception e) {
			// A result that arrives when the view is no longer LOADING is ignored.
			if (!this.view.isLoading()) {
				return;
			}
			// A display that is too small is reported instead of the network error, and no no-ad
			// URL is sent in that case.
			if (this.view.isDisplaySizeTooSmall(result)) {
				this.view.setCauseException(
						new DisplaySizeTooSmallException());
				this.view.setStateFailure();
				LOG.debug("AdInterstitialListener#onLoadFailure(DisplaySizeTooSmallException e)");
				this.listener
						.onCrash(new DisplaySizeTooSmallException());
			} else {
				this.view.applyConfigResult(result);
				this.view.setCauseException(new AdLoadException(e));
				this.view.setStateFailure();
				LOG.error("AdInterstitialListener#onLoadFailure(Exception e)", e);
				this.listener.onCrash(new AdLoadException(e));
			}
		}

		@Override
		public void onLoaded(AdConfigLoader.LoadResult result) {
			if (!this.view.isLoading()) {
				return;
			}

			if (this.view.isDisplaySizeTooSmall(result)) {
				this.view.setCauseException(
						new DisplaySizeTooSmallException());
				this.view.setStateFailure();
				LOG.debug("AdInterstitialListener#onLoadFailure(DisplaySizeTooSmallException e)");
				this.listener
						.onCrash(new DisplaySizeTooSmallException());
			} else {
				// The rate is stored and the state set to LOADED before the WebViews load.
				// onStartState then tells the listener the ad can be shown.
				this.view.setCurrentDisplayRate(
						result.getConfig().displayRate);
				this.view.setStateLoaded();
				this.view.applyLoadResult(result);
				LOG.debug("AdInterstitialListener#onReceiveAd()");
				this.listener.onStartState();
			}
		}

		private AdLoadListener(InterstitialAdView view,
				StateListener listener) {
			this.view = view;
			this.listener = listener;
		}
	}

	/**
	 * Passes the provider's answer on: it stores the id, then runs startLoad on the view.
	 */
	private class AdvertisingIdCallbackImpl implements
			AdvertisingIdProvider.AdvertisingIdCallback {
		private final InterstitialAdView view;

		public AdvertisingIdCallbackImpl(InterstitialAdView view) {
			this.view = view;
		}

		@Override
		public void onAdvertisingId(AdResult advertisingId) {
			this.view.setAdvertisingId(advertisingId);
			this.view.startLoad();
		}
	}

	public void load() {
		if (!validateOnLoad2()) {
			return;
		}
		// A request still pending from an earlier call is cancelled, so only this one answers.
		if (this.advertisingIdProvider != null) {
			this.advertisingIdProvider.cancel();
		}
		this.advertisingIdProvider = new AdvertisingIdProvider();
		this.advertisingIdProvider.requestAdvertisingId(getContext(),
				new AdvertisingIdCallbackImpl(this));
	}

	/**
	 * Only the frame id and network availability are checked, not the state. load can therefore be
	 * called again while loading or showing, and startLoad then replaces the loader and the
	 * WebViews.
	 */
	private boolean validateOnLoad2() {
		LOG.debug("validateOnLoad()");

		if (TextUtils.isEmpty(frameId)) {
			LOG.debug("AdInterstitialListener#onLoadFailure(FrameIdNotFoundException e)");
			listener.onCrash(new FrameIdNotFoundException());
			return false;
		}

		if (!NetworkUtils.isNetworkAvailable(getContext())) {
			LOG.debug("AdInterstitialListener#onLoadFailure(NetworkNotFoundException e)");
			listener.onCrash(new NetworkNotFoundException());
			return false;
		}

		return true;
	}

	/**
	 * Checks run in this fixed order: network, then each state other than LOADED, then the display
	 * rate. A FAILURE state also releases the view, so the next show reports the destroyed state.
	 * A rate miss reports onCreate and leaves the ad LOADED for another try.
	 */
	private boolean validateOnShow() {
		if (!NetworkUtils.isNetworkAvailable(getContext())) {
			LOG.debug("AdInterstitialListener#onShowFailure(NetworkNotFoundException e)");
			listener.onFailed(new NetworkNotFoundException());

			return false;
		}

		if (isInit()) {
			LOG.debug("AdInterstitialListener#onShowFailure(AdIllegalStateException e):init");
			listener.onFailed(
					new AdIllegalStateException("The ad is not loaded. Please load again."));
			return false;
		}

		if (isLoading()) {
			LOG.debug("AdInterstitialListener#onShowFailure(AdIllegalStateException e):loading");
			listener.onFailed(new AdIllegalStateException("The ad is loading."));
			return false;
		}

		if (isFailed()) {
			LOG.error("AdInterstitialListener#onShowFailure(Exception e):failure", causeException);
			listener.onFailed(causeException);
			release();
			return false;
		}

		if (isDestroyed()) {
			LOG.debug("AdInterstitialListener#onShowFailure(AdIllegalStateException e):destroy");
			listener.onFailed(new AdIllegalStateException(
					"The ad is destroyed. Please load again."));
			return false;
		}

		if (isShowing()) {
			LOG.debug("AdInterstitialListener#onShowFailure(AdIllegalStateException e):show");
			listener.onFailed(new AdIllegalStateException("The ad is showing now."));
			return false;
		}

		if (!shouldShowByRate()) {
			LOG.debug("AdInterstitialListener#onCancelDisplayRate()");
			listener.onCreate();
			return false;
		}

		return true;
	}

}
