package app.base2;

import app.talk.latest.TalkLatestView;

import net.selnedor.app.talk.TalkLinearLayout;
import net.selnedor.app.talk.latest.TalkLatestLinearLayout;

/**
 * トークタブアクティビティ基本処理
 * 
 */
public abstract class TalkActivity extends TalkHeaderActivity implements TalkLatestView.Listener {
    @Override
    protected void bindViews() {
        super.bindViews();
        talkView = (TalkLinearLayout) findViewByName("talk");
        // talkLatestView2 is the container whose postAction showTalkTab uses. It is separate from
        // the talkLatestView list.
        talkLatestView2 = (TalkLatestLinearLayout) findViewByName("talk_latest");
        talkLatestView2.setListener(this);
    }

    @Override
    public void onTalkRefresh() {
        // A talk refresh only refreshes the tab bar.
        mainTabLayout.refreshTabs();
    }
}
