/*
 * Holds the call state, plus the call panel and web view that all call subclasses share, and
 * offers one toast helper per call message. callState starts at 0. The two views stay null until
 * bindViews looks them up, so nothing may use them before views are bound.
 */
package net.selnedor.app.main;

import app.base2.LockActivity;

import app.util.StringResources;

public abstract class CallBindingActivity
	extends LockActivity
{
	// Properties.
	protected int callState = 0;

	// Members.
	protected MainCallLinearLayout callLayout = null;
	protected MainCallWebView callWebView = null;

	// Constructors.
	public CallBindingActivity() {}

	/* Lifecycle methods. */

	@Override
	protected void bindViews()
	{
		super.bindViews();

		// Set here after super.bindViews. Subclass bindViews methods use these fields only after
		// calling super, so the order must stay.
		callLayout = (MainCallLinearLayout)findViewByName("main_call");
		callWebView = (MainCallWebView)findViewByName("main_call_webview");
	}

	/* ErrorToaster methods. */

	protected boolean showAnswerError()
	{
		// Each show method toasts one string resource looked up by name and always returns true.
		showToast(StringResources.getString("call_answer_error"));

		return true;
	}

	protected boolean showAnswerPermissionError()
	{
		showToast(StringResources.getString("call_answer_error_permission"));

		return true;
	}

	protected boolean showAnswerTimeoutError()
	{
		showToast(StringResources.getString("call_answer_timeout"));

		return true;
	}

	protected boolean showCallError()
	{
		showToast(StringResources.getString("call_error"));

		return true;
	}

	protected boolean showOfferCallingError()
	{
		showToast(StringResources.getString("call_offer_error_calling"));

		return true;
	}

	protected boolean showOfferError()
	{
		showToast(StringResources.getString("call_offer_error"));

		return true;
	}

	protected boolean showOfferPermissionError()
	{
		showToast(StringResources.getString("call_offer_error_permission"));

		return true;
	}

	protected boolean showOfferTimeoutError()
	{
		showToast(StringResources.getString("call_offer_timeout"));

		return true;
	}

}
