package app.base2;

import android.content.Intent;

import net.selnedor.app.friend.FriendActivity;
import net.selnedor.app.main.MainActivity;
import net.selnedor.app.member.pic.list.MemberPicListView;

import app.base.ParamMap;
import app.pic.PicListBase;
import app.util.StringResources;

/**
 * Base for screens that show the picture list and react to the friend screen opened from it.
 */
public abstract class PicListScreen
extends MallActivity
implements PicListBase.Listener
{

	/**
	 * List is changed.
	 *
	 * @param type Change type.
	 * @param data Extra data.
	 */
	@Override
	public void onPicListChange(int type, ParamMap data)
	{
		// The "pic_nouser" view is shown exactly when the list has no rows.
		setVisibleByName("pic_nouser", memberPicListView.getCount() == 0);
	}

	/**
	 * Bind views.
	 */
	@Override
	protected void bindViews()
	{
		super.bindViews();

		// Must be bound before the list can call back into this screen.
		memberPicListView = (MemberPicListView)findViewByName("pic_list");

		memberPicListView.setListener(this);
	}

	/**
	 * Open friend activity.
	 *
	 * @param record Member record.
	 */
	@Override
	public void onPicIconClick(ParamMap record)
	{
		// Request code 65 must match the checks in onActivityResult.
		launchForResultWithData(FriendActivity.class, 65, record);
	}

	/**
	 * Show a network error.
	 *
	 * @param record Response data.
	 */
	@Override
	public void onPicLoadError(ParamMap record)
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
		if (requestCode == 65 && resultCode == 1) {
			// Result 1 reloads the whole list rather than removing single rows.
			if (null != memberPicListView) {
				memberPicListView.doLoad();
			}
		}

		// Friend screen returned with result 3.
		if (requestCode == 65 && resultCode == 3) {
			((MainActivity)this).handleFriendIntent(new ParamMap(intent));
		}
	}
}
