package app.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.base.IconBinder;
import app.base.ParamMap;
import app.base.UserFormatter;
import app.format.AgeFormatter;
import app.format.GenderFormatter;
import app.format.PreferenceFormatter;
import app.net.api.FindApi;
import app.util.Logger2;
import app.util.TextViewUtil;
import app.util.ViewInflater;
import app.util.ViewUtils;

/**
 * Users found by the query (FindApi). Nothing loads until applyFilter runs; a failed load is
 * reported as a network error.
 */
public abstract class SearchListView extends SearchEvents {
	/**
	 * Sent as "query"; a null or empty query is left out of the request.
	 */
	protected String query = null;
	/**
	 * -1 asks for the first page. Each built row moves it on, and the next page starts from it.
	 */
	protected long cursor = -1L;

	public SearchListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Loads the first page for the current query again.
	 */
	public boolean applyFilter() {
		return doLoad();
	}

	@Override
	public View createView(ParamMap item) {
		View view = ViewInflater.inflateByName("uid_find_item");
		view.setTag(item);
		TextViewUtil.setText(ViewUtils.findViewByName(view, "uid_find_item_name"), item.getString("name"));
		TextViewUtil.setText(ViewUtils.findViewByName(view, "uid_find_item_intro"), item.getString("intro"));
		TextViewUtil.setText(ViewUtils.findViewByName(view, "uid_find_item_gender"), GenderFormatter.format(item.getInt("gender")));
		TextViewUtil.setText(ViewUtils.findViewByName(view, "uid_find_item_age"), AgeFormatter.format(item.getInt("age")));
		TextViewUtil.setText(ViewUtils.findViewByName(view, "uid_find_item_pref"), PreferenceFormatter.format(item.getInt("pref")));
		IconBinder.bindIconById(view, "uid_find_item_icon", item);
		cursor = UserFormatter.clampToLimit(cursor, item);
		return view;
	}

	@Override
	public boolean doLoad() {
		Logger2.log(this, "load", "load start.");
		setCommitPending();
		cursor = -1L;
		FindApi.find(-1L, query, new ResponseHandler() {
			@Override
			public void onRequest(ParamMap request) {
			}

			@Override
			public void onResponse(boolean ok, ParamMap result) {
				// A successful first page replaces the list; on failure the old rows stay.
				if (ok) {
					clearItems();
					addData(result);
				} else {
					notifyNetworkError(result);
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
		FindApi.find(cursor, query, new ResponseHandler() {
			@Override
			public void onRequest(ParamMap request) {
			}

			@Override
			public void onResponse(boolean ok, ParamMap result) {
				if (ok) {
					addData(result);
				} else {
					notifyNetworkError(result);
				}
				commitCell(1, result);
			}
		});
		return true;
	}
}
