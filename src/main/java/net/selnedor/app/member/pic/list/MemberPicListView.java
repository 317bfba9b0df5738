/*
 * A PicListView that is built with the inherited autoLoad flag off and with click handling
 * disabled.
 */
package net.selnedor.app.member.pic.list;

import android.content.Context;
import android.util.AttributeSet;

import app.piclist.PicListView;

public class MemberPicListView
	extends PicListView {

	public MemberPicListView(Context context, AttributeSet attribute) {
		super(context, attribute);
		this.autoLoad = false;

		//not clickable
		this.setClickable(false);
	}
}
