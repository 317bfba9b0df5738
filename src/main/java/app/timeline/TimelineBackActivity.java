/*
 * Adds a close action to the timeline screen by binding the "timeline_back" button during
 * creation.
 */
package app.timeline;

import android.os.Bundle;

public abstract class TimelineBackActivity extends TimelineBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.bindCloseButton("timeline_back");
	}

}
