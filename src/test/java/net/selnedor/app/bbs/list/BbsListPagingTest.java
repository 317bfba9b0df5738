/*
 * Tests how the board list turns loaded pages into rows, builds the parameters for each page
 * request, and decides from the board mode which rows can be tapped or swiped. Rows stands in for
 * the real list and renders each item as a bare View. A proxied listener records the index of
 * every onIndexedAction call in pages, and the tests wait on that list to know that a page has
 * been applied before they read the rows. Each test feeds results straight into LoadFirstCallback,
 * LoadNextCallback or FirstPageTask and reads the outcome from getItems, getParams, isClickable
 * and friendIndent.
 */
package net.selnedor.app.bbs.list;

import static apiserver.ServerTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.BbsModeSettings;
import app.base.BbsOrderSettings;
import app.base.ParamMap;
import app.base.SessionManager;
import app.util.ContextInitializer;
import prefs.Preferences;

/**
 * The board list of the board tab: what a first and a next page ask for, how loaded pages merge
 * into the rows, and which rows the mode allows to be tapped or swiped.
 */
@RunWith(RobolectricTestRunner.class)
public class BbsListPagingTest {
    /** Rows are plain views tagged with their item: the row layouts are not in these resources. */
    static class Rows extends BbsListView {
        Rows(Context context) {
            super(context, null);
        }

        @Override
        public View createView(ParamMap item) {
            View row = new View(getContext());
            // The item is kept as the tag so that each row's data can be read back from getItems.
            row.setTag(item);
            return row;
        }

        /**
         * Exposes the autoLoad flag so that a test can check whether scrolling will ask for
         * another page.
         */
        boolean loadsOnScroll() {
            return autoLoad;
        }
    }

    private Rows list;
    /**
     * Holds the index of each onIndexedAction call in arrival order, so its size counts the pages
     * applied so far.
     */
    private final ArrayList<Integer> pages = new ArrayList<>();

    @Before
    public void init() {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        // Clearing preferences keeps the mode, order and session settings of one test from
        // reaching the next.
        Preferences.clear();
        list = new Rows(RuntimeEnvironment.getApplication());
        // A running wait keeps the page apply from fetching the brand afterwards.
        list.setWaitTime(3600);
        // The dynamic proxy implements every listener method; only onIndexedAction is recorded,
        // and every call returns null.
        list.setBbsListener((AbstractBbsListView.BbsListListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{AbstractBbsListView.BbsListListener.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onIndexedAction")) {
                        pages.add((Integer) args[1]);
                    }
                    return null;
                }));
    }

    @Test
    public void firstPageReplacesRowsAndNextPageAppends() throws Exception {
        // A stray row is added first, so the rows being exactly 9, 8, 7 afterwards shows that the
        // first page replaced the rows rather than appending.
        list.addItem(new View(RuntimeEnvironment.getApplication()));

        new LoadFirstCallback(list).onResult(true, page(9, 8, 7));
        awaitPages(pages, 1);
        assertArrayEquals(new long[]{9, 8, 7}, ids(list.getItems()));

        new LoadNextCallback(list).onResult(true, page(6, 5));
        awaitPages(pages, 2);
        assertArrayEquals(new long[]{9, 8, 7, 6, 5}, ids(list.getItems()));
        // The first-page apply reports index 0 and the next-page apply reports index 1.
        assertEquals(Integer.valueOf(0), pages.get(0));
        assertEquals(Integer.valueOf(1), pages.get(1));

        assertTrue(list.loadsOnScroll());

        // A failed page still ends the load, and scrolling no longer asks for more.
        new LoadNextCallback(list).onResult(false, new ParamMap());
        awaitPages(pages, 3);
        assertFalse(list.isCommitPending());
        assertFalse(list.loadsOnScroll());

        // A refresh starts over with the first page.
        new LoadFirstCallback(list).onResult(true, page(11, 10));
        awaitPages(pages, 4);
        assertArrayEquals(new long[]{11, 10}, ids(list.getItems()));
    }

    @Test
    public void adRowGoesFifthOnlyInLongPages() throws Exception {
        LoadFirstCallback first = new LoadFirstCallback(list);
        View ad = new View(RuntimeEnvironment.getApplication());
        // With six rows, the ad goes after the fourth, at index 4, and ids reports it as -1: 6, 5,
        // 4, 3, ad, 2, 1.
        new FirstPageTask(first, page(6, 5, 4, 3, 2, 1), ad).run();
        awaitPages(pages, 1);
        assertArrayEquals(new long[]{6, 5, 4, 3, -1, 2, 1}, ids(list.getItems()));
        assertEquals(ad, list.getItems()[4]);

        // The same callback and ad view are reused; a four-row page gets no ad row.
        new FirstPageTask(first, page(4, 3, 2, 1), ad).run();
        awaitPages(pages, 2);
        assertArrayEquals(new long[]{4, 3, 2, 1}, ids(list.getItems()));
    }

    @Test
    public void paramsCarryCursorFiltersAndTopicOrder() {
        // Mode 0 is not topic mode, so topic order 1 adds no "order", and with no lastId set there
        // is no "id" either.
        BbsModeSettings.setBbsMode(0);
        BbsOrderSettings.setBbsTopicOrder(1);
        ParamMap first = list.getParams();
        assertFalse(first.containsKey("id"));
        assertFalse(first.containsKey("order"));

        // lastId is the cursor that getParams sends as "id"; the empty age is left out, while
        // gender and pref pass through as strings.
        list.lastId = 42L;
        list.setGender("1");
        list.setAge("");
        list.setPref("13");
        ParamMap next = list.getParams();
        assertEquals(42L, next.getLong("id"));
        assertEquals("1", next.getString("gender"));
        assertFalse(next.containsKey("age"));
        assertEquals("13", next.getString("pref"));

        // Only topic mode with the by-creation order sends "order".
        BbsModeSettings.setBbsMode(2);
        assertEquals(1, list.getParams().getInt("order"));
        BbsOrderSettings.setBbsTopicOrder(0);
        assertFalse(list.getParams().containsKey("order"));
    }

    @Test
    public void modeDecidesTappingAndSwipeOffsets() {
        // Saving "me" as the uuid makes rows whose friend is "me" count as the user's own.
        SessionManager.saveUuid("me");
        ParamMap mine = new ParamMap("{\"friend\":\"me\"}");
        ParamMap other = new ParamMap("{\"friend\":\"you\"}");
        ParamMap verify = new ParamMap("{\"friend\":\"me\",\"type\":2}");

        // In mode 2 rows can't be tapped, and the user's own row is indented -160 while others are
        // -80; a type 2 row is -80 even when it is the user's own.
        BbsModeSettings.setBbsMode(2);
        list.updateClickable();
        assertFalse(list.isClickable());
        assertEquals(-160, list.friendIndent(mine));
        assertEquals(-80, list.friendIndent(other));
        assertEquals(-80, list.friendIndent(verify));

        // In mode 11 rows can be tapped, and both offsets are 80 less deep than in mode 2: -80 for
        // the user's own row and 0 for others.
        BbsModeSettings.setBbsMode(11);
        list.updateClickable();
        assertTrue(list.isClickable());
        assertEquals(-80, list.friendIndent(mine));
        assertEquals(0, list.friendIndent(other));

        BbsModeSettings.setBbsMode(0);
        list.updateClickable();
        assertTrue(list.isClickable());
    }
}
