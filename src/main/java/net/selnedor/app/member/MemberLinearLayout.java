/*
 * Inflates the member layout into itself when constructed, and starts with the member_pic and
 * member_location children hidden.
 */
package net.selnedor.app.member;

import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;

import app.util.ViewInflater;

public class MemberLinearLayout
	extends ViewHelperActivity {

	public MemberLinearLayout(Context context, AttributeSet attribute) {
		super(context, attribute);
		ViewInflater.inflateByNameInto("member", this);

		this.setVisibleByName("member_pic", false);
		this.setVisibleByName("member_location", false);
	}
}
