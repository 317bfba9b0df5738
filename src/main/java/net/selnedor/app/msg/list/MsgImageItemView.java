/*
 * Binds an image message row: swipe setup, sender icon, the picture or a download placeholder,
 * time, read mark and delete button, each wired to the parent's notify methods. A received image
 * that is not marked safe shows a placeholder, and its view tag records that state. The first tap
 * clears the tag and loads the image, and later taps open the full image screen.
 */
package net.selnedor.app.msg.list;

import app.base.ParamMap;
import app.base.UserFormatter;
import app.base.PreviewPrefs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import net.selnedor.app.common.ImageActivity;
import net.selnedor.app.common.view.ChatIconView;
import net.selnedor.app.common.view.ChatImageView;

import app.util.ActivityStarter;
import app.util.BitmapFactoryUtils;
import app.util.DateUtils;
import app.util.StringEquality;
import app.util.StringResources;
import app.util.TextViewUtil;
import app.util.ViewTagUtil;
import app.util.ViewUtils;

public abstract class MsgImageItemView
	extends MsgStampItemView {

	public MsgImageItemView(Context context, AttributeSet attribute) {
		super(context, attribute);
	}

	protected View bindImageItem(View view, final ParamMap paramMap) {
		view.setTag(paramMap);

		// Both the row and its swipe child carry the map as their tag.
		View swipe = ViewUtils.findViewByName(view, "swipe");
		swipe.setTag(paramMap);
		
		//layout for swipe
		this.setTouchTarget(view, swipe);
	
		// Sent messages (direction 1) start shifted by -80. The offset is set before setTouchOn.
		this.sendTouchValue(view, paramMap.getInt("direction") == 1 ? -80 : 0);
		
		this.setTouchOn(view, swipe);

		//direction 1 is out, 0 is in
		ChatIconView icon= (ChatIconView)ViewUtils.findViewByName(view, "msg_item_icon");
		// Sent messages use the uuid field as the owner id and received ones the friend field, and
		// the same choice recurs for the image and the viewer request.
		icon.loadIcon(paramMap.getString(paramMap.getInt("direction") == 1 ? "uuid" : "friend"), paramMap.getString("icon"), 
			UserFormatter.getDefaultIconName(paramMap));
		icon.setOnClickListener(new View.OnClickListener() {
			@Override 
			public void onClick(View view) {
				MsgImageItemView.this.notifyItemClicked(paramMap);
			}
		});

		ChatImageView image = (ChatImageView)ViewUtils.findViewByName(view, "msg_item_image");
		image.setSquare(true);
		
		//a received image that is not safe is loaded only after a tap, unless previews are on.
		if(paramMap.getInt("direction") == 1 || paramMap.getBoolean("safety") || PreviewPrefs.isPreview()) {
			image.showImage(paramMap.getString(paramMap.getInt("direction") == 1 ? "uuid" : "friend"), paramMap.getString("message"));
		} else {
			image.setImageBitmap(BitmapFactoryUtils.getBitmap("ic_msg_image_download"));
			// The tag marks the placeholder state that the click handler checks.
			image.setTag("ic_msg_image_download");
		}

		//load the image, or show the full size image
		image.setOnClickListener(new View.OnClickListener() {
			@Override 
			public void onClick(View clicked) {
				if(StringEquality.equalsNonNull(ViewTagUtil.getTagString(clicked), "ic_msg_image_download")) {
					clicked.setTag(null);
					// view here is the row passed to bindImageItem, so the image is found inside
					// that row.
					ChatImageView image = (ChatImageView)ViewUtils.findViewByName(view, "msg_item_image");
					image.showImage(paramMap.getString(paramMap.getInt("direction") == 1 ? "uuid" : "friend"), paramMap.getString("message"));
				} else {
					// ImageActivity gets the owner id under friend and the message field under
					// hash.
					ParamMap request = new ParamMap();
					request.put("friend", paramMap.getString(paramMap.getInt("direction") == 1 ? "uuid" : "friend"));
					request.put("hash", paramMap.getString("message"));

					ActivityStarter.startActivityWith(ImageActivity.class, request);
				}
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
				MsgImageItemView.this.notifyItemDeleted(paramMap);
			}
		});

		return view;
	}
}
