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
		// Ends the refresh at once; no data is reloaded here.
		refreshView.finishRefresh();
	}

	/**
	 * Bind views.
	 */
	@Override
	protected void bindViews()
	{
		super.bindViews();

		bbsView = (BbsLinearLayout)findView("bbs");

		bbsView.setRefreshListener(this);
	}
}
