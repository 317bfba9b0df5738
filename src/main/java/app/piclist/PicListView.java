/*
 * doLoad resets the cursor and requests the first page; doLoadSync requests the next page from the
 * cursor. Both mark a commit pending before the request. LoadCallback replaces all rows on success
 * and NextCallback appends to them. Either one hands a failed response to dispatchLoadError and
 * then always calls commitCell, with 0 for the first page and 1 for a later one. toRows groups
 * each response into rows of three members, and createView binds each row's icons while moving the
 * cursor on.
 */
package app.piclist;

import app.base.IconBinder;
import app.base.ParamMap;
import app.base.UserFormatter;
import app.net.api.PicApi;
import app.pic.PicListBase;
import app.util.EmptyUtils;
import app.util.Logger2;
import app.util.StringFormatter;
import app.util.ViewInflater;
import app.util.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import net.selnedor.android.view.BaseListView;

/**
 * Members' icons, three to a member_pic_item row, paged through PicApi.
 */
public abstract class PicListView extends PicListBase {

	/**
	 * Paging position passed to requestPic; doLoad resets it to -1, and every member shown
	 * recomputes it.
	 */
	protected long cursor = -1;

	public PicListView(Context ctx, AttributeSet set) {
		super(ctx, set);
	}

	/**
	 * Groups the members of a response into rows of three: row n holds members 3n to 3n + 2
	 * under the keys "0", "1" and "2".
	 */
	protected ParamMap toRows(ParamMap response) {
		ParamMap rows = new ParamMap();
		// An empty response gives an empty map, so a successful but empty page adds no rows.
		if (EmptyUtils.isEmptyMap(response)) {
			return rows;
		}

		ArrayList<ParamMap> users = response.toList();
		ParamMap row = null;
		for (int i = 0; i < users.size(); i++) {
			if (i % 3 == 0) {
				row = new ParamMap();
			}
			row.putMapByIndex(i % 3, users.get(i));
			// A row is stored once it is full or at the last member. For example, 7 members give
			// rows 0 and 1 with three each, and row 2 holding member 6 alone under "0".
			if (i % 3 == 2 || i == users.size() - 1) {
				rows.putMapByIndex(i / 3, row);
			}
		}
		return rows;
	}

	@Override
	public View createView(ParamMap row) {
		View descent = ViewInflater.inflateByName("member_pic_item");
		descent.setTag(row);

		for (int i = 0; i < 3; i++) {
			View icon = ViewUtils.findViewByName(descent, StringFormatter.format("pic_item_icon_%d", i));
			String key = StringFormatter.format("%d", i);
			// A short last row leaves its remaining icons hidden.
			if (!row.containsStringKey(key)) {
				ViewUtils.setVisibility(icon, View.INVISIBLE);
				continue;
			}

			// Kept in a final local so that each icon's click listener reports its own member.
			final ParamMap user = new ParamMap(row.getMap(key));
			IconBinder.bindIcon(icon, user);
			icon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dispatchIconClick(user);
				}
			});
			cursor = UserFormatter.clampToLimit(cursor, user);
		}
		return descent;
	}

	@Override
	public boolean doLoad() {
		Logger2.log(this, "load", "load start.");
		setCommitPending();
		cursor = -1;
		PicApi.requestPic(-1, new LoadCallback(this));
		return true;
	}

	@Override
	public boolean doLoadSync() {
		Logger2.log(this, "next", "next start.");
		setCommitPending();
		PicApi.requestPic(cursor, new NextCallback(this));
		return true;
	}

	static class LoadCallback extends BaseListView.ResponseHandler {

		final PicListView owner;

		LoadCallback(PicListView owner) {
			// This is a qualified superclass constructor call. ResponseHandler is an inner class
			// of BaseListView, so it needs an enclosing instance, which here is the owner.
			owner.super();
			this.owner = owner;
		}

		@Override
		public void onResponse(boolean result, ParamMap context) {
			if (result) {
				owner.clearItems();
				owner.addData(owner.toRows(context));
			} else {
				owner.dispatchLoadError(context);
			}
			owner.commitCell(0, context);
		}

		@Override
		public void onRequest(ParamMap context) {
		}

	}

	static class NextCallback extends BaseListView.ResponseHandler {

		final PicListView owner;

		NextCallback(PicListView owner) {
			owner.super();
			this.owner = owner;
		}

		@Override
		public void onResponse(boolean result, ParamMap post) {
			if (result) {
				owner.addData(owner.toRows(post));
			} else {
				owner.dispatchLoadError(post);
			}
			owner.commitCell(1, post);
		}

		@Override
		public void onRequest(ParamMap context) {
		}

	}

}
