/*
 * Opens the report and thread screens for a row, passing its params with request codes 1 and 2,
 * and returns launchForResultWithData's boolean.
 */
package app.timeline;

import app.base.ParamMap;

import net.selnedor.app.report.ReportActivity;
import net.selnedor.app.thread.ThreadActivity;

public abstract class TimelineNavActivity extends TimelineBackActivity {

	protected boolean openReport(ParamMap params) {
		return launchForResultWithData(ReportActivity.class, 1, params);
	}
	
	protected boolean openThread(ParamMap params) {
		return launchForResultWithData(ThreadActivity.class, 2, params);
	}

}
