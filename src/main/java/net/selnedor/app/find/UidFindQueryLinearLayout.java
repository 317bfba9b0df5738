package net.selnedor.app.find;

import android.content.Context;
import android.util.AttributeSet;

import app.base.KeyboardWatcher;
import app.util.FocusUtils;

public abstract class UidFindQueryLinearLayout
	extends UidFindInputLinearLayout
{
	// Members.
	protected boolean keyboardShown = false;

	// Constructors.
	public UidFindQueryLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		KeyboardWatcher.watchKeyboard(findView("uid_find_query"), new KeyboardWatcher.KeyboardListener() {
			@Override
			public void onVisibilityChanged(boolean keyboardVisible)
			{
				// keyboardShown tracks keyboard visibility on the query field;
				// UidFindBackActivity reads it for back handling.
				keyboardShown = keyboardVisible;
			}
		});
	}

	/* Query methods. */

	public boolean focusQuery()
	{
		FocusUtils.focus(findView("uid_find_query"));
		// Then move focus onto this layout, which is focusable in touch mode.
		requestFocus();

		return true;
	}

	public boolean isKeyboardShown() { return keyboardShown; }

}
