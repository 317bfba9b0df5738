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
        talkLayout = (TalkLinearLayout) findViewByName("talk");
        // talkLatestLayout is the container whose startRefresh showTalkTab uses. It is separate from
        // the talkLatestListView list.
        talkLatestLayout = (TalkLatestLinearLayout) findViewByName("talk_latest");
        talkLatestLayout.setListener(this);
    }

    @Override
    public void onTalkRefresh() {
        // A talk refresh only refreshes the tab bar.
        mainTabLayout.refreshTabs();
    }
}
