/*
 * Binds call entries as text items and then sets the icon that matches the call type.
 */
package net.selnedor.app.msg.list;

import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.EmptyUtils;
import app.util.ImageUtils;
import app.util.ViewUtils;

public abstract class MsgCallItemView
	extends MsgItemView {

	public MsgCallItemView(Context context, AttributeSet attribute) {
		super(context, attribute);
	}

	//a call is shown as a text item with a call direction icon
	protected View bindCallItem(View view, final ParamMap paramMap) {
		// An empty map skips the icon step and binds a plain text item.
		if(EmptyUtils.isEmptyMap(paramMap))
			return super.bindTextItem(view, paramMap);
		
		View textView = super.bindTextItem(view, paramMap);

		// Type 5 gets the incoming icon and type 4 the outgoing one, and any other type keeps what
		// bindTextItem set.
		if(paramMap.getInt("type") == 5) {
			View icon = ViewUtils.findViewByName(textView, "msg_item_image");
			ImageUtils.setImageByName(icon, "ic_msg_call_incoming");
		} else if(paramMap.getInt("type") == 4) {
			View icon = ViewUtils.findViewByName(textView, "msg_item_image");
			ImageUtils.setImageByName(icon, "ic_msg_call_outgoing");
		}

		return textView;
	}
}
