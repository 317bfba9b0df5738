package net.selnedor.app.common.view;

import static apiserver.ServerTestSupport.ids;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.base.ParamMap;
import app.util.ContextInitializer;

/**
 * The list base that the board, talk, favourite, block, mall and member lists extend: one page
 * load at a time, auto paging near the end after a page with data, and loaded pages merged into
 * the rows by id, friend and uxid.
 */
@RunWith(RobolectricTestRunner.class)
public class ListPagingTest {
    /** Rows are plain views tagged with their data: the row layouts are not in these resources. */
    static class Rows extends SimpleListView {
        int loads = 0;
        int nextLoads = 0;

        Rows(Context context) {
            super(context, null);
        }

        @Override
        public View createView(ParamMap data) {
            View row = new View(getContext());
            row.setTag(data);
            return row;
        }

        @Override
        public boolean doLoad() {
            loads++;
            return true;
        }

        @Override
        public boolean doLoadSync() {
            nextLoads++;
            return true;
        }

        @Override
        protected boolean onFirstFieldFocus(ParamMap args) {
            return true;
        }

        @Override
        protected boolean onLastFieldFocus(ParamMap args) {
            return true;
        }

        @Override
        protected boolean onFieldFocus(int index, ParamMap args) {
            return true;
        }

        @Override
        protected boolean onRangeChanged(int start, int before, int len) {
            return true;
        }
    }

    private Rows list;

    @Before
    public void init() {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        list = new Rows(RuntimeEnvironment.getApplication());
    }

    private static String json(long id, String friend, String uxid, String more) {
        return "{\"id\":" + id + ",\"friend\":\"" + friend + "\",\"uxid\":\"" + uxid + "\"" + more + "}";
    }

    private static ParamMap row(long id, String friend, String uxid, String more) {
        return new ParamMap(json(id, friend, uxid, more));
    }

    private ResultListView.ResultHandler handler() {
        return list.new ResultHandler() {
            @Override
            public void handleResult(boolean success, ParamMap map) {
            }

            @Override
            public void handleData(ParamMap map) {
            }
        };
    }

    @Test
    public void oneLoadAtATimeUntilThePageIsCommitted() {
        list.requestMore();
        list.requestMore();
        assertEquals(1, list.loads);
        assertTrue(list.isCommitPending());

        list.commitCell(0, new ParamMap());
        ShadowLooper.idleMainLooper();
        assertFalse(list.isCommitPending());
        list.requestMore();
        assertEquals(2, list.loads);
    }

    @Test
    public void autoPagingFollowsTheLastResultAndStartsNearTheEnd() {
        // Off until a result with data arrives.
        list.onScroll(list, 5, 10, 25);
        assertEquals(0, list.nextLoads);

        handler().onResult(true, new ParamMap("[{\"id\":1}]"));
        list.onScroll(list, 5, 10, 30);
        list.onScroll(list, 0, 10, 12);
        assertEquals(0, list.nextLoads);
        list.onScroll(list, 5, 10, 25);
        list.onScroll(list, 6, 10, 25);
        assertEquals(1, list.nextLoads);

        // An empty page ends auto paging.
        handler().onResult(true, new ParamMap());
        list.commitCell(1, new ParamMap());
        ShadowLooper.idleMainLooper();
        list.onScroll(list, 5, 10, 25);
        assertEquals(1, list.nextLoads);
    }

    @Test
    public void pagesMergeByIdAndRowsLeaveByFriendOrUxid() {
        ParamMap page = new ParamMap("[" + json(3, "f3", "u3", "") + "," + json(2, "f2", "u2", "")
                + "," + json(1, "f1", "u2", "") + "]");
        assertTrue(list.addData(page));
        assertArrayEquals(new long[]{3, 2, 1}, ids(list.getItems()));

        // The same id is replaced in place; a new id moves the row to the top.
        list.updateItem(row(2, "f2", "u2", ""), row(2, "f2", "u2", ",\"message\":\"new\""));
        assertArrayEquals(new long[]{3, 2, 1}, ids(list.getItems()));
        assertEquals("new", ((ParamMap) list.getItems()[1].getTag()).getString("message"));
        list.updateItem(row(1, "f1", "u2", ""), row(9, "f1", "u2", ""));
        assertArrayEquals(new long[]{9, 3, 2}, ids(list.getItems()));

        // Modes 1, 2, 3 and 18 remove every row of the uxid, other modes every row of the friend.
        assertTrue(list.removeCell(row(0, "f3", "u2", ",\"mode\":1")));
        assertArrayEquals(new long[]{3}, ids(list.getItems()));
        list.addData(page);
        assertTrue(list.removeCell(row(0, "f3", "u2", ",\"mode\":5")));
        assertArrayEquals(new long[]{2, 1}, ids(list.getItems()));
    }
}
