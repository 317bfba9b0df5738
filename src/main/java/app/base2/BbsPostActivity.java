/*
 * Gates the post button behind a server check and reloads the board after a post returns.
 * requestPost uses the loading flag to ignore repeat taps and asks PostApi for post mode 0. On
 * success it opens GarreVioActivity with request code 1; on failure it shows the server's reason
 * in a dialog. When that screen returns result 1, onActivityResult reloads the list.
 */
package app.base2;

import android.content.Intent;

import app.base.BbsModeSettings;
import app.base.BbsOrderSettings;
import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.PostApi;
import app.ui.post.PostButtonView;
import app.util.StringResources;

import net.selnedor.app.bbs.post.BbsPostLinearLayout;
import net.selnedor.app.garrevio.GarreVioActivity;

public abstract class BbsPostActivity extends BbsSearchActivity implements PostButtonView.PostListener {
    /**
     * Set true when a request starts and false in its callback. While it is true, requestPost
     * returns at once.
     */
    protected boolean loading = false;

    @Override
    protected void bindViews() {
        super.bindViews();
        bbsPostLayout = (BbsPostLinearLayout) findViewByName("bbs_post");
        bbsPostLayout.setPostListener(this);
    }

    @Override
    public void requestPost() {
        if (loading) {
            return;
        }
        loading = true;
        PostApi.setPostMode(0, new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap params) {
                loading = false;
                if (!success) {
                    showCancelableDialog(StringResources.getString("post_title"), params.getString("reason"), false);
                } else {
                    launchForResult(GarreVioActivity.class, 1);
                }
            }

            @Override
            public void onData(ParamMap data) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1 && this.bbsListView != null) {
            // In board mode 2 the topic order is set to 1 before the reload.
            if (BbsModeSettings.getBbsMode() == 2) {
                BbsOrderSettings.setBbsTopicOrder(1);
            }
            this.bbsListView.doLoad();
        }
    }
}
