/*
 * Binds one thread item's fields onto the screen and wires its actions: favouriting, reporting,
 * opening the poster's friend screen, and viewing an attached image. acceptItem binds first and
 * then defers to the superclass. After a successful favourite, the thread is re-fetched by casting
 * this to ThreadActivity, so the running activity must be a ThreadActivity. onActivityResult turns
 * the results of the launched screens into this screen's own result or closes it. The request
 * codes are 1 for the friend screen, 2 for the report screen and 3 for the image screen.
 */
package net.selnedor.app.thread;

import app.base.ParamMap;
import app.base.ReportPrefs;
import app.base.UserFormatter;

import android.content.Intent;
import android.view.View;

import app.net.api.CallbackHelper;
import app.net.api.FavApi;

import net.selnedor.app.common.ImageActivity;
import net.selnedor.app.common.view.ChatImageView;
import net.selnedor.app.friend.FriendActivity;
import net.selnedor.app.report.ReportActivity;

import app.util.EmptyUtils;
import app.util.Logger2;
import app.util.StringEquality;

import app.thread.ThreadStartActivity;

import util.math.NumberUtils;

public abstract class ThreadBaseActivity extends ThreadStartActivity {

	@Override
	protected boolean acceptItem(final ParamMap params) {
		bindThreadItem(params);
		return super.acceptItem(params);
	}

	/**
	 * Reporting is offered only when the map is non-empty, the report preference is on, and the
	 * item's "friend" equals neither its own "uuid" nor the all-zero UUID string.
	 */
	protected boolean canReport(final ParamMap params) {
		if (EmptyUtils.isEmptyMap(params))
			return false;

		if (!ReportPrefs.isReport())
			return false;

		if (StringEquality.equalsNonNull(params.getString("friend"),
				params.getString("uuid")))
			return false;

		if (StringEquality.equalsNonNull(params.getString("friend"),
				"00000000-0000-0000-0000-000000000000"))
			return false;

		return true;
	}

	/**
	 * Sends the item's mode, bid and uxid to FavApi. On success it reloads the whole thread, so
	 * acceptItem rebinds this item from fresh data. On failure it logs the error and toasts any
	 * "reason".
	 */
	protected boolean requestFavorite(final ParamMap params) {
		FavApi.addFavorite(params.getMode(), params.getBid(), params.getUxid(),
				new CallbackHelper.ResultCallback() {
					@Override
					public void onResult(boolean ok, ParamMap response) {
						if (!ok) {
							Logger2.logError(this, "onResponse",
									"response is not success.");
							// An empty failure response is swapped for a fresh map, so the
							// getString call below has a map to read from.
							if (EmptyUtils.isEmptyMap(response))
								response = (new ParamMap());
							showToastIfNotBlank(response.getString("reason"));
							return;
						}
						((ThreadActivity) ThreadBaseActivity.this).loadThread();
					}

					@Override
					public void onData(ParamMap response) {
					}
				});
		// Returns true once the request is sent, whatever the outcome.
		return true;
	}

	protected boolean bindThreadItem(final ParamMap params) {
		if (EmptyUtils.isEmptyMap(params))
			return false;

		setTextByName("thread_item_date",
				UserFormatter.formatRelativeTime(params.getString("created_at")));
		setTextByName("thread_item_message", params.getString("message"));

		bindIconByName("thread_item_icon", params);

		// The count text is written only when it is positive, so a zero count leaves the view's
		// earlier text in place. The fav button is made visible either way.
		final int fav_cnt = params.getInt("fav");
		if (fav_cnt > 0) {
			setTextByName("thread_item_fav_cnt", NumberUtils.formatNumber(fav_cnt));
		}
		setVisibilityByName("thread_item_fav", View.VISIBLE);

		if (!canReport(params)) {
			setVisibilityByName("thread_item_report", View.GONE);
		} else {
			setVisibilityByName("thread_item_report", View.VISIBLE);
			// Opens the report screen with the item map under request code 2. onActivityResult
			// handles its result 1.
			setClickListener("thread_item_report", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					launchForResultWithData(ReportActivity.class,
							2, params);
				}
			});
		}

		setClickListener("thread_item_fav", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestFavorite(params);
			}
		});

		// Opens the friend screen with the item map under request code 1.
		setClickListener("thread_topic_container", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				launchForResultWithData(FriendActivity.class,
						1, params);
			}
		});

		// The image and its container are set up only when "image" is non-empty; otherwise the
		// container's visibility is left as the layout has it.
		if (!params.isEmptyValue("image")) {
			ChatImageView image = (ChatImageView) findViewByName("thread_item_image");
			image.setSquare(true);
			image.setFitBounds(true);
			image.showImage(params.getFriend(), params.getString("image"));

			setVisibilityByName("thread_item_image_container", View.VISIBLE);
			setClickListener("thread_item_image", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The image screen receives only the poster's friend value and the image hash,
					// under request code 3.
					ParamMap params2 = new ParamMap();
					params2.putString("friend", params.getFriend());
					params2.putString("hash", params.getString("image"));
					launchForResultWithData(ImageActivity.class,
							3, params2);
				}
			});
		}

		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When the report screen returns 1, this screen reports 1 with createParams and closes.
		if ((requestCode == 2)
				&& (resultCode == 1)) {
			setResultData(1, createParams());
			finish();
		}
		if ((requestCode == 1)
				&& (resultCode == 1)) {
			// If the friend screen returns the current friend, this screen closes. Otherwise that
			// friend's posts leave the list and result 1 is still reported.
			ParamMap param = new ParamMap(data);
			if (StringEquality.equalsNonNull(param.getString("friend"),
					getFriend())) {
				setResultData(1, createParams());
				finish();
			} else {
				listView.removeCellsByFriend(param);
				setResult(1);
			}
		}
		// When the friend screen returns 3, its data is passed on unchanged as this screen's
		// result 3 and the screen closes.
		if ((requestCode == 1)
				&& (resultCode == 3)) {
			setResult(3, data);
			finish();
		}
	}
}
