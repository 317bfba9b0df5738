/*
 * Group list view whose setQuery stores the query and reapplies the filter at once, so the shown
 * groups match the latest query.
 */
package net.selnedor.app.group.list;

import app.grouplist.FilterListView;

import android.content.Context;
import android.util.AttributeSet;

public class GroupListView
	extends FilterListView
{
	// Constructors.
	public GroupListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/* Query methods. */

	public boolean setQuery(String query)
	{
		this.query = query;
		applyFilter();

		return true;
	}

}
