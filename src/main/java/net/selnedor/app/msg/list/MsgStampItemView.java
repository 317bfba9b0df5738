/*
 * Binds a stamp message row: swipe setup, sender icon, a fit-to-bounds stamp image downloaded from
 * the message field, time, read mark and delete button. Taps on the icon, the stamp and the delete
 * button report the row's map through three different notify methods.
 */
package net.selnedor.app.msg.list;

import app.base.ParamMap;
import app.base.UserFormatter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import net.selnedor.app.common.view.ChatIconView;
import net.selnedor.app.common.view.ChatStampView;

import app.util.DateUtils;
import app.util.StringResources;
import app.util.TextViewUtil;
import app.util.ViewUtils;

public abstract class MsgStampItemView
	extends MsgTextItemView {

	public MsgStampItemView(Context context, AttributeSet attribute) {
		super(context, attribute);
	}

	protected View bindStampItem(View view, final ParamMap paramMap) {
		view.setTag(paramMap);

		// Both the row and its swipe child carry the map as their tag.
		View swipe = ViewUtils.findViewByName(view, "swipe");
		swipe.setTag(paramMap);

		//layout for swipe
		this.setTouchTarget(view, swipe);

		// Sent messages start shifted by -80. The offset must be set before setTouchOn.
		this.sendTouchValue(view, paramMap.getInt("direction") == 1 ? -80 : 0);
		
		this.setTouchOn(view, swipe);


		//direction 1 is out, 0 is in
		ChatIconView icon = (ChatIconView)ViewUtils.findViewByName(view, "msg_item_icon");
		// Sent messages load the icon by the uuid field and received ones by the friend field.
		icon.loadIcon(paramMap.getString(paramMap.getInt("direction") == 1 ? "uuid" : "friend"), paramMap.getString("icon"), 
			UserFormatter.getDefaultIconName(paramMap));
		icon.setOnClickListener(new View.OnClickListener() {
			@Override 
			public void onClick(View view) {
				MsgStampItemView.this.notifyItemClicked(paramMap);
			}
		});

		ChatStampView stamp = (ChatStampView)ViewUtils.findViewByName(view, "msg_item_stamp");
		stamp.setFitBounds(true);
		stamp.downloadImage(paramMap.getString("message"));
		stamp.setOnClickListener(new View.OnClickListener() {
			@Override 
			public void onClick(View view) {
				// A stamp tap reports an action rather than a click.
				MsgStampItemView.this.notifyItemAction(paramMap);
			}
		});

		//show the time
		View dateTime = ViewUtils.findViewByName(view, "msg_item_date");
		String time = paramMap.getString("created_at");
		// The created_at string is parsed again and shown as month/day hour:minute.
		TextViewUtil.setText(dateTime, DateUtils.formatTimeWithPattern(DateUtils.parseTime(time), "MM/dd HH:mm"));

		//it shows the read mark.
		if(paramMap.getInt("direction") == 1 && paramMap.getBoolean("read")) {
			View read = ViewUtils.findViewByName(view, "msg_item_read");
			TextViewUtil.setText(read, StringResources.getString("msg_item_read"));
		}

		//the delete button
		View delete = ViewUtils.findViewByName(view, "msg_item_delete");
		delete.setOnClickListener(new View.OnClickListener() {
			@Override 
			public void onClick(View view) {
				MsgStampItemView.this.notifyItemDeleted(paramMap);
			}
		});

		return view;
	}
}
