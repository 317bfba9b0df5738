package app.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import util.math.MaxCalculator;
import app.util.StringFormatter;
import app.util.StringUtils;
import app.util.ViewStateUtil;
import app.util.ViewUtils;
import app.util.ViewWidthUtil;

abstract public class ProductItemLayout extends ProductSlideView
{			
	protected int containerWidth = 0;
	protected int overflowWidth = 0;
	
	/**
	 * Drag range runs from minus the overflow up to 0.
	 */
	protected int getMinScrollX ()
	{
	// Success
		return 0-overflowWidth;
	}
	
	protected int getMaxScrollX ()
	{
	// Success
		return 0;
	}
	
	/**
	 * Sizes one slot per image, at least one so the placeholder keeps a full width; slots past the
	 * count up to index 7 collapse to zero width and hide without rebinding.
	 */
	protected boolean layoutItems ()
	{
	// Use an empty array if images are missing
		if(StringUtils.isEmptyArray(imageUrls)==true)
			imageUrls = new String[0];
		
	// Number of items, at least one
		int count = MaxCalculator.max(1,imageUrls.length);

	// Get view width
		int width = ViewStateUtil.getWidth(this);
		
	// Compute container width and scroll range
		containerWidth = width*count;
		// E.g. 3 images at width 400 give a container of 1200 and an overflow of 800, so dragging
		// spans -800..0.
		overflowWidth = (count-1)*width;
		
	// Set dimensions
		ViewWidthUtil.setWidth(findView("product_item_container"),containerWidth);
		
	// Set items size
		for(int i=0;i<count;i++)
		{
		// Reformat id
			String viewId = StringFormatter.format("product_item_container_%d",i);
			
		// Update width
			ViewWidthUtil.setWidth(findView(viewId),width);
			
		// Unhide
			ViewUtils.setVisibility(findView(viewId),View.VISIBLE);
		}
		
	// Hide succesive items (no rebind)
		for(int i=count;i<8;i++)
		{
		// Reformat id
			String viewId = StringFormatter.format("product_item_container_%d",i);
			
		// Collapse
			ViewWidthUtil.setWidth(findView(viewId),0);
			
		// Hide
			ViewUtils.setVisibility(findView(viewId),View.GONE);
		}
		
	// Success
		return true;
	}
	
	public ProductItemLayout (Context context, AttributeSet attrs)
	{
	// Invoke superclass method
		super(context,attrs);
		
	// Done
		return;
	}
}
