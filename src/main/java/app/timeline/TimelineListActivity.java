/*
 * Handles the timeline list's row events. Delete and favorite go through the post and favorite
 * APIs and update the shared listView only on success. Report and thread-open launch the matching
 * screens, and load errors show a network toast. Several events are ignored. The inherited
 * listView field must be non-null before these callbacks fire.
 */
package app.timeline;

import app.base.ContactPage;
import app.base.ParamMap;

import app.net.api.CallbackHelper;
import app.net.api.FavApi;
import app.net.api.PostApi;

import net.selnedor.app.bbs.list.AbstractBbsListView;
import net.selnedor.android.view.AdapterListView;

import app.util.EmptyUtils;
import app.util.Logger2;
import app.util.StringResources;

abstract class TimelineListActivity extends TimelineNavActivity
	implements AbstractBbsListView.BbsListListener
{

	@Override
	public void onBbsListScrolled(AdapterListView parent, boolean visibility) {
	}

	@Override
	public void onDeleteBbsItem(AdapterListView parent, final ParamMap params) {
		// An empty row map means there is nothing to delete, so no request is sent.
		if(EmptyUtils.isEmptyMap(params)) {
			return;
		}
		PostApi.deleteByType(params.getMode(), params.getBid(), new CallbackHelper.ResultCallback() {
			@Override
			public void onData(ParamMap response) {
			}
			@Override
			public void onResult(boolean success, ParamMap response) {
				if(!success) {
					Logger2.log(this, "onResponse", "response is not success.");
					return;
				}
				// On success the row is dropped from the list before onIndexedAction reruns the
				// empty-state check, so deleting the last row shows the no-user view.
				listView.removeCellById(params);
				listView.canLoadMore();
				onIndexedAction(listView, 4, response);
				setResultData(2, createParams());
			}
		});
	}

	@Override
	public void onBbsItemClick(AdapterListView parent, ParamMap params) {
	}

	@Override
	public void onBbsIconClick(AdapterListView parent, ParamMap params) {
	}

	@Override
	public void onIndexedAction(AdapterListView parent, int index, ParamMap params) {
		// Shown only when the list has no rows. The index and params are not consulted, so every
		// action rechecks the same view.
		this.setVisibleByName("timeline_nouser", listView.getCount() == 0);
	}

	@Override
	public void onBbsLoadError(AdapterListView parent, ParamMap params) {
		showToast(StringResources.getString("error_network"));
	}

	@Override
	public void onBbsImageClick(AdapterListView parent, ParamMap params) {
	}

	@Override
	public void onFavoriteBbsItem(AdapterListView parent, final ParamMap params) {
		if(EmptyUtils.isEmptyMap(params)) {
			return;
		}
		FavApi.addFavorite(params.getMode(), params.getBid(), params.getUxid(), new CallbackHelper.ResultCallback() {
			@Override
			public void onData(ParamMap response) {
			}

			@Override
			public void onResult(boolean success, ParamMap response) {
				if(!success) {
					Logger2.log(this, "onResponse", "response is not success.");
					
					// An empty response is swapped for a new map before "reason" is read, and a
					// blank reason shows no toast.
					ParamMap params = EmptyUtils.isEmptyMap(response) ? new ParamMap() : response;
					showToastIfNotBlank(params.getString("reason"));
					return;
				}
				// Uses the row's params, not the failure branch's local; the server's fav count is
				// copied in before the cell is updated.
				params.putLong("fav", response.getLong("fav"));
				listView.updateCellById(params);
			}
		});
	}

	@Override
	public void onReportBbsItem(AdapterListView parent, ParamMap params) {
		openReport(params);
	}

	@Override
	public void onOpenBbsThread(AdapterListView parent, ParamMap params) {
		openThread(params);
	}
	
	@Override
	public void onReplyBbsItem(AdapterListView parent, ParamMap params) {
		
	}

	@Override
	public ContactPage getBbsAdContext() {
		// The activity itself serves as the ad context.
		return this;
	}

}
