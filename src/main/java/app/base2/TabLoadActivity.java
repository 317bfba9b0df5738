package app.base2;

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

    /**
     * Each loader reloads its tab once. After that, the flag turns later calls into no-ops that
     * return true. The flag is set after reload, so if reload throws, the next call tries again.
     */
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
        memberPetaListView.requestMore();
        memberLoaded = true;
        return true;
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
