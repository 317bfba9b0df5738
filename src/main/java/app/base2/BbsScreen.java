package app.base2;

import net.selnedor.app.bbs.BbsLinearLayout;

import app.ui.header.RefreshHeaderView;

public abstract class BbsScreen
extends BbsTopicActivity
implements RefreshHeaderView.RefreshListener
{

	/**
	 * Finish the refresh view.
	 */
	@Override
	public void onRefresh()
	{
		// Ends the refresh; no data is reloaded here.
		bbsLayout.stopRefreshing();
	}

	/**
	 * Bind views.
	 */
	@Override
	protected void bindViews()
	{
		super.bindViews();

		bbsLayout = (BbsLinearLayout)findViewByName("bbs");

		bbsLayout.setRefreshListener(this);
	}
}
