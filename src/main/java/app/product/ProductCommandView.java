package app.product;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Forwards action-button taps to one command listener; each notify does nothing with no listener
 * and always returns true.
 */
abstract public class ProductCommandView extends ScrollableListView
{
	/**
	 * One callback per action button: chat, sold, update and suspend.
	 */
	public static interface ProductCommandListener
	{
		abstract void onChatRequested ();
		
		abstract void onSoldRequested ();
		
		abstract void onUpdateRequested ();
		
		abstract void onSuspendRequested ();
	}
	
	protected ProductCommandListener listener = null;
	
	protected boolean notifyChatClicked ()
	{
	// Error check
		if(listener==null)
			return true;
		
	// Notify listeners
		listener.onChatRequested();
		
	// Success
		return true;
	}
	
	protected boolean notifySoldClicked ()
	{
	// Error check
		if(listener==null)
			return true;
		
	// Notify listeners
		listener.onSoldRequested();
		
	// Success
		return true;
	}
	
	protected boolean notifySuspendClicked ()
	{		
	// Error check
		if(listener==null)
			return true;
		
	// Notify listeners
		listener.onSuspendRequested();
		
	// Success
		return true;
	}
	
	protected boolean notifyUpdateClicked ()
	{
	// Error check
		if(listener==null)
			return true;
		
	// Notify listeners
		listener.onUpdateRequested();
		
	// Success
		return true;
	}
	
	/**
	 * Replaces any previous listener; ProductDetailActivity registers itself in onCreate.
	 */
	public boolean setListener (ProductCommandListener v)
	{
	// Set listener
		listener = v;
		
	// Success
		return true;
	}
	
	public ProductCommandView (Context context, AttributeSet attrs)
	{
	// Invoke superclass method
		super(context,attrs);
		
	// Done
		return;
	}
}
