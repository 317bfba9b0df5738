/*
 * Drives paging for the block or mute list. doLoad resets cursor to -1 and requests the first page
 * through LoadCallback, which clears the items before adding the response. doLoadSync requests
 * from the current cursor through NextCallback, which appends. Both mark a commit as pending
 * first, because either handler calls commitCell when the response arrives, whether or not it
 * succeeded.
 */
package app.block.list;

import android.content.Context;
import android.util.AttributeSet;

import app.util.Logger2;

/**
 * ブロック/ミュートリストの共通処理
 */
public abstract class PagedBlockList extends BlockListItemBase {
    public PagedBlockList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean doLoad() {
        Logger2.log(this, "load", "load start.");
        setCommitPending();
        // The reset comes before the request, so rows built from the fresh first page advance the
        // cursor from -1 again.
        cursor = -1L;
        this.getUsers(-1L, new LoadCallback(this));
        return true;
    }

    @Override
    public boolean doLoadSync() {
        Logger2.log(this, "next", "next start.");
        setCommitPending();
        this.getUsers(cursor, new NextCallback(this));
        return true;
    }

}
