/*
 * List view that adds nothing to PagedListView; its constructor only passes context and attributes
 * up.
 */
package net.selnedor.app.fav.list;

import app.chat.favorite.PagedListView;

import android.content.Context;
import android.util.AttributeSet;

public class FavListView
	extends PagedListView
{
	// Constructors.
	public FavListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

}
