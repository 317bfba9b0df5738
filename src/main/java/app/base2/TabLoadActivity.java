/*
 * Loads each main tab's data on first use. Each load method checks its flag, starts the fetch and
 * sets the flag, so later calls return true without fetching. The flag is set once the request
 * starts, not when it finishes.
 */
package app.base2;

import app.base.BbsModeSettings;

/**
 * タブ切り替えアクティビティ基本処理
 * 
 */
public abstract class TabLoadActivity extends BbsScreen {

    // タブデータ読み込みフラグ
    protected boolean bbsLoaded = false;
    protected boolean memberLoaded = false;
    protected boolean mallLoaded = false;
    protected boolean talkLoaded = false;
    protected boolean profileLoaded = false;

    protected boolean loadBbsTab() {
        if (bbsLoaded) {
            return true;
        }
        bbsListView.requestMore();
        bbsLoaded = true;
        return true;
    }

    protected boolean loadMallTab() {
        if (mallLoaded) {
            return true;
        }
        mallListView.requestMore();
        mallLoaded = true;
        return true;
    }

    protected boolean loadMemberTab() {
        if (memberLoaded) {
            return true;
        }
        // memberLoaded guards only this path: onMemberModeChange is public and reloads the chosen
        // mode on every call, whatever the flag holds.
        onMemberModeChange();
        memberLoaded = true;
        return true;
    }

    /**
     * Shows the pane of the member mode (1 member list, 2 picture list, 3 map), hides the others
     * and loads it.
     */
    public void onMemberModeChange() {
        // Example: mode 2 shows member_pic, hides member_peta and member_location, and calls
        // memberPicListView.requestMore; a mode outside 1 to 3 hides all three and loads nothing.
        int mode = BbsModeSettings.getMemberMode();
        setVisibleByName("member_peta", mode == 1);
        setVisibleByName("member_pic", mode == 2);
        setVisibleByName("member_location", mode == 3);
        if (mode == 1) {
            memberPetaListView.requestMore();
        } else if (mode == 2) {
            memberPicListView.requestMore();
        } else if (mode == 3) {
            memberLocationLayout.doLoad();
        }
    }

    protected boolean loadProfileTab() {
        if (profileLoaded) {
            return true;
        }
        profileLayout.loadProfile();
        profileLoaded = true;
        return true;
    }

    protected boolean loadTalkTab() {
        if (talkLoaded) {
            return true;
        }
        talkLatestListView.requestMore();
        talkLoaded = true;
        return true;
    }
}
