/*
 * A MsgHeaderView that only passes its construction arguments to the parent.
 */
package net.selnedor.app.msg;

import android.content.Context;
import android.util.AttributeSet;

import app.msg.activity.MsgHeaderView;

public class MsgHeaderLinearLayout
	extends MsgHeaderView {

	public MsgHeaderLinearLayout(Context context, AttributeSet attribute) {
		super(context, attribute);
	}
}
