/*
 * Builds an ad test screen entirely in code and lets each button trigger one ad request.
 * buildLayout creates a fixed header (title, status line, banner container) above a scrolling list
 * of section titles and buttons. It also assigns the three view fields that addButton,
 * addSectionTitle, clearAdContainer and showStatus later rely on. Banner buttons empty the
 * container and ask BannerAds to fill it for AdMob, i-mobile or Zucks. The other AdMob buttons
 * call AdmobInterstitialBase.loadAndShow with a fresh listener that reports progress through the
 * status line and toasts, and onDestroy calls AdmobInterstitial.cancel().
 */
package net.selnedor.app.adtest;

import app.ads.AdCallbacks;
import app.ads.AdmobInterstitial;
import app.ads.AdmobInterstitialBase;
import app.ads.BannerAds;

import app.base.ContactPage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 広告の表示テスト用Activity。
 * AdMob・i-mobile・Zucksの各広告を表示する。
 */
public class AdTestActivity extends ContactPage {

	/** ステータス表示用テキスト */
	private TextView statusView;
	/** ボタンコンテナ */
	private LinearLayout buttonContainer;
	/** 広告表示用コンテナ（バナー広告用） */
	private FrameLayout adContainer;

	/**
	 * ボタンを追加する。
	 * @param label ボタンラベル
	 * @param listener クリックリスナー
	 */
	private void addButton(String label, View.OnClickListener listener) {
		// Buttons are appended to buttonContainer in call order, so their on-screen order is the
		// order of addButton calls in buildLayout; buttonContainer must already be assigned there
		// or addView throws a NullPointerException.
		Button btn = new Button(this);
		btn.setText(label);
		btn.setOnClickListener(listener);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT,
			LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 5, 0, 5);
		btn.setLayoutParams(params);
		buttonContainer.addView(btn);
	}

	/**
	 * セクションタイトルを追加する。
	 * @param title タイトルテキスト
	 */
	private void addSectionTitle(String title) {
		TextView tv = new TextView(this);
		// The leading newline adds an empty text line above the title, on top of the 20-pixel top
		// padding, to set each section apart from the buttons before it.
		tv.setText("\n" + title);
		tv.setTextSize(18);
		tv.setTextColor(Color.BLACK);
		tv.setPadding(0, 20, 0, 10);
		buttonContainer.addView(tv);
	}

	/**
	 * 広告表示用コンテナをクリアする。
	 */
	private void clearAdContainer() {
		// Every banner button calls this first so a new banner replaces the previous one instead
		// of being layered with it in the same FrameLayout; the clear button uses it alone.
		adContainer.removeAllViews();
	}

	/**
	 * 広告結果のコールバックを生成する。
	 * ステータス表示とトースト表示を含む。
	 * @return Listener
	 */
	private AdCallbacks.Listener createAdCallback() {
		// A new listener is built per click, so each ad request reports through its own instance;
		// every callback both rewrites the status line and shows a short toast.
		return new AdCallbacks.Listener() {
			@Override
			public void onShown() {
				showStatus("広告表示中");
				android.widget.Toast.makeText(AdTestActivity.this,
					"広告表示開始", android.widget.Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFinished(boolean skipped) {
				// skipped picks the message pair: true gives the skip text, false the completion
				// text.
				if (skipped) {
					showStatus("広告スキップ");
					android.widget.Toast.makeText(AdTestActivity.this,
						"広告スキップ", android.widget.Toast.LENGTH_SHORT).show();
				} else {
					showStatus("広告表示完了");
					android.widget.Toast.makeText(AdTestActivity.this,
						"広告表示完了", android.widget.Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailed() {
				showStatus("広告表示失敗");
				android.widget.Toast.makeText(AdTestActivity.this,
					"広告表示失敗", android.widget.Toast.LENGTH_SHORT).show();
			}
		};
	}

	/**
	 * 画面を構築する。
	 */
	private void buildLayout() {
		// ルートレイアウト
		LinearLayout rootLayout = new LinearLayout(this);
		// The header is added to this vertical root first and the scroll view second, so the
		// title, status line and banner stay fixed while only the buttons scroll.
		rootLayout.setOrientation(LinearLayout.VERTICAL);

		// ヘッダー
		LinearLayout header = new LinearLayout(this);
		header.setOrientation(LinearLayout.VERTICAL);
		header.setPadding(20, 20, 20, 0);
		header.setBackgroundColor(Color.WHITE);

		TextView titleText = new TextView(this);
		titleText.setText("広告テストActivity");
		titleText.setTextSize(24);
		titleText.setPadding(0, 0, 0, 20);
		header.addView(titleText);

		// ステータス表示
		statusView = new TextView(this);
		statusView.setText("ステータス: 待機中");
		statusView.setPadding(0, 0, 0, 10);
		header.addView(statusView);

		// バナー広告表示用コンテナ
		adContainer = new FrameLayout(this);
		LinearLayout.LayoutParams adContainerParams = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT, 200);
		adContainerParams.setMargins(0, 10, 0, 20);
		adContainer.setLayoutParams(adContainerParams);
		adContainer.setBackgroundColor(0xFFEEEEEE);
		header.addView(adContainer);

		rootLayout.addView(header);

		// スクロール可能なボタンエリア
		ScrollView scrollView = new ScrollView(this);
		// Created here, before the first addSectionTitle call, because every section title and
		// button is appended to it; it joins the scroll view only after all buttons are added.
		buttonContainer = new LinearLayout(this);
		buttonContainer.setOrientation(LinearLayout.VERTICAL);
		buttonContainer.setPadding(20, 0, 20, 20);

		// ========================================
		// AdMob 広告
		// ========================================
		addSectionTitle("AdMob 広告");

		addButton("AdMob バナー (MainActivity) - ID:ADMOB_BANNER_MAIN", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearAdContainer();
				showStatus("AdMob バナー読み込み中...");
				// No callback is passed, so the status set right after this call only records that
				// the request was made, not that a banner loaded.
				BannerAds.showAdmobBanner(AdTestActivity.this,
					"YOUR_ADMOB_BANNER_MAIN_UNIT_ID", adContainer);
				showStatus("AdMob バナー表示");
			}
		});

		addButton("AdMob リワード (MainActivity ログアウト時) - ID:ADMOB_REWARD_LOGOUT", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showStatus("AdMob リワード広告読み込み中...");
				// These buttons leave adContainer alone; the status set here is replaced when the
				// listener's onShown, onFinished or onFailed runs.
				AdmobInterstitialBase.loadAndShow(AdTestActivity.this,
					"YOUR_ADMOB_REWARD_LOGOUT_UNIT_ID", createAdCallback());
			}
		});

		addButton("AdMob リワード (MainActivity アイコン設定時) - ID:ADMOB_REWARD_ICON", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showStatus("AdMob リワード広告読み込み中...");
				AdmobInterstitialBase.loadAndShow(AdTestActivity.this,
					"YOUR_ADMOB_REWARD_ICON_UNIT_ID", createAdCallback());
			}
		});

		addButton("AdMob リワード (ImageActivity 画像表示時) - ID:ADMOB_REWARD_IMAGE", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showStatus("AdMob リワード広告読み込み中...");
				AdmobInterstitialBase.loadAndShow(AdTestActivity.this,
					"YOUR_ADMOB_REWARD_IMAGE_UNIT_ID", createAdCallback());
			}
		});

		addButton("AdMob リワード (VideoActivity 動画表示時) - ID:ADMOB_REWARD_VIDEO", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showStatus("AdMob リワード広告読み込み中...");
				AdmobInterstitialBase.loadAndShow(AdTestActivity.this,
					"YOUR_ADMOB_REWARD_VIDEO_UNIT_ID", createAdCallback());
			}
		});

		addButton("AdMob リワード (GarreVioActivity 投稿時) - ID:ADMOB_REWARD_POST", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showStatus("AdMob 動画広告読み込み中...");
				AdmobInterstitialBase.loadAndShow(AdTestActivity.this,
					"YOUR_ADMOB_REWARD_POST_UNIT_ID", createAdCallback());
			}
		});

		// ========================================
		// i-mobile 広告
		// ========================================
		addSectionTitle("i-mobile 広告");

		addButton("i-mobile バナー (メイン)", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearAdContainer();
				showStatus("i-mobile バナー読み込み中...");
				// i-mobile takes publisher, media and spot IDs; across these buttons only the spot
				// ID differs.
				BannerAds.showImobileBanner(AdTestActivity.this,
					"YOUR_IMOBILE_PUBLISHER_ID", "YOUR_IMOBILE_MEDIA_ID",
					"YOUR_IMOBILE_SPOT_ID_MAIN", adContainer);
				showStatus("i-mobile バナー表示");
			}
		});

		addButton("i-mobile バナー (タイムライン埋込み)", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearAdContainer();
				showStatus("i-mobile バナー読み込み中...");
				BannerAds.showImobileBanner(AdTestActivity.this,
					"YOUR_IMOBILE_PUBLISHER_ID", "YOUR_IMOBILE_MEDIA_ID",
					"YOUR_IMOBILE_SPOT_ID_TIMELINE", adContainer);
				showStatus("i-mobile バナー表示");
			}
		});

		addButton("i-mobile バナー (Friend)", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearAdContainer();
				showStatus("i-mobile バナー読み込み中...");
				BannerAds.showImobileBanner(AdTestActivity.this,
					"YOUR_IMOBILE_PUBLISHER_ID", "YOUR_IMOBILE_MEDIA_ID",
					"YOUR_IMOBILE_SPOT_ID_FRIEND", adContainer);
				showStatus("i-mobile バナー表示");
			}
		});

		addButton("i-mobile バナー (モール埋込み MallListView)", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearAdContainer();
				showStatus("i-mobile バナー読み込み中...");
				BannerAds.showImobileBanner(AdTestActivity.this,
					"YOUR_IMOBILE_PUBLISHER_ID", "YOUR_IMOBILE_MEDIA_ID",
					"YOUR_IMOBILE_SPOT_ID_MALL", adContainer);
				showStatus("i-mobile バナー表示");
			}
		});

		addButton("i-mobile バナー (モール投稿画面 QuameLia)", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearAdContainer();
				showStatus("i-mobile バナー読み込み中...");
				BannerAds.showImobileBanner(AdTestActivity.this,
					"YOUR_IMOBILE_PUBLISHER_ID", "YOUR_IMOBILE_MEDIA_ID",
					"YOUR_IMOBILE_SPOT_ID_MALL_POST", adContainer);
				showStatus("i-mobile バナー表示");
			}
		});

		// ========================================
		// Zucks 広告
		// ========================================
		addSectionTitle("Zucks 広告");

		addButton("Zucks バナー (メイン)", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearAdContainer();
				showStatus("Zucks バナー読み込み中...");
				// Zucks takes a single frame ID plus the container; each Zucks button differs only
				// in that ID.
				BannerAds.showZucksBanner(AdTestActivity.this,
					"YOUR_ZUCKS_FRAME_ID_MAIN", adContainer);
				showStatus("Zucks バナー表示");
			}
		});

		addButton("Zucks バナー (タイムライン埋込み)", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearAdContainer();
				showStatus("Zucks バナー読み込み中...");
				BannerAds.showZucksBanner(AdTestActivity.this,
					"YOUR_ZUCKS_FRAME_ID_TIMELINE", adContainer);
				showStatus("Zucks バナー表示");
			}
		});

		addButton("Zucks バナー (モール埋込み MallListView)", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearAdContainer();
				showStatus("Zucks バナー読み込み中...");
				BannerAds.showZucksBanner(AdTestActivity.this,
					"YOUR_ZUCKS_FRAME_ID_MALL", adContainer);
				showStatus("Zucks バナー表示");
			}
		});

		addButton("Zucks バナー (モール投稿画面 QuameLia)", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearAdContainer();
				showStatus("Zucks バナー読み込み中...");
				BannerAds.showZucksBanner(AdTestActivity.this,
					"YOUR_ZUCKS_FRAME_ID_MALL_POST", adContainer);
				showStatus("Zucks バナー表示");
			}
		});

		// ========================================
		// その他
		// ========================================
		addSectionTitle("その他");

		// Clears only the banner container; it calls nothing on AdmobInterstitialBase.
		addButton("バナー広告クリア", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearAdContainer();
				showStatus("バナー広告をクリアしました");
			}
		});

		// A ScrollView holds a single direct child, so all buttons live in buttonContainer;
		// setContentView runs last, once the whole tree is built.
		scrollView.addView(buttonContainer);
		rootLayout.addView(scrollView);
		setContentView(rootLayout);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// buildLayout runs after super.onCreate and assigns every view field the other methods
		// use.
		buildLayout();
	}

	/**
	 * ステータス表示を更新する。
	 * @param status ステータスメッセージ
	 */
	private void showStatus(String status) {
		// Every status message gets the same prefix, and the text is replaced rather than
		// appended.
		statusView.setText("ステータス: " + status);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// AdmobInterstitial.cancel() is a static call with no reference to this activity, made
		// after the superclass teardown.
		AdmobInterstitial.cancel();
	}
}
