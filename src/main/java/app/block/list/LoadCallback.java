package app.block.list;

import app.base.ParamMap;

import net.selnedor.app.common.view.PagingListView;

class LoadCallback extends PagingListView.PageCallback {
    final PagedBlockList owner;

    LoadCallback(PagedBlockList owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onResult(boolean ok, ParamMap result) {
        // A successful first page replaces the list. notifyPage(0) runs even on failure.
        if (ok) {
            owner.clearItems();
            owner.appendItems(result);
        }
        owner.notifyPage(0, result);
    }

    @Override
    public void onData(ParamMap data) {
    }
}
