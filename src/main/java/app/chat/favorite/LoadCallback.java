package app.chat.favorite;

import app.base.ParamMap;

import net.selnedor.android.view.BaseListView;

class LoadCallback extends BaseListView.ResponseHandler {
  final PagedListView outer;
  LoadCallback(PagedListView outer){
    outer.super();
    this.outer = outer;
  }
  @Override
  public void onRequest(ParamMap request) {
  }

  @Override
  public void onResponse(boolean status, ParamMap body) {
    // On failure the current items stay. commitCell still runs with 0 to end loading.
    if(status){
      outer.clearItems();
      outer.addData(body);
    }
    outer.commitCell(0, body);
  }
}
