package app.product;

import android.content.Context;
import android.util.AttributeSet;

import app.base.ViewHelperActivity;
import app.util.ViewInflater;

abstract public class ScrollableListView extends ViewHelperActivity 
{
	/**
	 * Inflates "product_menu" into itself, so the action bar finds its four buttons.
	 */
	public ScrollableListView (Context context, AttributeSet attrs)
	{
	// Invoke superclass method
		super(context,attrs);
		
	// Inflate
		ViewInflater.inflateByNameInto("product_menu",this);
		
	// Done
		return;
	}
}
