/*
 * In late setup, reads the activity's start parameters and, when their channelId is dialog, shows
 * a dialog built from their title and message. The helper methods show fixed dialogs for profile
 * icon and logout outcomes, each pairing a title string with a message string.
 */
package app.base2;

import app.base.UuidBundle;
import app.util.EmptyUtils;
import app.util.Logger2;
import app.util.StringEquality;
import app.util.StringResources;

/**
 * チャンネルスタートアクティビティ基本処理
 * 
 */
public abstract class ChannelStartActivity extends MainScreenActivity {

    /**
     * 後処理
     *
     */
    @Override
    protected void onLateSetup() {
        super.onLateSetup();
        UuidBundle param = this.createParams();
        // super.onLateSetup has already run, so returning here skips only the dialog check; the
        // log tag says onStart although this is onLateSetup.
        if (EmptyUtils.isEmptyMap(param)) {
            Logger2.debug(this, "onStart", "arg is empty.");
            return;
        }
        Logger2.debug(this, "onStart", "arg is \'%s\'.", param.toString());
        // Any channelId other than dialog, including a missing one, shows nothing.
        if (!StringEquality.equalsNonNull(param.getString("channelId"), "dialog")) {
            return;
        }
        this.showDialog(param.getString("title"), param.getString("message"));
    }

    /**
     * プロフィールアイコン失敗ダイアログ表示
     *
     */
    protected boolean showProfileIconFailedDialog() {
        return showDialog(StringResources.getString("profile_icon_title"), StringResources.getString("profile_icon_failed"));
    }

    /**
     * プロフィールアイコンスキップダイアログ表示
     *
     */
    protected boolean showProfileIconSkipDialog() {
        return showDialog(StringResources.getString("profile_icon_title"), StringResources.getString("profile_icon_skip"));
    }

    /**
     * ログアウト失敗ダイアログ表示
     *
     */
    protected boolean showLogoutFailedDialog() {
        return showDialog(StringResources.getString("logout_title"), StringResources.getString("logout_failed"));
    }

    /**
     * ログアウトスキップダイアログ表示
     *
     */
    protected boolean showLogoutSkipDialog() {
        return showDialog(StringResources.getString("logout_title"), StringResources.getString("logout_skip"));
    }
}
