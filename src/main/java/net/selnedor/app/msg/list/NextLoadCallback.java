/*
 * Appends the rows from a "next" fetch and commits cell 1.
 */
package net.selnedor.app.msg.list;

import app.base.ParamMap;
import app.util.EmptyUtils;

class NextLoadCallback extends MsgListLoaderView.LoadCallback {

    final MsgListLoaderView owner;

    NextLoadCallback(MsgListLoaderView owner, MsgListView listView) {
        owner.super(listView);
        this.owner = owner;
    }

    @Override
    public void handleResult(boolean success, ParamMap params) {
        // On failure the listener hears onLastFieldFocus and commitCell is skipped.
        if(!success) {
            owner.onLastFieldFocus(params);
            return;
        }

        if(!EmptyUtils.isEmptyMap(params)) {
            owner.appendItems(params.toArrayValues());
        }

        // Runs on every successful fetch, including an empty one.
        owner.commitCell(1, params);
    }
}
