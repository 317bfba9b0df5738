/*
 * Shows the gallery's page counter, which stays hidden until updatePages runs.
 */
package app.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.StringFormatUtil;

abstract public class ProductPagesView extends ProductNavigationView 
{		
	/**
	 * The index is zero-based, so index 0 of 5 images reads as 1 of 5. A count below 1 hides the
	 * container, though the text is still set.
	 */
	public boolean updatePages (int index, int count)
	{
	// Show pages
		setVisibilityByName("product_pages_container",count<1?View.GONE:View.VISIBLE);
		
	// Update pages
		return setTextByName("product_pages",StringFormatUtil.formatString("product_pages_format",index+1,count));
	}
	
	public ProductPagesView (Context context, AttributeSet attrs)
	{
	// Invoke superclass method
		super(context,attrs);

	// Hide pages
		setVisibilityByName("product_pages_container",View.GONE);
		
	// Done
		return;
	}
}
