package app.product;

import android.os.Bundle;

/**
 * Adds a close action bound to the "product_back" view on creation.
 */
abstract public class ProductBackActivity extends ProductContentActivity
{		
	@Override
	protected void onCreate (Bundle state)
	{
	// Invoke superclass method
		super.onCreate(state);		
		
	// Set up close button
		bindCloseButton("product_back");
		
	// Done
		return;
	}
}
