/*
 * Renders one ad from an HTML template for either the portrait or the landscape slot, chosen by
 * the slot number given to the two-argument constructor. loadAd sizes the view from the matching
 * orientation config and loads the built HTML. stopAndClear blanks the view so it can be reused,
 * and destroyView also detaches its client and destroys it.
 */
package ad.interstitial;

import util.HtmlBuilder;
import util.LayoutParamsFactory;

import ads.config.AdFormatConfig;
import ads.config.AdResponse;

import ad.log.Logger2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

public class AdWebView extends WebView {

	private static final Logger2 LOG = new Logger2(AdWebView.class);
	/**
	 * 1 selects the portrait config. Any other value, including the default 0 left by the
	 * one-argument constructor, selects landscape.
	 */
	private int slot;

	AdWebView(Context context) {
		super(context);
	}

	void stopAndClear() {
		stopLoading();
		// Loading an empty page replaces whatever ad was shown, so the next loadAd starts from a
		// blank view.
		loadData("", "text/html", "utf-8");
		clearHistory();
		clearCache(true);
	}

	void destroyView() {
		stopAndClear();
		// The client is detached before destroy, so no further URL or error callbacks reach the
		// owner.
		setWebViewClient(null);
		destroy();
	}

	// ここで広告ロードされる。向きに応じた設定で広告サイズを調整している
	void loadAd(AdFormatConfig config, AdResponse ads) {
		AdFormatConfig.OrientationConfig orientationConfig;
		if (this.slot == 1) {
			orientationConfig = config.portrait;
		} else {
			orientationConfig = config.landscape;
		}
		RelativeLayout.LayoutParams layoutParams = LayoutParamsFactory.create(
				getContext(), orientationConfig.size);
		layoutParams.addRule(13);
		setLayoutParams(layoutParams);
		// The base URL lets relative paths in the template resolve. The HTML comes from the
		// orientation's template and the ad JSON.
		loadDataWithBaseURL("http://sdk.zucks.net/",
				HtmlBuilder.build(orientationConfig.template, ads.ad.json, true),
				"text/html", "utf-8", null);
		LOG.debug("It loaded the ad data.");
	}

	public void notifyViewable() {
		// The script runs only if the named frame and its bridge object both exist; it then
		// reports full exposure and viewability to the bridge.
		loadUrl("javascript:if(document.getElementById('zucksadif')&&document.getElementById('zucksadif').contentWindow.mraidbridge){document.getElementById('zucksadif').contentWindow.mraidbridge.setExposure(100.0);document.getElementById('zucksadif').contentWindow.mraidbridge.setIsViewable(true);}");
	}

	// 広告表示用のWebViewを初期化
	AdWebView(Context context, int slot) {
		this(context);
		// The view starts at zero size until loadAd replaces the layout params with the ad size.
		setLayoutParams(new ViewGroup.LayoutParams(0, 0));
		setVerticalScrollBarEnabled(false);
		setVerticalScrollbarOverlay(false);
		setHorizontalScrollBarEnabled(false); // スクロールバー非表示
		getSettings().setJavaScriptEnabled(true); // JavaScript有効化
		getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		setBackgroundColor(0);
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		this.slot = slot;
	}

}
