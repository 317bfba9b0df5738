/*
 * Switches the product screen's four action buttons (chat, sold, update, suspend) between fixed
 * presets by their layout names, while the click wiring comes from ProductActionsView. Each preset
 * sets all four buttons, so what shows never depends on the preset that ran before, and each
 * returns true.
 */
package app.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

abstract public class ProductActionBar extends ProductActionsView
{		
	public ProductActionBar (Context context, AttributeSet attrs)
	{
	// Invoke superclass constructor
		super(context, attrs);	
		
	// Done
		return;
	}
	
	/**
	 * Hidden buttons use GONE rather than INVISIBLE, so they give up their space in the bar
	 * instead of leaving gaps.
	 */
	public boolean showChatOnly ()
	{
		setVisibilityByName("product_chat",View.VISIBLE);
		setVisibilityByName("product_sold",View.GONE);
		setVisibilityByName("product_update",View.GONE);
		setVisibilityByName("product_suspended",View.GONE);
		
	// Success
		return true;
	}
	
	public boolean hideAllActions ()
	{
		setVisibilityByName("product_chat",View.GONE);
		setVisibilityByName("product_sold",View.GONE);
		setVisibilityByName("product_update",View.GONE);
		setVisibilityByName("product_suspended",View.GONE);
		
	// Success
		return true;
	}
	
	/**
	 * Shows the sold, update and suspend buttons together and hides chat.
	 */
	public boolean showSoldAndUpdate ()
	{
		setVisibilityByName("product_chat",View.GONE);
		setVisibilityByName("product_sold",View.VISIBLE);
		setVisibilityByName("product_update",View.VISIBLE);
		setVisibilityByName("product_suspended",View.VISIBLE);
		
	// Success
		return true;
	}
	
	public boolean showUpdateAndSuspend ()
	{
		setVisibilityByName("product_chat",View.GONE);
		setVisibilityByName("product_sold",View.GONE);
		setVisibilityByName("product_update",View.VISIBLE);
		setVisibilityByName("product_suspended",View.VISIBLE);
	
	// Success
		return true;
	}
	
	/**
	 * Leaves update as the only visible button.
	 */
	public boolean showUpdateOnly ()
	{
		setVisibilityByName("product_chat",View.GONE);
		setVisibilityByName("product_sold",View.GONE);
		setVisibilityByName("product_update",View.VISIBLE);
		setVisibilityByName("product_suspended",View.GONE);
		
	// Success
		return true;
	}
}
