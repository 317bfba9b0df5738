package app.base2;

import android.content.Intent;

import app.talk.header.TalkHeaderView;

import net.selnedor.app.group.GroupActivity;
import net.selnedor.app.talk.TalkHeaderLinearLayout;

/**
 * トークヘッダーアクティビティ基本処理
 * 
 */
public abstract class TalkHeaderActivity extends TalkLatestActivity implements TalkHeaderView.Listener {

    /**
         * ビュー初期化
         *
         */
        @Override
        protected void bindViews() {
            super.bindViews();
            // The cast assumes talk_header is a TalkHeaderLinearLayout. Header events come back to
            // this activity through TalkHeaderView.Listener.
            TalkHeaderLinearLayout headView = (TalkHeaderLinearLayout) this.findViewByName("talk_header");
            headView.setListener(this);
        }

    /**
     * 画面結果受信
     * 
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 19 is the group screen, opened here and from onTalkClickIcon. Result 1 or 2 reloads
        // the talk list through handleBackToTalk. Other results only reach the super handler.
        if ((requestCode == 19 && resultCode == 1) || (requestCode == 19 && resultCode == 2)) {
            handleBackToTalk();
        }
    }

    /**
     * グループアクティビティを開く。
     * 
     */
    @Override
    public void openGroupActivity() {
        this.launchForResult(GroupActivity.class, 19);
    }
}
