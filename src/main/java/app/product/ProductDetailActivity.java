package app.product;

import android.content.Intent;
import android.os.Bundle;

import app.net.api.CallbackHelper.ResultCallback;
import app.net.api.ProductApi;
import app.base.ParamMap;
import app.base.SessionManager;
import app.product.ProductCommandView.ProductCommandListener;
import app.util.StringEquality;

import net.selnedor.app.msg.MsgActivity;
import net.selnedor.app.quamelia.QuameLiaActivity;

abstract public class ProductDetailActivity extends ProductRefreshActivity implements ProductCommandListener
{
	/**
	 * Checks run in order: a non-owner always gets chat only, even on a failed read; status 4 and
	 * 3 pick reduced owner sets, and any other status gets the full owner set.
	 */
	@Override
	protected boolean handleResult (boolean success, ParamMap params)
	{
	// Choose the actions to show
		// Not the current user, chat only
		if(StringEquality.equalsNonNull(params.getFriend(),SessionManager.getUuid())==false)
			menuView.showChatOnly();
		
		// Failed read, hide all
		else
			if(success==false)
				menuView.hideAllActions();
		
		// Status 4, show update + suspend
		else
			if(params.getInt("status")==4)
				menuView.showUpdateAndSuspend();
	
		// Status 3, show update only
		else
			if(params.getInt("status")==3)
				menuView.showUpdateOnly();
		
		// Otherwise show sold + update + suspend
		else
			menuView.showSoldAndUpdate();
		
	// Invoke inherited method
		return super.handleResult(success,params);
	}
	
	@Override
	public void onSuspendRequested ()
	{
	// Do the stuff
		ProductApi.setStatusInactive(getBidId(),new ResultCallback() {
			// Result 1 is set and the page reloads whatever the success flag says; onData does
			// nothing.
			public void onResult (boolean success, ParamMap params)
			{
			// Inform caller
				setResult(1);
				
			// Reload page
				reloadProduct();
				
			// Done
				return;
			}
			
			public void onData (ParamMap params)
			{
			}
		});
		
	// Done
		return;
	}
	
	@Override
	public void onSoldRequested ()
	{
	// Do the stuff
		ProductApi.setStatusActive(getBidId(),new ResultCallback () {
			public void onResult (boolean success, ParamMap params)
			{
			// Inform caller
				setResult(1);
				
			// Reload page
				reloadProduct();
				
			// Done
				return;
			}
			
			public void onData (ParamMap params)
			{
			}
		});
		
	// Done
		return;
	}
	
	/**
	 * Request code 1 ties the reply to the message branch in onActivityResult.
	 */
	@Override
	public void onChatRequested ()
	{
	// Create parameters
		ParamMap params = new ParamMap();
		
	// Populate request
		params.putInt("mode",0);
		params.putString("friend",createParams().getFriend());
		
	// Open message page
		launchForResultWithData(MsgActivity.class,1,params);
		
	// Done
		return;
	}
	
	/**
	 * Request 1 is the message page: its results 2 and 3 are passed on with this page's params and
	 * close it. Request 2 is the post page: its result 1 is relayed and the product reloaded.
	 */
	@Override
	protected void onActivityResult (int requestCode, int resultCode, Intent params)
	{			
	// Invoke inherited method
		super.onActivityResult(requestCode, resultCode, params);
		
	// Returned from message page
		if(requestCode==1)
		{
		// Result 2
			if(resultCode==2)
			{
			// Pass result on
				setResultData(2,createParams());
				
			// Close
				finish();
			}
			
		// Result 3
			if(resultCode==3)
			{
			// Pass result on
				setResultData(3,createParams());
				
			// Close
				finish();
			}
		}

	// Were we updated ?...
		if(requestCode==2)
		if(resultCode==1)
		{
		// Notify caller
			setResult(1);
			
		// And reload
			reloadProduct();
		}
	
	// Done
		return;
	}

	@Override
	protected void onCreate (Bundle state)
	{
	// Invoke superclass method
		super.onCreate(state);		
		
	// Listen for events
		menuView.setListener(this);
		
	// Done
		return;
	}
	
	/**
	 * Request code 2 routes the post page's result to the reload branch above.
	 */
	@Override
	public void onUpdateRequested ()
	{
	// Create request parameters
		ParamMap params = new ParamMap();
		
	// Populate request
		params.putLong("bid",createParams().getBid());
		
	// Open post page
		launchForResultWithData(QuameLiaActivity.class,2,params);
		
	// Done
		return;
	}
}
