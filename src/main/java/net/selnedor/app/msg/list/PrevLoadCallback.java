/*
 * Prepends the older rows from a "prev" fetch and commits cell 2 on success.
 */
package net.selnedor.app.msg.list;

import app.base.ParamMap;
import app.util.EmptyUtils;

class PrevLoadCallback extends MsgListLoaderView.LoadCallback {

    final MsgListLoaderView owner;

    PrevLoadCallback(MsgListLoaderView owner, MsgListView listView) {
        owner.super(listView);
        this.owner = owner;
    }

    /**
     * On success commitCell(2) is always called, even when nothing was prepended.
     */
    @Override
    public void handleResult(boolean success, ParamMap params) {
        // On failure the listener's onMessageAdded fires with the failure params and no commit
        // happens.
        if (!success) {
            owner.onLastFieldFocus(params);
            return;
        }

        if (!EmptyUtils.isEmptyMap(params)) {
            // prependItems keeps the previously first row in place on screen.
            owner.prependItems(params.toArrayValues());
        }

        owner.commitCell(2, params);
    }
}
