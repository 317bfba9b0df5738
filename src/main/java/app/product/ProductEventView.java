package app.product;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Relays gallery gestures and state changes to one listener; every notify method does nothing but
 * return true when none is set.
 */
abstract public class ProductEventView extends ProductGalleryBaseView 
{
	public static interface ProductEventListener
	{
		abstract void onNextPage ();
		
		abstract void onPreviousPage ();
		
		abstract void onRefreshPage ();
		
		abstract void onDragEnded ();
		
		abstract void onDragStarted ();
		
		/**
		 * Raised after each slide or snap animation finishes.
		 */
		abstract void onImagesChanged ();
		
		/**
		 * Raised when an image bitmap finishes loading.
		 */
		abstract void onNavigationChanged ();
	}
	
	protected ProductEventListener listener = null;
	
	protected boolean notifyDragStarted ()
	{
	// Error check
		if(listener==null)
			return true;
		
	// Notify listeners
		listener.onDragStarted();
				
	// Success
		return true;
	}	
	
	protected boolean notifyDragEnded ()
	{
	// Error check
		if(listener==null)
			return true;
				
	// Notify listeners
		listener.onDragEnded();
		
	// Success
		return true;
	}
	
	protected boolean notifyNavigationChanged ()
	{
	// Error check
		if(listener==null)
			return true;
		
	// Notify listeners
		listener.onNavigationChanged();
		
	// Success
		return true;
	}
	
	protected boolean notifyImagesChanged ()
	{
	// Error check
		if(listener==null)
			return true;
		
	// Notify listeners
		listener.onImagesChanged();
		
	// Success
		return true;
	}
	
	protected boolean notifyNextPage ()
	{
	// Error check
		if(listener==null)
			return true;
		
	// Notify listeners
		listener.onNextPage();
		
	// Success
		return true;
	}
	
	protected boolean notifyPreviousPage ()
	{
	// Error check
		if(listener==null)
			return true;
		
	// Notify listeners
		listener.onPreviousPage();
		
	// Success
		return true;
	}
			
	protected boolean notifyRefresh ()
	{
	// Error check
		if(listener==null)
			return true;
		
	// Notify listeners
		listener.onRefreshPage();
		
	// Success
		return true;
	}
	
	/**
	 * Replaces any previous listener; null stops all events.
	 */
	public boolean setListener (ProductEventListener v)
	{
	// Set listener
		listener = v;
		
	// Success
		return true;
	}
	
	public ProductEventView (Context context, AttributeSet attrs)
	{
	// Invoke superclass method
		super(context,attrs);
		
	// Done
		return;
	}
}
