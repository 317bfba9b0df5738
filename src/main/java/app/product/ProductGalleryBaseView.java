/*
 * Holds the state that the gallery subclasses share: the base URL and image URLs set by
 * bindProduct, the touch handler and the image container. It inflates "product_gallery" on
 * construction, and its count, index and hash readers serve the paging and navigation code.
 */
package app.product;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.product.ProductGalleryContainerRelativeLayout;

import app.base.ViewHelperActivity;
import app.util.ArrayAccess;
import app.util.StringUtils;
import app.util.ViewInflater;

abstract public class ProductGalleryBaseView extends ViewHelperActivity
{
	protected String baseUrl = null;
	protected String imageUrls[] = null;
	
	protected ProductTouchView.ProductTouchHandler touchHandler = null;
	protected ProductGalleryContainerRelativeLayout containerLayout = null;
	
	/**
	 * A null or empty array counts as zero images.
	 */
	public int getCount ()
	{
	// Check if initialized
		if(StringUtils.isEmptyArray(imageUrls)==true)
			return 0;
		
	// Success
		return imageUrls.length;
	}
	
	/**
	 * Reads the page from the touch handler's pager, so touchHandler must already be set, as
	 * ProductTouchView's constructor does.
	 */
	public int getIndex ()
	{
	// Success
		return touchHandler.getIndexForView(containerLayout);
	}
	
	public String getHash ()
	{
	// Success
		return ArrayAccess.stringAt(imageUrls,getIndex());
	}
	
	public ProductGalleryBaseView (Context context, AttributeSet attrs)
	{
	// Invoke superclass method
		super(context,attrs);
		
	// Inflate
		ViewInflater.inflateByNameInto("product_gallery",this);
		
	// Done
		return;
	}
}
