package app.chat.favorite;

import app.base.ParamMap;

import net.selnedor.android.view.BaseListView;

class NextCallback extends BaseListView.ResponseHandler {
  final PagedListView outer;
  NextCallback(PagedListView outer){
    outer.super();
    this.outer = outer;
  }
  @Override
  public void onRequest(ParamMap request) {
  }

  @Override
  public void onResponse(boolean status, ParamMap body) {
    // Appends without clearing. commitCell runs with 1 even when the request fails.
    if(status){
      outer.addData(body);
    }
    outer.commitCell(1, body);
  }
}
