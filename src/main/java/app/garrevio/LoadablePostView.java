package app.garrevio;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.MentionApi;

import android.content.Context;
import android.util.AttributeSet;

public abstract class LoadablePostView extends GarreVioAdapter {

    public LoadablePostView(Context oContext, AttributeSet oSet) {
        super(oContext, oSet);
    }

    @Override
    public boolean doLoad() {
        this.setCommitPending();

        // The result arrives later. This method returns before the posts change.
        MentionApi.mention(this.boardId, new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean bSuccess, ParamMap oResult) {
                if (bSuccess) {
                    clearItems();
                    addData(oResult);
                }
                // Also runs on failure. The old posts stay, and the load still ends with the
                // result.
                commitCell(0, oResult);
            }

            @Override
            public void onData(ParamMap list) {

            }

        });
        return true;
    }

    /**
     * The mentions come in one page, so a next load fetches them again.
     */
    @Override
    public boolean doLoadSync() {
        return doLoad();
    }

    @Override
    public boolean canLoadMore() {
        return true;
    }

}
