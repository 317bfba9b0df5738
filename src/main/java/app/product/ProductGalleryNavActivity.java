package app.product;

import android.os.Bundle;

import app.base.ParamMap;
import app.product.ProductEventView.ProductEventListener;
import app.util.EmptyUtils;

abstract public class ProductGalleryNavActivity extends ProductGalleryActivity implements ProductEventListener
{
	@Override
	public void onNavigationChanged ()
	{
	// Update navigation state
		updateNavigationState();
		
	// Done
		return;
	}

	/**
	 * Empty or missing results skip the rebind, so a failed load keeps the images already shown.
	 */
	@Override
	protected boolean handleResult (boolean success, ParamMap params)
	{		
	// Update gallery
		if(EmptyUtils.isEmptyMap(params)==false)
		{
		// Get images
			String images[];
			// The friend value is passed as the gallery's base url.
			images = params.getValueArrayOf("images");
			
		// Bind product to gallery
			galleryView.bindProduct(params.getFriend(),images);
		}
		
	// Invoke superclass method
		return super.handleResult(success,params);
	}
	
	@Override
	public void onPreviousPage ()
	{
	// Slide to previous image
		galleryView.slideToPrevious();
	}

	@Override
	public void onRefreshPage ()
	{
	// Snap to current image
		galleryView.snapToCurrent();
	}

	@Override
	public void onDragStarted ()
	{
	}

	@Override
	public void onDragEnded ()
	{
	// Done
		return;
	}

	/**
	 * Fires after every finished slide or snap, so arrows and preloaded neighbours follow the new
	 * index.
	 */
	@Override
	public void onImagesChanged ()
	{
	// Update navigation
		updateNavigationState();
		
	// Load visible images
		galleryView.loadVisibleImages();
				
	// Done
		return;
	}

	@Override
	public void onNextPage ()
	{
	// Slide to next image
		galleryView.slideToNext();
	}
	
	@Override
	protected void onCreate (Bundle state)
	{
	// Invoke superclass method
		super.onCreate(state);
		
	// Listen for gallery events
		galleryView.setListener(this);
		
	// Done
		return;
	}	
}
