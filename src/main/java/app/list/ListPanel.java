/*
 * Declares a panel that exposes its list view, refreshes it and manages its selection.
 */
package app.list;

import android.widget.ListView;

public interface ListPanel {

	public boolean hasSelection();
	public void clearSelection();
	public void refreshList();
	public ListView getListView();

}
