package app.product;

import android.os.Bundle;

import app.base.ParamMap;

abstract public class ProductFormActivity extends ProductGalleryNavActivity
{		
	/**
	 * The form is refilled before the chained handlers run.
	 */
	@Override
	protected boolean handleResult (boolean success, ParamMap params)
	{
	// Update form
		formView.setValues(params);
		
	// Invoke superclass method
		return super.handleResult(success,params);
	}
	
	/**
	 * Forwards edit mode to the form view; onCreate starts every page read-only.
	 */
	public boolean setEditing (boolean editing)
	{
	// Set edit mode
		formView.setInputEnabled(editing);
		
	// Done
		return true;
	}
	
	@Override
	protected void onCreate (Bundle state)
	{
	// Invoke superclass method
		super.onCreate(state);		
	
	// Set edit mode
		setEditing(false);
		
	// Done
		return;
	}
}
