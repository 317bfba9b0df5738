package app.header;

import android.content.Context;
import android.util.AttributeSet;

import app.base.ViewHelperActivity;
import app.util.ViewInflater;

/**
 * Header of the member tab, inflated from "member_header".
 */
public abstract class HeaderLinearLayout extends ViewHelperActivity {

	public HeaderLinearLayout(Context context, AttributeSet attribute) {
		super(context, attribute);
		ViewInflater.inflateByNameInto("member_header", this);
	}
}
