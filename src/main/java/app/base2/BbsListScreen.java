/*
 * Handles the two actions on board list cells as verification approve and reject calls. Each call
 * sends the record's verify_friend and verify_hash. Its result callback shows any reason from the
 * server as a toast and then removes the record's cells from the list, whether the call succeeded
 * or not.
 */
package app.base2;

import net.selnedor.app.bbs.list.BbsActionListView;
import net.selnedor.app.bbs.list.BbsListView;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.VerifyApi;
import app.util.EmptyUtils;
import net.selnedor.android.view.AdapterListView;

public abstract class BbsListScreen
extends ActivityLauncher
implements BbsActionListView.BbsActionListener
{

	/**
	 * Approve verification request.
	 */
	@Override
	public void onPrimaryAction(AdapterListView cellView, final ParamMap record)
	{
		VerifyApi.approveVerify(
				record.getString("verify_friend"),
				record.getString("verify_hash"),
				new CallbackHelper.ResultCallback()
		{

			@Override
			public void onData(ParamMap data)
			{
			}

			@Override
			public void onResult(boolean success, ParamMap data)
			{
				// The reason toast is only tried for a non-empty response, while the cell removal
				// below runs even when success is false.
				if (!EmptyUtils.isEmptyMap(data)) {
					showToastIfNotBlank(data.getString("reason"));
				}
				bbsListView.removeCellsByUxid(record);
			}

		});
	}

	/**
	 * Reject verification request.
	 */
	@Override
	public void onSecondaryAction(AdapterListView cellView, final ParamMap record)
	{
		VerifyApi.rejectVerify(
				record.getString("verify_friend"),
				record.getString("verify_hash"),
				new CallbackHelper.ResultCallback()
		{

			@Override
			public void onData(ParamMap data)
			{
			}

			@Override
			public void onResult(boolean success, ParamMap data)
			{
				if (!EmptyUtils.isEmptyMap(data)) {
					showToastIfNotBlank(data.getString("reason"));
				}
				bbsListView.removeCellsByUxid(record);
			}

		});
	}

	/**
	 * Bind views.
	 */
	@Override
	protected void bindViews()
	{
		super.bindViews();

		// Must be bound here, because both result callbacks dereference bbsListView.
		bbsListView = (BbsListView)findViewByName("bbs_list");

		bbsListView.setListener(this);
	}
}
