package net.selnedor.app.quamelia.form;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.MentionFieldView;

import app.util.StringUtils;

/** User interface form element adds a title for a product.
*/
public class QuameLiaTitleEditText
    extends MentionFieldView
{
	public QuameLiaTitleEditText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// Cleared after the base constructor, overriding any value the base sets for titles.
		blockEnter = false;
	}

	public boolean hasTitle()
	{
		return !StringUtils.isEmpty(getText().toString());
	}
}
