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
    // mallView is the container whose postAction showMallTab uses for its queued refresh.
    mallView = (MallLinearLayout) findViewByName("mall");
    mallView.setListener(this);
  }

  @Override
  public void onMallRefresh() {
    mainTabLayout.refreshTabs();
  }

}
