package net.selnedor.app.quamelia.form;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.MentionFieldView;

import app.util.StringUtils;

/** User interface form element allows a user to provide info or
description for a product.
*/
public class QuameLiaDescEditText
    extends MentionFieldView
{
    public QuameLiaDescEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public boolean hasDescription()
	{
		// True when the text is not empty, as judged by StringUtils.isEmpty.
		return !StringUtils.isEmpty(getText().toString());
	}
}
