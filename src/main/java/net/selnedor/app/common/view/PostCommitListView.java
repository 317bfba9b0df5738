package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

import app.base.ParamMap;
import app.util.HandlerPost;

public abstract class PostCommitListView extends UpdatableDataListView {
    
    public PostCommitListView(Context context, AttributeSet atr) {
        super(context, atr);
    }
    
    @Override
    public boolean commitCell(final int position, ParamMap data) {
        super.commitCell(position, data);
        
        final PostCommitListView instance = this;
        // The load-more check goes to HandlerPost.post instead of being called here. true is
        // returned whatever the parent's commit result.
        HandlerPost.post(new Runnable() {
            @Override
            public void run() {
                instance.canLoadMore();
            }
        });
        return true;
    }
}
