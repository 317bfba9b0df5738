package app.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

abstract public class ProductArrowView extends ProductPagesView 
{		
	/**
	 * true maps to VISIBLE, false to GONE, so a hidden arrow takes no space.
	 */
	public boolean setLeftArrowVisible (boolean visible)
	{
		return setVisibilityByName("product_left_arrow",visible==true?View.VISIBLE:View.GONE);
	}
	
	public boolean setRightArrowVisible (boolean visible)
	{
		return setVisibilityByName("product_right_arrow",visible==true?View.VISIBLE:View.GONE);
	}

	public ProductArrowView (Context context, AttributeSet attrs)
	{
	// Invoke superclass method
		super(context,attrs);
		
	// Hide arrows initially
		setLeftArrowVisible(false);
		// Both arrows start hidden until the activity reports an index and count.
		setRightArrowVisible(false);
		
	// Wire left arrow events
		setOnClick("product_left_arrow",new OnClickListener () { public void onClick (View view)
		{
		// Notify previous action
			notifyPrevious();
		}});
		
	// Wire right arrow events
		setOnClick("product_right_arrow",new OnClickListener () { public void onClick (View view)
		{
		// Notify next action
			notifyNext();
		}});
		
	// Done
		return;
	}
}
