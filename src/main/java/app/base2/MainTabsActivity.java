/*
 * Switches the main screen between its five tabs. Each show method makes one pane visible, hides
 * the other four, swaps the header, and loads the tab through TabLoadActivity, which fetches only
 * on the first visit. When reloadIfCached is true, a list away from the top is scrolled up, and
 * one already at the top starts a pull refresh whose runnable fetches again. bindViews must run
 * before any show method, since it assigns the header and member layouts they use.
 */
package app.base2;

import android.graphics.Color;
import android.view.View;

import app.base.BbsModeSettings;
import app.header.HeaderLinearLayout;
import app.util.HandlerPost;
import net.selnedor.app.main.MainHeaderLinearLayout;
import net.selnedor.app.main.MainTabLinearLayout;
import net.selnedor.app.member.MemberHeaderLinearLayout;
import net.selnedor.app.member.location.MemberLocationLinearLayout;

public abstract class MainTabsActivity extends TabLoadActivity implements 
TabBaseView.OnTabSelectedListener, HeaderLinearLayout.ModeListener {
    protected MainHeaderLinearLayout mainHeader = null;

    @Override
    public void onTabsReset(boolean isUserScrolling) {
    }

    @Override
    protected void bindViews()
    {
        super.bindViews();
        mainHeader = (MainHeaderLinearLayout) findViewByName("main_header");
        // mainTabLayout is also read by the mall and talk refresh handlers, which call its
        // refreshTabs.
        mainTabLayout = (MainTabLinearLayout) findViewByName("main_tab");
        mainTabLayout.setTabListener(this);
        // The tab bar is set not to scroll, and this activity receives its tab selection events.
        mainTabLayout.setScrollable(false);
        memberHeaderLayout = (MemberHeaderLinearLayout) findViewByName("member_header");
        // Mode changes from the member header come back to this activity as its mode listener.
        memberHeaderLayout.setModeListener(this);
        memberLocationLayout = (MemberLocationLinearLayout) findViewByName("member_location");
    }

    @Override
    public void showBbsTab(boolean reloadIfCached) {
        setVisibilityByName("bbs", View.VISIBLE);
        setVisibilityByName("member", View.GONE);
        setVisibilityByName("mall",View.GONE);
        setVisibilityByName("talk", View.GONE);
        setVisibilityByName("profile", View.GONE);
        mainHeader.showBbsHeader();
        loadBbsTab();
        // Without reloadIfCached the visit ends after the one-time load, so a later visit shows
        // the cached list unchanged.
        if (!reloadIfCached) return;

        // There are two steps: a list away from the top is only scrolled up, and a list already at
        // the top is refreshed, with requestMore run by startRefresh's runnable.
        if (!bbsListView.isAtTop()){
            bbsListView.scrollToTop();
        } else {
            // On a first visit with reloadIfCached true, loadBbsTab has just called requestMore,
            // so a list at the top gets a second request from this refresh.
            bbsLayout.startRefresh(new Runnable() {
                @Override public void run() {
                    bbsListView.requestMore();
                }
            });
        }
    }

    @Override
    public void showMemberTab(boolean reloadIfCached) {
        setVisibilityByName("bbs", View.GONE);
        setVisibilityByName("member", View.VISIBLE);
        setVisibilityByName("mall",View.GONE);
        setVisibilityByName("talk", View.GONE);
        setVisibilityByName("profile", View.GONE);
        mainHeader.showMemberHeader();
        loadMemberTab();
        if (!reloadIfCached) return;

        // The member tab's reload follows the member mode: 1 is the member list, 2 the picture
        // list, 3 the map.
        if (BbsModeSettings.getMemberMode() == 1) {
            if (!memberPetaListView.isAtTop()) {
                memberPetaListView.scrollToTop();
            } else {
                memberPetaLayout.startRefresh(new Runnable() {
                    @Override public void run() {
                        memberPetaListView.requestMore();
                    }
                });
            }            
        } else if (BbsModeSettings.getMemberMode() == 2) {
            if (!memberPicListView.isAtTop()) {
                memberPicListView.scrollToTop();
            } else {
                memberPicLayout.startRefresh(new Runnable() {
                    @Override public void run() {
                        memberPicListView.requestMore();
                    }
                });
            }
        } else if (BbsModeSettings.getMemberMode() == 3) {
            // The transparent progress overlay is hidden after a fixed 500 ms, whether or not
            // the map's pins have been reloaded.
            showProgress();
            setProgressBackground(Color.TRANSPARENT);
            HandlerPost.postDelayed(new Runnable() {
                @Override public void run() {
                    hideProgress();
                }
            }, 500L);
            // This reload path calls requestMore on the map layout, while onMemberModeChange calls
            // doLoad on it.
            memberLocationLayout.requestMore();
        }
    }

    @Override
    public void showMallTab(boolean reloadIfCached) {
        setVisibilityByName("bbs", View.GONE);
        setVisibilityByName("member", View.GONE);
        setVisibilityByName("mall",View.VISIBLE);
        setVisibilityByName("talk", View.GONE);
        setVisibilityByName("profile", View.GONE);
        mainHeader.showMallHeader();
        loadMallTab();
        if (!reloadIfCached) return;

        if (!mallListView.isAtTop()){
            mallListView.scrollToTop();
        } else {
            mallLayout.startRefresh(new Runnable() {
                @Override public void run() {
                    mallListView.requestMore();
                }
            });
        }
    }

    @Override
    public void showTalkTab(boolean reloadIfCached) {
        setVisibilityByName("bbs", View.GONE);
        setVisibilityByName("member", View.GONE);
        setVisibilityByName("mall",View.GONE);
        setVisibilityByName("talk", View.VISIBLE);
        setVisibilityByName("profile", View.GONE);
        mainHeader.showTalkHeader();
        loadTalkTab();
        if (!reloadIfCached) return;

        if (!talkLatestListView.isAtTop()){
            talkLatestListView.scrollToTop();
        } else {
            talkLatestLayout.startRefresh(new Runnable() {
                @Override public void run() {
                    talkLatestListView.requestMore();
                }
            });
        }
    }

    @Override
    public void showProfileTab(boolean reloadIfCached) {
        setVisibilityByName("bbs", View.GONE);
        setVisibilityByName("member", View.GONE);
        setVisibilityByName("mall",View.GONE);
        setVisibilityByName("talk", View.GONE);
        setVisibilityByName("profile", View.VISIBLE);
        mainHeader.showProfileHeader();
        loadProfileTab();
        if (!reloadIfCached) return;

        // The profile layout handles the top check, the scrolling and the refresh itself, and
        // reloadProfile takes the place of requestMore.
        if (!profileLayout.isAtTop()){
            profileLayout.scrollToTop();
        } else {
            profileLayout.startRefresh(new Runnable() {
                @Override public void run() {
                    profileLayout.reloadProfile();
                }
            });
        }
    }

}
