/*
 * Sends the post and handles its outcome. A send click posts at once unless hasAdLevelTwo is true;
 * in that case the user confirms, and an "int_movie" order drives PostAdListener, which calls
 * sendPost. sendPost sets the sending flag and turns off send, message and picker until the API
 * callback arrives. Success stores the result and finishes the screen; failure turns the controls
 * back on and shows an ad-backed reason, a toast or the failure dialog. While sending is true,
 * isValidMessage rejects every text.
 */
package net.selnedor.app.garrevio;

import app.ads.AdOrderFetcher;
import app.base.AdLevelSettings;
import app.base.DialogPage;
import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.PostApi;
import app.util.EmptyUtils;
import app.util.HandlerPost;
import app.util.StringResources;

import android.view.View;

/**
 * 掲示板への投稿の送信をサポートする抽象クラスです
 */
public abstract class PostSendBase extends PostEnableBase {
    /**
     * 送信中フラグ
     */
    protected boolean sending = false;
    /**
     * 現在の入力欄のテキストが送信に使えるかどうか調べます
     * @return  有効な場合1
     */
    protected boolean validateCurrentMessage() {
        // Reads the current field text so that the upload-state changes can recompute the send
        // button.
        return isValidMessage(getTextByName("post_message"));
    }
    /**
     * テキストの内容が掲示板の送信に使える内容かどうか調べます
     * @param text  検査するテキスト
     * @return  有効な場合1
     */
    protected boolean isValidMessage(String text) {
        // 送信中は送信できません
        if(sending) {
            return false;
        }
        // 入力されたメッセージは制限内かどうか確認します
        int l = text.length();
        // Length counts UTF-16 chars: "" (0) and a 101-char text fail, while 1 and 100 chars pass.
        final int MIN_LENGTH = 1;
        final int MAX_LENGTH = 100;
        return MIN_LENGTH <= l && l <= MAX_LENGTH;
    }
    /**
     * 掲示板の投稿の送信に失敗したことをユーザーに通知します
     * @param params    追加パラメータ
     * @return  成功した場合1
     */
    protected boolean handleSendFailure(ParamMap params) {
        // パラメータが指定されていない場合は失敗を通知します
        if(EmptyUtils.isEmptyMap(params)) {
            // An empty response has nothing to act on, so the generic failure dialog is shown.
            return showFailedDialog();
        }
        // "ad" の指定に応じて広告の表示処理を開始して理由表示を仕込みます
        if(params.containsKey("ad")) {
            // The cast assumes this instance is a GarreVioActivity; if the int_rect order starts,
            // the reason is shown later by PostReasonListener.
            PostReasonListener listener = new PostReasonListener(
                (GarreVioActivity)this, params
            );
            // Returns only when the order actually started. Otherwise control falls through to the
            // reason toast, with the listener unused.
            if(AdOrderFetcher.fetchAdOrderChecked("int_rect", listener)) {
                return true;
            }
        }
        // "reason" の指定に応じて理由を通知します
        if(params.containsKey("reason")) {
            // A toast that does not show falls through to the failure dialog below.
            if(showToast(params.getString("reason"))) {
                return true;
            }
        }
        // Reached when neither the ad order nor the reason toast handled the failure.
        return showFailedDialog();
    }
    /**
     * 掲示板の投稿が成功したことをユーザーに通知します。
     * @param params    追加パラメータ
     * @return  成功した場合1
     */
    protected boolean handleSendSuccess(final ParamMap params) {
        // The result is set before either finish path, so the caller receives it whether the
        // screen closes at once or after the delay.
        setResultData(1, params);
        // "reason" の指定に応じてすぐに終了します
        if(!params.containsKey("reason")) {
            finish();
            return true;
        }
        // 理由を表示して一定時間待ってから画面を閉じます
        showToast(params.getString("reason"));
        // Finishing after 3000 ms keeps the screen up while the reason toast is shown.
        final int DELAY = 3000;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                finish();
            }
        };
        HandlerPost.postDelayed(runnable, DELAY);
        return true;
    }
    /**
     * 掲示板に投稿を依頼します
     * @return  リクエストの送信に成功した場合1
     */
    protected boolean sendPost()
    {
        // 既に送信中の場合は送信できません
        if(sending) {
            // A second call while sending returns true without sending again, so repeated taps or
            // ad callbacks cannot post twice.
            return true;
        }
        // The flag is set before the controls are turned off and before the request, and it is
        // cleared only inside onResult.
        sending = true;
        setSendEnabled(false);
        setMessageEnabled(false);
        ((GarreVioActivity)this).setPickerEnabled(false);
        // APIを使って掲示板へ投稿を送信します
        int type = getMode();
        CallbackHelper.ResultCallback callback = new CallbackHelper.ResultCallback() {
            @Override @SuppressWarnings("synthetic-access")
            public void onResult(boolean ok, ParamMap data) {
                // Cleared before either branch, so later isValidMessage checks accept messages
                // again.
                sending = false;
                if(ok) {
                    handleSendSuccess(data);
                } else {
                    // On failure the controls are restored and the typed text stays in the field
                    // for a retry.
                    setSendEnabled(true);
                    setMessageEnabled(true);
                    ((GarreVioActivity)PostSendBase.this).setPickerEnabled(true);
                    // 送信したコメントはそのまま残しておきます
                    handleSendFailure(data);
                }
            }
            @Override
            public void onData(ParamMap data) {
                // none
            }
        };
        // The text is read at send time, after the field was disabled above.
        String message = getTextByName("post_message");
        // imageHash is whatever the last successful upload stored, or null if none has succeeded.
        PostApi.sendByType(type, message, imageHash, getId(), callback);
        return true;
    }

    /**
     * 送信ボタンが押されたことを処理します
     * @return  成功した場合1
     */
    protected boolean onSendClicked() {
        // 広告を表示する条件を満たさない場合は今すぐ送信します
        if(!AdLevelSettings.hasAdLevelTwo()) {
            // Without the ad level, no dialog appears and the post goes straight out.
            return sendPost();
        }
        // 投稿の確認ダイアログを表示します
        final String title = StringResources.getString("post_send");
        String message = StringResources.getString("post_ad");
        DialogPage.DialogListener listener = new DialogPage.DialogListener() {
            @Override @SuppressWarnings("synthetic-access")
            public void onDialogResult(int which) {
                // Dismissed before handling, so the confirmation never stays over the ad or the
                // failure dialog.
                dismissDialog();
                switch(which)
                {
                    // Only which == 1 continues. Any other choice just closes the dialog without
                    // posting.
                    case 1:
                        // 広告の表示を開始します
                        PostAdListener listener2 = new PostAdListener(
                            (GarreVioActivity)PostSendBase.this
                        );
                        // If the order starts, posting waits for PostAdListener. Otherwise the
                        // failure dialog is shown and nothing is sent.
                        if(AdOrderFetcher.fetchAdOrderChecked("int_movie", listener2)) {
                            return;
                        }
                        showFailedDialog();
                        break;
                }
            }
        };
        // Returns what the dialog call reports. The post itself happens only later, inside the
        // listener.
        return showDialogWithListener(title, message, true, listener);
    }

    /**
     * 送信ボタンの有効化・無効化の設定を行います
     * @param enabled   有効にする場合はtrueを、無効にする場合はfalseを指定します
     * @return  成功した場合はtrue
     */
    protected boolean setSendEnabled(boolean enabled) {
        if(!enabled) {
            setImageByName("post_send_image", "ic_post_bbs_send_disabled");
            // Clearing the click listener is what actually blocks sending; the icon change is only
            // visual.
            setClickListener("post_send", null);
            return true;
        }
        setImageByName("post_send_image", "ic_post_bbs_send_enabled");
        setClickListener("post_send", new View.OnClickListener() {
            @Override @SuppressWarnings("synthetic-access")
            public void onClick(View v) {
                onSendClicked();
            }
        });
        return true;
    }
}
