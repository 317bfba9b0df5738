/*
 * Adds previous and next notifications to the console view. A single listener receives onPrevious
 * and onNext. Each notify method does nothing when no listener is set and returns true either way.
 */
package app.product;

import android.content.Context;
import android.util.AttributeSet;

abstract public class ProductNavigationView extends ProductConsoleView 
{
	public static interface ProductNavigationListener
	{
		abstract void onNext ();
		
		abstract void onPrevious ();
	}
	
	protected ProductNavigationListener listener = null;
	
	protected boolean notifyPrevious ()
	{
	// Error check
		if(listener==null)
			return true;
		
	// Notify listener
		listener.onPrevious();
		
	// Success
		return true;
	}
	
	protected boolean notifyNext ()
	{
	// Error check
		if(listener==null)
			return true;
		
	// Notify listener
		listener.onNext();
		
	// Success
		return true;
	}
	
	/**
	 * Replaces any earlier listener, and passing null turns the notifications off.
	 */
	public boolean setListener (ProductNavigationListener v)
	{
	// Set listener
		listener = v;
		
	// Success
		return true;
	}
	
	public ProductNavigationView (Context context, AttributeSet attrs)
	{
	// Invoke superclass method
		super(context,attrs);
		
	// Done
		return;
	}
}
