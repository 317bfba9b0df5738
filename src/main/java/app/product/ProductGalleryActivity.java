package app.product;

import android.os.Bundle;

import app.product.ProductNavigationView.ProductNavigationListener;

abstract public class ProductGalleryActivity extends ProductBaseActivity implements ProductNavigationListener
{
	/**
	 * Recomputes arrows and page counter from the gallery; call after any index or image change.
	 */
	protected boolean updateNavigationState ()
	{
	// Update navigation arrows
		consoleView.setLeftArrowVisible(galleryView.getIndex()>0);
		// Right arrow only while a later image exists, e.g. index 2 of 3 images hides it.
		consoleView.setRightArrowVisible(galleryView.getIndex()<galleryView.getCount()-1);
		consoleView.updatePages(galleryView.getIndex(),galleryView.getCount());
			
	// Success
		return true;
	}
	
	@Override
	public void onNext ()
	{
	// Slide to next image
		galleryView.slideToNext();
		
	// Done
		return;
	}
	
	@Override
	public void onPrevious ()
	{
	// Slide to previous image
		galleryView.slideToPrevious();
		
	// Done
		return;
	}
	
	@Override
	protected void onCreate (Bundle state)
	{
	// Invoke superclass method
		super.onCreate(state);		
	
	// Listen for navigation events
		consoleView.setListener(this);
		
	// Done
		return;
	}
}
