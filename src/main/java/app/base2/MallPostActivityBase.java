/*
 * Drives the post bar: submitPost asks the server to set the post mode and, on success, opens the
 * posting screen, and a finished post reloads the mall list. The posting flag is shared between
 * submitPost and its callback, and bindViews wires the bar's listener.
 */
package app.base2;

import android.content.Intent;

import net.selnedor.app.mall.post.MallPostLinearLayout;
import net.selnedor.app.quamelia.QuameLiaActivity;

import app.net.api.CallbackHelper.ResultCallback;
import app.net.api.PostApi;
import app.base.ParamMap;
import postview.PostView.PostListener;
import app.util.StringResources;

public abstract class MallPostActivityBase extends MainProfileScreen implements PostListener {

    protected boolean posting = false;

    @Override
    protected void bindViews() {
        super.bindViews();
        mallPostLayout = (MallPostLinearLayout) findViewByName("mall_post");
        mallPostLayout.setPostListener(this);
    }

    @Override
    public void submitPost() {
        // Taps made while a request is in flight are dropped.
        if (posting) {
            return;
        }
        posting = true;
        PostApi.setPostMode(18, new ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap response) {
                // Cleared before the success test, so a failed request also lets the user try
                // again.
                posting = false;
                if (!success) {
                    showCancelableDialog(StringResources.getString("post_title"), response.getString("reason"), false);
                    return;
                }
                launchForResult(QuameLiaActivity.class, 128);
            }

            @Override
            public void onData(ParamMap record) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 128) {
            if (resultCode == 1) {
                // The null check covers a list view that has not been bound.
                if (mallListView != null) {
                    mallListView.requestMore();
                }
            }
        }
    }

}
