package app.grouplist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import app.base.IconBinder;
import app.base.ParamMap;
import app.base.UserFormatter;
import app.format.AgeFormatter;
import app.format.GenderFormatter;
import app.format.PreferenceFormatter;
import app.list.PagedListView;
import app.net.api.GroupApi;
import app.util.ArrayConverter;
import app.util.Logger2;
import app.util.TextViewUtil;
import app.util.ViewInflater;
import app.util.ViewUtils;

import net.selnedor.app.common.view.SwitchLayout;
import net.selnedor.app.common.view.SwitchLayoutCallbacks;

/**
 * Friends to pick for a group (GroupApi), each row with a switch. Rows marked "member" start
 * switched on; getFriendsAdded and getFriendsDeleted compare the switches with that start.
 */
public abstract class FilterListView extends PagedListView {
	protected String query = null;
	/**
	 * The group's friend id; null while a new group is made.
	 */
	protected String groupId = null;
	protected long cursor = -1L;
	/**
	 * While false, switches refuse every change.
	 */
	protected boolean listEnabled = true;
	/**
	 * Friends that were in the group when their rows first came in.
	 */
	protected ArrayList<String> members = new ArrayList<String>();
	/**
	 * Friends switched on now, in the order they were switched on.
	 */
	protected ArrayList<String> selected = new ArrayList<String>();

	public FilterListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Stores the group and loads the first page for it.
	 */
	public boolean setGroupId(String groupId) {
		this.groupId = groupId;
		return doLoad();
	}

	/**
	 * Loads the first page again; the switches keep their state.
	 */
	public boolean applyFilter() {
		return doLoad();
	}

	public boolean setListEnabled(boolean enabled) {
		this.listEnabled = enabled;
		return true;
	}

	public String[] getFriends() {
		return ArrayConverter.toStringArray(selected);
	}

	public String[] getFriendsAdded() {
		ArrayList<String> added = new ArrayList<String>(selected);
		added.removeAll(members);
		return ArrayConverter.toStringArray(added);
	}

	public String[] getFriendsDeleted() {
		ArrayList<String> deleted = new ArrayList<String>(members);
		deleted.removeAll(selected);
		return ArrayConverter.toStringArray(deleted);
	}

	/**
	 * Switches the friend on or off when the listener allows it and the list is enabled; the
	 * listener then hears onRefresh with the row. Returns whether the switch may change.
	 */
	protected boolean switchFriend(ParamMap item, boolean on) {
		if (!listEnabled || !acceptItem(item, on)) return false;
		String friend = item.getFriend();
		selected.remove(friend);
		if (on) selected.add(friend);
		notifyRefresh(item);
		return true;
	}

	@Override
	public View createView(final ParamMap item) {
		View view = ViewInflater.inflateByName("group_item");
		view.setTag(item);
		TextViewUtil.setText(ViewUtils.findViewByName(view, "group_item_name"), item.getString("name"));
		TextViewUtil.setText(ViewUtils.findViewByName(view, "group_item_intro"), item.getString("intro"));
		TextViewUtil.setText(ViewUtils.findViewByName(view, "group_item_gender"), GenderFormatter.format(item.getInt("gender")));
		TextViewUtil.setText(ViewUtils.findViewByName(view, "group_item_age"), AgeFormatter.format(item.getInt("age")));
		TextViewUtil.setText(ViewUtils.findViewByName(view, "group_item_pref"), PreferenceFormatter.format(item.getInt("pref")));
		IconBinder.bindIconById(view, "group_item_icon", item);

		String friend = item.getFriend();
		// A member seen for the first time starts switched on; after that the switches decide.
		if (item.getBoolean("member") && !members.contains(friend)) {
			members.add(friend);
			selected.add(friend);
		}
		SwitchLayout switchLayout = (SwitchLayout) ViewUtils.findViewByName(view, "group_item_switch");
		switchLayout.applyState(selected.contains(friend));
		switchLayout.setSwitchChangeListener(new SwitchLayoutCallbacks.SwitchChangeListener() {
			@Override
			public boolean onChanged(boolean on) {
				return switchFriend(item, on);
			}
		});
		cursor = UserFormatter.clampToLimit(cursor, item);
		return view;
	}

	@Override
	public boolean doLoad() {
		Logger2.log(this, "load", "load start.");
		setCommitPending();
		cursor = -1L;
		GroupApi.listMemberCandidates(-1L, groupId, new ResponseHandler() {
			@Override
			public void onRequest(ParamMap request) {
			}

			@Override
			public void onResponse(boolean ok, ParamMap result) {
				// A successful first page replaces the list; on failure the old rows stay.
				if (!ok) {
					notifyError(result);
				} else {
					clearItems();
					addData(result);
					if (getCount() == 0) notifyEmpty(result);
					notifyReload(result);
				}
				commitCell(0, result);
			}
		});
		return true;
	}

	@Override
	public boolean doLoadSync() {
		Logger2.log(this, "next", "next start.");
		setCommitPending();
		GroupApi.listMemberCandidates(cursor, groupId, new ResponseHandler() {
			@Override
			public void onRequest(ParamMap request) {
			}

			@Override
			public void onResponse(boolean ok, ParamMap result) {
				if (!ok) {
					notifyError(result);
				} else {
					addData(result);
				}
				commitCell(1, result);
			}
		});
		return true;
	}
}
