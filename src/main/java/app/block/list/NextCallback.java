package app.block.list;

import app.base.ParamMap;

import net.selnedor.app.common.view.PagingListView;

class NextCallback extends PagingListView.PageCallback {
    final PagedBlockList owner;

    NextCallback(PagedBlockList owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onResult(boolean ok, ParamMap result) {
        // Later pages are appended without clearing. notifyPage(1) runs whether or not the request
        // succeeded.
        if (ok) {
            owner.appendItems(result);
        }
        owner.notifyPage(1, result);
    }

    @Override
    public void onData(ParamMap data) {
    }
}
