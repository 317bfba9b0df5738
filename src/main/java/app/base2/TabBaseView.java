package app.base2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.base.ParamMap;
import app.base.ViewHelperActivity;
import app.net.api.CallbackHelper;
import app.net.api.ReadApi;
import app.util.EmptyUtils;

/**
 * メインタブView基本処理
 * 
 * A tap on a tab selects it through the subclass's select method; a tap on the tab already
 * selected selects it again with reload set. refreshTabs fetches the read state for the unread
 * badge and then tells each waiting listener once.
 */
public abstract class TabBaseView extends ViewHelperActivity implements View.OnClickListener {

    public interface OnTabSelectedListener {
        void showBbsTab(boolean reloadIfCached);
        void showMemberTab(boolean reloadIfCached);
        void showMallTab(boolean reloadIfCached);
        void showTalkTab(boolean reloadIfCached);
        void showProfileTab(boolean reloadIfCached);
        void onTabsReset(boolean isUserScrolling);
    }

    public interface CallEndListener {
        void onUnreadChecked(boolean unread);
    }

    public interface ForegroundListener {
        void onUnreadChecked(boolean unread);
    }

    /**
     * Tab names in index order: 0 bbs, 1 member, 2 mall, 3 talk, 4 profile.
     */
    protected static final String[] TAB_NAMES = { "bbs", "member", "mall", "talk", "profile" };

    protected int selectedTab = 0;

    protected OnTabSelectedListener tabListener = null;
    protected CallEndListener callEndListener = null;
    protected ForegroundListener notifier = null;

    public TabBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract boolean selectBbs(boolean reload);
    public abstract boolean selectMember(boolean reload);
    public abstract boolean selectMall(boolean reload);
    public abstract boolean selectTalk(boolean reload);
    public abstract boolean selectProfile(boolean reload);

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TAB_NAMES.length; i++) {
            if (v != findView("tab_" + TAB_NAMES[i] + "_on") && v != findView("tab_" + TAB_NAMES[i] + "_off")) {
                continue;
            }
            // The tab already selected is selected again with reload set.
            selectTab(i, i == selectedTab);
            return;
        }
    }

    protected boolean selectTab(int index, boolean reload) {
        switch (index) {
            case 0: return selectBbs(reload);
            case 1: return selectMember(reload);
            case 2: return selectMall(reload);
            case 3: return selectTalk(reload);
            case 4: return selectProfile(reload);
            default: return false;
        }
    }

    /**
     * The new listener is told the tab selected now, so the first tab loads once the screen binds
     * its views.
     */
    public boolean setTabListener(OnTabSelectedListener listener) {
        this.tabListener = listener;
        if (listener == null) {
            return true;
        }
        return selectTab(selectedTab, false);
    }

    public boolean setScrollable(boolean scrollable) {
        setHorizontalScrollBarEnabled(scrollable);
        return true;
    }

    public boolean isActive() {
        return getVisibility() == View.VISIBLE;
    }

    protected boolean onBbsTab(boolean reload) {
        if (tabListener == null) return true;
        tabListener.showBbsTab(reload);
        return true;
    }

    protected boolean onMemberTab(boolean reload) {
        if (tabListener == null) return true;
        tabListener.showMemberTab(reload);
        return true;
    }

    protected boolean onMallTab(boolean reload) {
        if (tabListener == null) return true;
        tabListener.showMallTab(reload);
        return true;
    }

    protected boolean onTalkTab(boolean reload) {
        if (tabListener == null) return true;
        tabListener.showTalkTab(reload);
        return true;
    }

    protected boolean onProfileTab(boolean reload) {
        if (tabListener == null) return true;
        tabListener.showProfileTab(reload);
        return true;
    }

    /**
     * Null removes the listener. It is told the result of the next refreshTabs.
     */
    public boolean setCallEndListener(CallEndListener listener) {
        this.callEndListener = listener;
        return true;
    }

    /**
     * Null removes the notifier. It is told the result of the next refreshTabs.
     */
    public boolean setNotifier(ForegroundListener notifier) {
        this.notifier = notifier;
        return true;
    }

    /**
     * Shows "tab_unread" while the read state has unread talks. A failed fetch hides it.
     */
    public boolean refreshTabs() {
        return ReadApi.fetchReadList(new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap data) {
                boolean unread = success && !EmptyUtils.isEmptyMap(data) && data.getBoolean("unread");
                setVisibleByName("tab_unread", unread);
                // Read once, since a listener may set a new one while it is told.
                CallEndListener callEnd = callEndListener;
                if (callEnd != null) {
                    callEnd.onUnreadChecked(unread);
                }
                ForegroundListener foreground = notifier;
                if (foreground != null) {
                    foreground.onUnreadChecked(unread);
                }
            }

            @Override
            public void onData(ParamMap data) {
            }
        });
    }
}
