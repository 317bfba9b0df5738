/*
 * Root of the timeline activities: it inflates the "timeline" layout so that subclasses can look
 * up its views after calling super.onCreate.
 */
package app.timeline;

import android.os.Bundle;

import net.selnedor.app.timeline.list.TimelineListView;

import app.base.ContactPage;

public abstract class TimelineBaseActivity extends ContactPage {
	protected TimelineListView listView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentViewByName("timeline");
	}
	
}
