/*
 * Replaces the whole list with a refresh result, falling back to getChatHashMapDefault when the
 * result is empty.
 */
package net.selnedor.app.msg.list;

import app.base.ParamMap;
import app.util.EmptyUtils;

class RefreshLoadCallback extends MsgListLoaderView.LoadCallback {

    final MsgListLoaderView owner;

    RefreshLoadCallback(MsgListLoaderView owner, MsgListView listView) {
        owner.super(listView);
        this.owner = owner;
    }

    @Override
    public void handleResult(boolean success, ParamMap params) {
        // A failed refresh leaves the items unchanged, notifies through onLastFieldFocus and skips
        // the commit.
        if (!success) {
            owner.onLastFieldFocus(params);
            return;
        }

        if (EmptyUtils.isEmptyMap(params)) {
            // The fallback may return null, in which case nothing is replaced.
            params = owner.getChatHashMapDefault();
        }

        if (!EmptyUtils.isEmptyMap(params)) {
            owner.replaceItems(params.toArrayValues());
        }

        // commitCell(0) runs on every success and may receive null when both the result and the
        // fallback are empty.
        owner.commitCell(0, params);
    }
}
