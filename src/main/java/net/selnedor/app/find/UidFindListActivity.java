/*
 * Binds the find screen's result list and reacts to its search events. A network error shows a
 * toast, an empty list shows the no-user notice, and selecting a friend opens FriendActivity with
 * request code 1. The result handling passes that screen's outcome back to this screen's caller.
 */
package net.selnedor.app.find;

import app.base.ParamMap;

import android.content.Intent;
import android.os.Bundle;

import net.selnedor.app.find.list.UidFindListView;
import net.selnedor.app.friend.FriendActivity;

import app.list.SearchEvents;
import app.util.StringResources;

public abstract class UidFindListActivity
	extends UidFindBaseActivity
	implements SearchEvents.SearchListener
{
	// Constructors.
	public UidFindListActivity() {}

	/* SearchListener methods. */

	@Override
	public void onNetworkError(ParamMap listParams)
	{
		showToast(StringResources.getString("error_network"));
	}

	@Override
	public void onListCountChanged(int count, ParamMap listParams)
	{
		// Visibility follows the list's own count rather than the count argument.
		setVisibleByName("uid_find_nouser", listView.getCount() == 0);
	}

	@Override
	public void onFriendSelected(ParamMap listParams)
	{
		launchForResultWithData(FriendActivity.class, 1, listParams);
	}

	/* UIActions methods. */

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Only request code 1 is handled. A result of 1 sets this screen's result to 1 and
		// reapplies the list filter. A result of 3 returns result 2 with the friend screen's data
		// and closes this screen.
		switch (requestCode) {
		case 1:
			if (resultCode == 1) {
				setResult(1);
				if (listView != null) listView.applyFilter();
			}
			if (resultCode == 3) {
				setResult(2, data);
				finish();
			}
			break;
		}
	}

	/* Lifecycle methods. */

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		listView = (UidFindListView)findViewByName("uid_find_list");
		listView.setSearchListener(this);
	}

	/* SearchListener methods. */

	@Override
	public void onLoadingChanged(boolean enabled) {}

}
