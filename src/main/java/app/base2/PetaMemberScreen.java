package app.base2;

import android.content.Intent;

import net.selnedor.app.friend.FriendActivity;
import net.selnedor.app.main.MainActivity;
import net.selnedor.app.member.peta.MemberPetaLinearLayout;
import net.selnedor.app.member.peta.list.MemberPetaListView;
import net.selnedor.app.msg.MsgActivity;

import app.base.ParamMap;
import app.net.api.BlockApi;
import app.net.api.CallbackHelper;
import app.net.api.MuteApi;
import app.net.api.PetaApi;
import app.peta.PetaItemBase;
import app.util.EmptyUtils;
import app.util.Logger2;
import app.util.StringEquality;
import app.util.StringResources;

/**
 * Base for screens that handle actions on the member list and keep its empty view in step with the
 * row count.
 */
public abstract class PetaMemberScreen
extends PicMemberScreen
implements PetaItemBase.PetaItemListener
{

	/**
	 * Open the friend screen for the own record, otherwise the chat.
	 *
	 * @param record Member record.
	 */
	@Override
	public void onOpen(ParamMap record)
	{
		// Both values are read from the record so the own record can be told apart from other
		// members.
		String uxid;
		String friend;

		uxid = record.getString("uuid");
		friend = record.getString("friend");

		// When friend equals uuid, the record opens the friend screen; any other record opens the
		// chat.
		if (StringEquality.equalsNonNull(friend, uxid)) {
			onIconClick(record);
		} else {
			// Request code 82 is matched in onActivityResult, which only finishes the pull
			// refresh.
			launchForResultWithData(MsgActivity.class, 82, record);
		}
	}

	/**
	 * Block member.
	 *
	 * @param record Member record.
	 */
	@Override
	public void onBlock(final ParamMap record)
	{
		// An empty record is logged and dropped, and no request is sent.
		if (EmptyUtils.isEmptyMap(record)) {
			Logger2.log(this, "onPetaClickBlock", "record is empty.");
			return;
		}

		BlockApi.addBlock(
				record.getMode(),
				record.getFriend(),
				record.getUxid(),
				new CallbackHelper.ResultCallback()
		{

			// Partial data is ignored; only the final result changes the list.
			@Override
			public void onData(ParamMap data)
			{
			}

			@Override
			public void onResult(boolean success, ParamMap data)
			{
				if (!success) {
					Logger2.log(this, "onResponse", "response is not success.");
					return;
				}

				// Rows are removed only after the server reports success; on failure the list
				// stays as it was.
				memberPetaListView.removeCellById(record);
				memberPetaListView.canLoadMore();

				// Block reports change type 6, delete 4 and mute 5; onChange here ignores both
				// arguments.
				onChange(6, data);
			}

		});
	}

	/**
	 * List is changed.
	 *
	 * @param type Change type.
	 * @param data Extra data.
	 */
	@Override
	public void onChange(int type, ParamMap data)
	{
		// The "peta_nouser" view is shown exactly when the list has no rows.
		setVisibleByName("peta_nouser", memberPetaListView.getCount() == 0);
	}

	/**
	 * Bind views.
	 */
	@Override
	protected void bindViews()
	{
		super.bindViews();

		// Must be bound before any callback runs, since the callbacks and onChange dereference
		// memberPetaListView.
		memberPetaListView = (MemberPetaListView)findViewByName("peta_list");

		memberPetaListView.setListener(this);

		// The list's container, whose refresh indicator the results below end.
		memberPetaLayout = (MemberPetaLinearLayout)findViewByName("member_peta");
	}

	/**
	 * Open friend activity.
	 *
	 * @param record Member record.
	 */
	@Override
	public void onIconClick(ParamMap record)
	{
		// Request code 81 must match the checks in onActivityResult.
		launchForResultWithData(FriendActivity.class, 81, record);
	}

	/**
	 * Delete member.
	 *
	 * @param record Member record.
	 */
	@Override
	public void onDelete(final ParamMap record)
	{
		if (EmptyUtils.isEmptyMap(record)) {
			Logger2.log(this, "onPetaClickDelete", "record is empty.");
			return;
		}

		PetaApi.deleteFriend(
				record.getString("friend"),
				new CallbackHelper.ResultCallback()
		{

			@Override
			public void onData(ParamMap data)
			{
			}

			@Override
			public void onResult(boolean success, ParamMap data)
			{
				if (!success) {
					Logger2.log(this, "onResponse", "response is not success.");
					return;
				}

				memberPetaListView.removeCellById(record);
				memberPetaListView.canLoadMore();

				onChange(4, data);
			}

		});
	}

	/**
	 * Not handled here.
	 *
	 * @param force Flag from the list.
	 */
	@Override
	public void onScroll(boolean force)
	{
	}

	/**
	 * Show a network error.
	 *
	 * @param record Response data.
	 */
	@Override
	public void onPetaLoadError(ParamMap record)
	{
		showToast(StringResources.getString("error_network"));
	}

	/**
	 * Activity result.
	 *
	 * @param requestCode Request code.
	 * @param resultCode Result code.
	 * @param intent Activity intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		super.onActivityResult(requestCode, resultCode, intent);

		// Friend screen returned with result 1.
		if (requestCode == 81 && resultCode == 1) {
			// Each view is skipped when it has not been bound.
			if (null != memberPetaLayout) {
				memberPetaLayout.stopRefreshing();
			}

			if (null != memberPetaListView) {
				// Removes the rows whose uxid matches the extras returned by the friend screen.
				memberPetaListView.removeCellsByUxid(new ParamMap(intent));
				memberPetaListView.canLoadMore();
				onChange(6, null);
			}
		}

		// Friend screen returned with result 3.
		if (requestCode == 81 && resultCode == 3) {
			((MainActivity)this).handleFriendIntent(new ParamMap(intent));
		}

		// Chat screen returned.
		if (requestCode == 82) {
			// The chat screen's result code is not checked; any return ends the refresh.
			if (null != memberPetaLayout) {
				memberPetaLayout.stopRefreshing();
			}
		}
	}

	/**
	 * Mute member.
	 *
	 * @param record Member record.
	 */
	@Override
	public void onMute(final ParamMap record)
	{
		if (EmptyUtils.isEmptyMap(record)) {
			Logger2.log(this, "onPetaClickMute", "record is empty.");
			return;
		}

		MuteApi.addMute(
				record.getMode(),
				record.getFriend(),
				record.getUxid(),
				new CallbackHelper.ResultCallback()
		{

			@Override
			public void onData(ParamMap data)
			{
			}

			@Override
			public void onResult(boolean success, ParamMap data)
			{
				if (!success) {
					Logger2.log(this, "onResponse", "response is not success.");
					return;
				}

				memberPetaListView.removeCellById(record);
				memberPetaListView.canLoadMore();

				onChange(5, data);
			}

		});
	}
}
