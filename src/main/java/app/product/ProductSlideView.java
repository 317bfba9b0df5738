package app.product;

import android.content.Context;
import android.util.AttributeSet;

import app.util.StringUtils;
import app.util.ViewStateUtil;

abstract public class ProductSlideView extends ProductTouchView
{
	/**
	 * Pulls the index back into range after the image count shrinks, e.g. index 4 with 3 images
	 * slides to 2.
	 */
	protected boolean ensureValidIndex ()
	{
	// No images, move to the first position
		if(getCount()==0)
		{
		// Show placeholder image
			slideToIndex(0);
			
		// Success
			return true;
		}
	
	// Check if indexes are correct
		if(getIndex()>getCount()-1)
			slideToIndex(getCount()-1);
		
	// Success
		return true;
	}
	
	/**
	 * Passes this view's width as the page width; with no handler, touch is off and nothing
	 * changes.
	 */
	protected boolean updatePageWidth ()
	{
	// Error check
		if(touchHandler==null)
			return true;
		
	// Update page width
		touchHandler.setPageWidth(ViewStateUtil.getWidth(this));
		
	// Done
		return true;
	}
	
	/**
	 * All slide methods share the animating flag: a request during an animation is dropped, not
	 * queued, and the flag clears only in the completion callback.
	 */
	protected boolean slideToIndex (int index)
	{
	// Flag to avoid touch invading
		if(animating==true)
			return true;
	
	// Error check, with no images only the placeholder position is allowed
		if(StringUtils.isEmptyArray(imageUrls)==true && (index!=0 || touchHandler==null))
			return true;
		
	// Flag animation
		animating = true;
	
	// Slide
		touchHandler.slideToIndex(containerLayout,index,new Runnable() { public void run ()
		{
		// Unflag animation
			animating = false;
			
		// Postpone event
			notifyImagesChanged();
		}});
		
	// Done
		return true;
	}
	
	public boolean snapToCurrent ()
	{
	// Flag to avoid touch invading
		if(animating==true)
			return true;
		
	// Error check
		if(StringUtils.isEmptyArray(imageUrls)==true)
			return true;
		
	// Flag animation
		animating = true;
		
	// Slide back to current image
		touchHandler.snapToCurrent(containerLayout,new Runnable () { public void run ()
		{
		// Unflag animation
			animating = false;
			
		// Postpone event
			notifyImagesChanged();
		}});
		
	// Done
		return true;
	}
	
	/**
	 * Does nothing at the last image, e.g. index 2 of 3 images.
	 */
	public boolean slideToNext ()
	{		
	// Flag to avoid touch invading
		if(animating==true)
			return true;
		
	// Error check
		if(StringUtils.isEmptyArray(imageUrls)==true)
			return true;
		
	// Check bounds
		if(touchHandler.getCurrentIndex()+1>imageUrls.length-1)
			return true;
		
	// Flag to avoid touch invading
		animating = true;

	// Slide image
		touchHandler.slideToNext(containerLayout,new Runnable () { public void run ()
		{
		// Unflag animation
			animating = false;
			
		// Postpone event
			notifyImagesChanged();
		}});
		
	// Done
		return true;
	}
	
	/**
	 * Does nothing at the first image.
	 */
	public boolean slideToPrevious ()
	{
	// Flag to avoid touch invading
		if(animating==true)
			return true;
		
	// Error check
		if(StringUtils.isEmptyArray(imageUrls)==true)
			return true;
		
	// Check bounds
		if(touchHandler.getCurrentIndex()==0)
			return true;
		
	// Flag to avoid touch invading
		animating = true;

	// Slide image
		touchHandler.slideToPrevious(containerLayout,new Runnable () { public void run ()
		{
		// Unflag animation
			animating = false;
			
		// Postpone event
			notifyImagesChanged();
		}});
		
	// Done
		return true;
	}
	
	public ProductSlideView (Context context, AttributeSet attrs)
	{
	// Invoke superclass method
		super(context,attrs);
		
	// Done
		return;
	}
}
