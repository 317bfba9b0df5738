/*
 * Two-image switch. The constructor looks up "image_on" and "image_off" and wires both to toggle,
 * whose state handling lives in the callbacks base class.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.Logger2;

/**
 * Switch with an on and an off image; clicking either one toggles it.
 *
 */
public class SwitchLayout extends SwitchLayoutCallbacks
{
	public SwitchLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		onView = findView("image_on");
		onView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {

				// Here "this" is the anonymous click listener, not the layout.
				Logger2.debug(this, "onClick", "on is clicked.");
				toggle();
			}
		});

		offView = findView("image_off");
		offView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {

				Logger2.debug(this, "onClick", "off is clicked.");
				toggle();
			}
		});
	}
}
