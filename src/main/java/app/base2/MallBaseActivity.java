package app.base2;

import app.mall.MallView;

import net.selnedor.app.mall.MallLinearLayout;

/**
 * モールアクティビティベース処理
 * 
 */
public abstract class MallBaseActivity extends MallListActivityBase implements MallView.Listener {

  @Override
  protected void bindViews() {
    super.bindViews();
    // mallLayout is the container whose startRefresh showMallTab uses for its queued refresh.
    mallLayout = (MallLinearLayout) findViewByName("mall");
    mallLayout.setListener(this);
  }

  @Override
  public void onMallRefresh() {
    mainTabLayout.refreshTabs();
  }

}
