package app.product;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.BitmapImageView;
import net.selnedor.app.common.view.ChatImageProductView;

import util.math.MaxCalculator;
import app.util.HandlerPost;
import app.util.StringFormatter;
import app.util.StringUtils;

abstract public class ProductImageGalleryView extends ProductImageItemView
{				
	protected boolean clearImages ()
	{
	// Clear images
		for(int i=0;i<8;i++)
		{
		// Reformat id
			String viewId = StringFormatter.format("product_item_image_%d",i);
			
		// Get view
			BitmapImageView v = (ChatImageProductView)findView(viewId);
			// Stops at the first missing slot view and returns false.
			if(v==null)
				return false;
			
		// Clear bitmap
			v.clearBitmap();
		}
		
	// Success
		return true;
	}
	
	/**
	 * With no images, slot 0 shows the placeholder. Slots from max(1,count) to 7 get null for both
	 * base and image, e.g. 3 images pass null to slots 3 to 7.
	 */
	protected boolean reloadImages ()
	{
	// Use an empty array if images are missing
		if(StringUtils.isEmptyArray(imageUrls)==true)
		{
			showNoImage(0);
			imageUrls = new String[0];
		}
				
	// Make sure current image is visible
		loadVisibleImages();
		
	// Show no image beyond that
		for(int productBid=MaxCalculator.max(1,imageUrls.length);productBid<8;productBid++)
			loadImage(productBid,null,null);

	// Success
		return true;
	}
	
	/**
	 * Images are cleared and reloaded before the strip is resized; then the page width is reset
	 * and the index pulled into range for the new count.
	 */
	public boolean bindProduct (String baseUrl, String[] imageUrls)
	{
	// Update images
		this.baseUrl = baseUrl;
		this.imageUrls = imageUrls;
		
	// Clear previous load
		clearImages();
	
	// Load current images
		reloadImages();
		
	// Update components
		layoutItems();
		
	// Update page width
		updatePageWidth();
		ensureValidIndex();
				
	// Success
		return true;
	}
	
	/**
	 * A zero size is skipped. The relayout is posted so the width is read after the size takes
	 * effect, and it restores the index from before the change.
	 */
	@Override
	public void onSizeChanged (int w, int h, int oldW, int oldH)
	{
	// Invoke inherited method
		super.onSizeChanged(w,h,oldW,oldH);
		
	// Error check
		if(w==0 || h==0)
			return;
		
	// Keep current index
		final int currentIndex = getIndex();
		
	// Postpone update
		HandlerPost.post(new Runnable () { public void run ()
		{
		// Update components
			layoutItems();
			
		// Update page width
			updatePageWidth();
			slideToIndex(currentIndex);
		}});
		
	// Done
		return;
	}
	
	public ProductImageGalleryView (Context context, AttributeSet attrs)
	{
	// Invoke superclass method
		super(context,attrs);
		
	// Done
		return;
	}
}
