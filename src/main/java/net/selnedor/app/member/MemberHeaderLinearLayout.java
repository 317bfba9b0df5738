/*
 * A HeaderLinearLayout that only passes its construction arguments to the parent.
 */
package net.selnedor.app.member;

import android.content.Context;
import android.util.AttributeSet;

import app.header.HeaderLinearLayout;

public class MemberHeaderLinearLayout
	extends HeaderLinearLayout {

	public MemberHeaderLinearLayout(Context context, AttributeSet attribute) {
		super(context, attribute);
	}
}
