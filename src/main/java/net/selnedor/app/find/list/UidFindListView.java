/*
 * List view whose setQuery stores the query and reapplies the filter at once, so the results
 * follow each submit.
 */
package net.selnedor.app.find.list;

import app.list.SearchListView;

import android.content.Context;
import android.util.AttributeSet;

public class UidFindListView
	extends SearchListView
{
	// Constructors.
	public UidFindListView(Context context, AttributeSet attrs)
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
