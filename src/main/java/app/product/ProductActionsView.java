package app.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

abstract public class ProductActionsView extends ProductCommandView
{	
	/**
	 * Wires the four action buttons to the command notifications; a tap does nothing until a
	 * listener is set, and visibility is left to the bar subclass.
	 */
	public ProductActionsView (Context context, AttributeSet attrs)
	{
	// Invoke superclass method
		super(context,attrs);
		
	// Wire product events
		setOnClick("product_chat",new OnClickListener () { public void onClick (View view)
		{
		// Notify chat action
			notifyChatClicked();
		}});
			
		setOnClick("product_sold",new OnClickListener () { public void onClick (View view)
		{
		// Notify sold action
			notifySoldClicked();
		}});
		
		setOnClick("product_update",new OnClickListener () { public void onClick (View view)
		{
		// Notify update action
			notifyUpdateClicked();
		}});

		setOnClick("product_suspended",new OnClickListener () { public void onClick (View view)
		{
		// Notify suspend action
			notifySuspendClicked();
		}});
		
	// Done
		return;
	}
}
