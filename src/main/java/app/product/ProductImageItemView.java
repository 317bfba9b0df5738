package app.product;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import net.selnedor.app.common.view.ChatImageProductView;
import net.selnedor.app.common.view.ListenerImageView;

import app.util.DrawableResources;
import app.util.StringFormatter;
import app.util.StringUtils;

abstract public class ProductImageItemView extends ProductItemLayout
{			
	/**
	 * Loads only the current image and its two neighbours, skipping indexes outside 0..count-1,
	 * e.g. index 0 of 3 loads 0 and 1.
	 */
	protected boolean loadVisibleImages ()
	{
	// Reformat current index
		int index = getIndex();
		
	// Load current image and its neighbours
		for(int i=index-1;i<=index+1;i++)
		{
		// Error check
			if(i<0 || i>getCount()-1)
				continue;
			
		// Load required image image
			loadImage(i,baseUrl,imageUrls[i]);
		}
		
	// Success
		return true;
	}
	
	/**
	 * Equal base and image values clear the slot instead of loading. A slot that already has a
	 * bitmap is not reloaded, so clearImages must run first to force a refresh. Each finished load
	 * refreshes navigation state.
	 */
	protected boolean loadImage (int i, final String productBid, final String image)
	{
	// Reformat id
		String viewId = StringFormatter.format("product_item_image_%d",i);
		
	// Get view
		final ChatImageProductView v = (ChatImageProductView)findView(viewId);
		if(v==null)
			return false;
		
	// Clear the image instead of loading
		if(StringUtils.isSameString(productBid,image)==true)
		{
		// Reset image
			v.setImageBitmap(null);
			
		// Succesffully handled
			return true;
		}
		
	// Check if image is already loaded
		if(v.hasBitmap()==true)
			return true;
				
	// Listen for image load
		v.setBitmapListener(new ListenerImageView.BitmapListener () { public void onBitmapLoaded (Bitmap bitmap)
		{
		// Postpone event
			notifyNavigationChanged();
			
		// Done
			return;
		}});
		
	// Load image
		v.showImage(productBid,image);
		
	// Success
		return true;
	}
	
	protected boolean showNoImage (int i)
	{
	// Reformat id
		String viewId = StringFormatter.format("product_item_image_%d",i);
		
	// Get view
		ImageView v = (ChatImageProductView)findView(viewId);
		if(v==null)
			return false;
		
	// Set no image
		v.setImageDrawable(DrawableResources.getDrawable2("ic_product_noimage"));
		
	// Success
		return true;
	}
	
	public ProductImageItemView (Context context, AttributeSet attrs)
	{
	// Invoke superclass method
		super(context,attrs);
		
	// Done
		return;
	}
}
