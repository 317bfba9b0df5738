/*
 * Root activity of the product screen. It sets the "product" layout and looks up the six child
 * views that the subclass layers drive. Each subclass overrides handleResult to update its own
 * views and then calls up the chain, which ends here.
 */
package app.product;

import android.os.Bundle;

import app.base.ContactPage;
import app.base.ParamMap;
import app.util.EmptyUtils;

import net.selnedor.app.product.ProductFormLinearLayout;
import net.selnedor.app.product.ProductGalleryConsoleLinearLayout;
import net.selnedor.app.product.ProductGalleryLinearLayout;
import net.selnedor.app.product.ProductMenuLinearLayout;
import net.selnedor.app.product.ProductScrollView;
import net.selnedor.app.product.ProductStatusLinearLayout;

abstract public class ProductLayoutActivity extends ContactPage
{
	protected ProductGalleryLinearLayout galleryView = null;
	protected ProductFormLinearLayout formView = null;
	protected ProductScrollView scrollView = null;
	protected ProductGalleryConsoleLinearLayout consoleView = null;
	protected ProductStatusLinearLayout statusView = null;
	protected ProductMenuLinearLayout menuView = null;
	
	/**
	 * At the end of the chain, a non-empty response has its "reason" text shown as a toast. An
	 * empty map skips that step, and true is returned either way.
	 */
	protected boolean handleResult (boolean success, ParamMap params)
	{
	// Error check
		if(EmptyUtils.isEmptyMap(params))
			return true;
		
	// Show error
		showToastIfNotBlank(params.getString("reason"));
	
	// Success
		return true;
	}
	
	/**
	 * The references are taken right after the content view is set, so subclass code that runs
	 * after super.onCreate can already use them.
	 */
	@Override
	protected void onCreate (Bundle state)
	{
	// Invoke superclass method
		super.onCreate(state);		
		
	// Set layout view
		setContentViewByName("product");
		
	// Get references
		galleryView  = (ProductGalleryLinearLayout)findViewByName("product_gallery");
		formView = (ProductFormLinearLayout)findViewByName("product_form");
		scrollView = (ProductScrollView)findViewByName("product_scroll");
		consoleView = (ProductGalleryConsoleLinearLayout)findViewByName("product_console");
		statusView = (ProductStatusLinearLayout)findViewByName("product_status");
		menuView = (ProductMenuLinearLayout)findViewByName("product_menu");
		
	// .. and done
		return;
	}
}
