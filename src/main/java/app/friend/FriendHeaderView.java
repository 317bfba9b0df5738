/*
 * Adds a report listener to the header. onBlockClicked calls the listener when one is set and
 * returns true either way, so a click with no listener does nothing.
 */
package app.friend;

import android.content.Context;
import android.util.AttributeSet;

public abstract class FriendHeaderView extends FriendHeaderBase
{
	protected ReportListener reportListener = null;

	public FriendHeaderView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	protected boolean onBlockClicked()
	{
		if (reportListener == null)
			return true;

		reportListener.onReport();
		return true;
	}

	public boolean setReportListener(ReportListener listener)
	{
		this.reportListener = listener;
		return true;
	}

	public interface ReportListener
	{
		public void onReport();
	}
}
