package app.block.list;

import app.base.ParamMap;

import net.selnedor.android.view.BaseListView;

class LoadCallback extends BaseListView.ResponseHandler {
    final PagedBlockList owner;

    LoadCallback(PagedBlockList owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onResponse(boolean ok, ParamMap result) {
        // A successful first page replaces the list. commitCell(0) runs even on failure.
        if (ok) {
            owner.clearItems();
            owner.addData(result);
        }
        owner.commitCell(0, result);
    }

    @Override
    public void onRequest(ParamMap data) {
    }
}
