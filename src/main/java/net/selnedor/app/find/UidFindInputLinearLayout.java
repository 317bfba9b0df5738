/*
 * Wires the form's input events. A click on submit forwards the current query to the listener, and
 * each text change re-checks whether submit is enabled.
 */
package net.selnedor.app.find;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

public abstract class UidFindInputLinearLayout
	extends UidFindSubmitLinearLayout
{
	// Constructors.
	public UidFindInputLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// The super constructor has already inflated the form, so the submit and query views can
		// be found here.
		setOnClick("uid_find_submit", new OnClickListener() {
			@Override
			public void onClick(View v) {
				onSubmit();
			}
		});

		// Only afterTextChanged acts; TextWatcher requires the other two callbacks, which are left
		// empty.
		addTextWatcher("uid_find_query", new TextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				updateSubmitState();
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
		});
	}

}
