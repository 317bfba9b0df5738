package app.product;

import android.os.Bundle;

import app.net.api.ReadApi;

/**
 * Calls markFriendReadNineteen each time the page is created.
 */
abstract public class ProductBaseActivity extends ProductBackActivity
{
	@Override
	protected void onCreate (Bundle state)
	{
	// Invoke superclass method
		super.onCreate(state);
		
	// Mark as read
		ReadApi.markFriendReadNineteen(getFriend());
		
	// Done
		return;
	}
}
