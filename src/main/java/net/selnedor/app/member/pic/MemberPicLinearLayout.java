/*
 * A PicLinearLayout that only passes its construction arguments to the parent.
 */
package net.selnedor.app.member.pic;

import android.content.Context;
import android.util.AttributeSet;

import app.pic.PicLinearLayout;

public class MemberPicLinearLayout
	extends PicLinearLayout {

	public MemberPicLinearLayout(Context context, AttributeSet attribute) {
		super(context, attribute);
	}
}
