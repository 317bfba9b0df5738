package app.block.list;

import app.base.ParamMap;

import net.selnedor.android.view.BaseListView;

class NextCallback extends BaseListView.ResponseHandler {
    final PagedBlockList owner;

    NextCallback(PagedBlockList owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onResponse(boolean ok, ParamMap result) {
        // Later pages are appended without clearing. commitCell(1) runs whether or not the request
        // succeeded.
        if (ok) {
            owner.addData(result);
        }
        owner.commitCell(1, result);
    }

    @Override
    public void onRequest(ParamMap data) {
    }
}
