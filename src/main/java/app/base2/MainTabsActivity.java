package app.base2;

import android.graphics.Color;
import android.view.View;

import app.util.HandlerPost;
import net.selnedor.app.main.MainHeaderLinearLayout;
import net.selnedor.app.main.MainTabLinearLayout;
import net.selnedor.app.talk.TalkHeaderLinearLayout;

/**
 * Switches the five main tabs by toggling their container views and the matching header. Each show
 * method first loads its tab once. When reloadIfCached is set, it then either scrolls to the top
 * or, if already at the top, refreshes.
 */
public abstract class MainTabsActivity extends TabLoadActivity implements 
MainTabBar.OnTabSelectedListener {
    protected MainHeaderLinearLayout mainHeader = null;

    @Override
    public void onTabsReset(boolean isUserScrolling) {
    }

    @Override
    protected void bindViews()
    {
        super.bindViews();
        // Both casts assume the layout's main_header and main_tab views have these types. A
        // mismatch throws ClassCastException here.
        mainHeader = (MainHeaderLinearLayout) findViewByName("main_header");
        mainTabLayout = (MainTabLinearLayout) findViewByName("main_tab");
        mainTabLayout.setTabListener(this);
        mainTabLayout.setScrollable(false);
    }

    @Override
    public void showBbsTab(boolean reloadIfCached) {
        setViewVisibility("bbs", View.VISIBLE);
        setViewVisibility("member", View.GONE);
        setViewVisibility("mall",View.GONE);
        setViewVisibility("talk", View.GONE);
        setViewVisibility("profile", View.GONE);
        mainHeader.showBbsHeader();
        loadBbsTab();
        // With reloadIfCached false, only the one-time load runs, so an already loaded tab keeps
        // its current content.
        if (!reloadIfCached) return;

        // On a repeat request, a scrolled list only returns to the top. The second request, made
        // at the top, queues the refresh.
        if (!bbsState.isScrolledToTop()){
            bbsState.scrollToTop();
        } else {
            bbsView.postAction(new Runnable() {
                @Override public void run() {
                    bbsState.refresh();
                }
            });
        }
    }

    @Override
    public void showMemberTab(boolean reloadIfCached) {
        setViewVisibility("bbs", View.GONE);
        setViewVisibility("member", View.VISIBLE);
        setViewVisibility("mall",View.GONE);
        setViewVisibility("talk", View.GONE);
        setViewVisibility("profile", View.GONE);
        mainHeader.showMemberHeader();
        loadMemberTab();
        if (!reloadIfCached) return;

        // The member tab's reload depends on the mode: 1 is the member list, 2 the peta list, 3
        // the profile view. Any other mode skips the reload.
        if (modeBundle.getMode() == 1) {
            if (!memberState.isScrolledToTop()) {
                memberState.scrollToTop();
            } else {
                memberView.postAction(new Runnable() {
                    @Override public void run() {
                        memberState.refresh();
                    }
                });
            }            
        } else if (modeBundle.getMode() == 2) {
            if (!petaState.isScrolledToTop()) {
                petaState.scrollToTop();
            } else {
                petaView.postAction(new Runnable() {
                    @Override public void run() {
                        petaState.refresh();
                    }
                });
            }
        } else if (modeBundle.getMode() == 3) {
            // The transparent progress overlay is hidden after a fixed 500 ms, whether or not
            // profileView.refresh() has finished.
            showProgress();
            setProgressBackground(Color.TRANSPARENT);
            HandlerPost.postDelayed2(new Runnable() {
                @Override public void run() {
                    hideProgress();
                }
            }, 500L);
            profileView.refresh();
        }
    }

    @Override
    public void showMallTab(boolean reloadIfCached) {
        setViewVisibility("bbs", View.GONE);
        setViewVisibility("member", View.GONE);
        setViewVisibility("mall",View.VISIBLE);
        setViewVisibility("talk", View.GONE);
        setViewVisibility("profile", View.GONE);
        mainHeader.showMallHeader();
        loadMallTab();
        if (!reloadIfCached) return;

        if (!mallState.isScrolledToTop()){
            mallState.scrollToTop();
        } else {
            mallView.postAction(new Runnable() {
                @Override public void run() {
                    mallState.refresh();
                }
            });
        }
    }

    @Override
    public void showTalkTab(boolean reloadIfCached) {
        setViewVisibility("bbs", View.GONE);
        setViewVisibility("member", View.GONE);
        setViewVisibility("mall",View.GONE);
        setViewVisibility("talk", View.VISIBLE);
        setViewVisibility("profile", View.GONE);
        mainHeader.showTalkHeader();
        loadTalkTab();
        if (!reloadIfCached) return;

        TalkHeaderLinearLayout headView = (TalkHeaderLinearLayout) findViewByName("talk_header");
        if (!talkLatestView.isScrolledToTop()){
            talkLatestView.scrollToTop();
        } else {
            talkLatestView2.postAction(new Runnable() {
                @Override public void run() {
                    talkLatestView.refresh();
                }
            });
        }
    }

    @Override
    public void showProfileTab(boolean reloadIfCached) {
        setViewVisibility("bbs", View.GONE);
        setViewVisibility("member", View.GONE);
        setViewVisibility("mall",View.GONE);
        setViewVisibility("talk", View.GONE);
        setViewVisibility("profile", View.VISIBLE);
        mainHeader.showProfileHeader();
        loadProfileTab();
        if (!reloadIfCached) return;

        // The profile tab uses isAtTop and scrollToStart instead of the isScrolledToTop and
        // scrollToTop pair used by the other tabs.
        if (!profileState.isAtTop()){
            profileState.scrollToStart();
        } else {
            profileState.postAction(new Runnable() {
                @Override public void run() {
                    profileState.refresh();
                }
            });
        }
    }

}
