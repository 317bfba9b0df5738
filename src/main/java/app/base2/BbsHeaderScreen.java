/*
 * Wires up the board header: binding registers this activity as its search listener, a search
 * click shows the search panel, and a mode switch is refused while the list still has a commit
 * pending.
 */
package app.base2;

import net.selnedor.app.bbs.BbsHeaderLinearLayout;
import net.selnedor.app.bbs.search.BbsSearchLinearLayout;

import app.ui.header.SearchHeaderView;

public abstract class BbsHeaderScreen
extends BbsListActivity
implements SearchHeaderView.SearchListener
{

	/**
	 * Check mode switch.
	 */
	@Override
	public boolean isModeSwitchAllowed()
	{
		if (bbsListView.isCommitPending()) {
			return false;
		} else {
			// Reloads the list before the switch is allowed.
			bbsListView.doLoad();
			return true;
		}
	}

	/**
	 * Bind views.
	 */
	@Override
	protected void bindViews()
	{
		super.bindViews();

		bbsHeaderLayout = (BbsHeaderLinearLayout)findViewByName("bbs_header");

		bbsHeaderLayout.setSearchListener(this);
	}

	/**
	 * Show search field.
	 */
	@Override
	public void onSearchClick()
	{
		BbsSearchLinearLayout bbsSearchLayout;

		bbsSearchLayout = (BbsSearchLinearLayout)findViewByName("bbs_search");
		bbsSearchLayout.show();
	}
}
