package app.product;

import android.os.Bundle;

import app.net.api.CallbackHelper.ResultCallback;
import app.net.api.ProductApi;
import app.base.ParamMap;

abstract public class ProductRefreshActivity extends ProductFormActivity
{
	/**
	 * Scrolls to top, then fetches asynchronously; returns true before results arrive, and errors
	 * leave the page as it was.
	 */
	public boolean reloadProduct ()
	{
	// Reset scroll position
		scrollView.scrollTo(0,0);
		
	// Load product
		ProductApi.fetchProduct(getBidId(),new ResultCallback() {
			public void onResult (boolean success, ParamMap params)
			{
			// Handle results
				handleResult(success,params);
				
			// Done
				return;
			}
			
			public void onData (ParamMap params)
			{
			}
		});
		
	// Success
		return true;
	}
	
	@Override
	protected void onCreate (Bundle state)
	{
	// Invoke superclass method
		super.onCreate(state);
		
	// Load data
		reloadProduct();
			
	// Done
		return;
	}
}
