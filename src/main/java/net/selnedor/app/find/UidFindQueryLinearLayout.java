package net.selnedor.app.find;

import android.content.Context;
import android.util.AttributeSet;

import app.base.KeyboardWatcher;
import app.util.FocusUtils;

public abstract class UidFindQueryLinearLayout
	extends UidFindInputLinearLayout
{
	// Members.
	protected boolean queryFocused = false;

	// Constructors.
	public UidFindQueryLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		KeyboardWatcher.watchKeyboard(findView("uid_find_query"), new KeyboardWatcher.KeyboardListener() {
			@Override
			public void onVisibilityChanged(boolean keyboardVisible)
			{
				// queryFocused tracks keyboard visibility, not real input focus;
				// UidFindBackActivity reads it for back handling.
				queryFocused = keyboardVisible;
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

	public boolean isQueryFocused() { return queryFocused; }

}
