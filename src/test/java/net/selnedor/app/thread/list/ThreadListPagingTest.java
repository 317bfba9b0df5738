/*
 * Tests ThreadListView's paging through its three callbacks, fed pages built in memory, on a
 * subclass that draws each row as a bare View and records its listener's calls. The checks show
 * that newest-first pages end up oldest first in the list, that next pages go after and previous
 * pages before, that the next and previous keys follow the newest and oldest ids, and that empty
 * or failed pages leave the rows alone.
 */
package net.selnedor.app.thread.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.ParamMap;

/**
 * The thread screen's list: refresh, next and previous pages, and the keys the next request sends.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreadListPagingTest {

    /** Rows are plain views here; the rules under test are the order of the items and the keys. */
    static class Rows extends ThreadListView {
        /**
         * Listener calls, in order, as "refresh", "append:<reason>" or "state:<n>"; deletes and
         * icon clicks are not recorded.
         */
        final ArrayList<String> events = new ArrayList<String>();

        Rows() {
            super(RuntimeEnvironment.getApplication(), null);
            setListener(new ThreadListListener() {
                public void onRefresh() { events.add("refresh"); }
                public void onAppend(ParamMap params) { events.add("append:" + params.getString("reason")); }
                public void onItemChanged(int n, ParamMap params) { events.add("state:" + n); }
                public void onDelete(ParamMap params) { }
                public void onIconClick(ParamMap params) { }
            });
        }

        @Override
        public View createView(ParamMap params) {
            return new View(getContext());
        }

        String ids() {
            StringBuilder out = new StringBuilder();
            // Reads the list's own items, so the order checked is the list's and not the views'.
            for (Object item : items)
                out.append(((ParamMap) item).getId()).append(' ');
            return out.toString().trim();
        }
    }

    /** A page as the server sends it: newest first. */
    private static ParamMap page(long... ids) {
        ParamMap page = new ParamMap();
        for (int i = 0; i < ids.length; i++) {
            ParamMap row = new ParamMap();
            row.putLong("id", ids[i]);
            // Index i holds ids[i], so the first id passed is the newest row.
            page.putMapByIndex(i, row);
        }
        return page;
    }

    @Test
    public void pagesMergeOldestFirstAndMoveThePagingKeys() {
        Rows list = new Rows();
        // An empty list asks from -1 both ways.
        assertEquals(-1L, list.getParamsNext().getLong("id"));
        assertEquals("next", list.getParamsNext().getString("action"));
        assertEquals(-1L, list.getParamsPrev().getLong("id"));
        assertEquals("prev", list.getParamsPrev().getString("action"));

        RefreshCallback refresh = new RefreshCallback(list, list);
        // onData marks the list as loading before any result comes.
        refresh.onData(new ParamMap());
        assertTrue(list.loading);
        // The page comes newest first, 30 20 10, and the list holds it reversed.
        refresh.onResult(true, page(30, 20, 10));
        assertFalse(list.loading);
        assertEquals("10 20 30", list.ids());

        new NextPageCallback(list, list).onResult(true, page(50, 40));
        assertEquals("10 20 30 40 50", list.ids());
        // 8 and 9, older than 10, go in front.
        new PrevPageCallback(list, list).onResult(true, page(9, 8));
        assertEquals("8 9 10 20 30 40 50", list.ids());
        assertEquals(7, list.getCount());

        // Next asks from the newest id held, previous from the oldest.
        assertEquals(50L, list.getParamsNext().getLong("id"));
        assertEquals(8L, list.getParamsPrev().getLong("id"));
        // Three successful loads report states 0, 1 and 2 and call neither onRefresh nor onAppend.
        assertEquals("[state:0, state:1, state:2]", list.events.toString());
    }

    @Test
    public void refreshReplacesTheRowsAndAnEmptyOrFailedPageKeepsThem() {
        Rows list = new Rows();
        new RefreshCallback(list, list).onResult(true, page(3, 2, 1));
        // A non-empty refresh drops 1 to 3 rather than merging with them.
        new RefreshCallback(list, list).onResult(true, page(6, 5));
        assertEquals("5 6", list.ids());
        assertEquals(2, list.getCount());

        // An empty page, whether from refresh or next, changes nothing.
        new RefreshCallback(list, list).onResult(true, new ParamMap());
        new NextPageCallback(list, list).onResult(true, new ParamMap());
        assertEquals("5 6", list.ids());

        ParamMap failure = new ParamMap();
        failure.putString("reason", "busy");
        // Cleared so that only the failure's calls are checked.
        list.events.clear();
        new NextPageCallback(list, list).onResult(false, failure);
        assertEquals("5 6", list.ids());
        // The failure reaches the listener's onAppend and ends the load with state 7.
        assertEquals("[append:busy, state:7]", list.events.toString());
    }
}
