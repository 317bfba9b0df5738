package app.product;

import android.os.Bundle;

import app.base.ParamMap;

abstract public class ProductStatusActivity extends ProductLayoutActivity
{
	/**
	 * The status view updates before the layout layer shows any reason toast.
	 */
	@Override
	protected boolean handleResult (boolean success, ParamMap params)
	{
	// Update status
		statusView.updateStatus(params);
		
	// Invoke superclass method
		return super.handleResult(success,params);
	}
	
	@Override
	protected void onCreate (Bundle state)
	{
	// Invoke superclass method
		super.onCreate(state);		
	
	// Clear status icon
		statusView.clearStatusIcon();
		
	// Done
		return;
	}
}
