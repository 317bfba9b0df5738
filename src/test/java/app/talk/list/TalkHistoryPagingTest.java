/*
 * Gives a TalkHistoryView subclass bare tagged rows, feeds it pages through LoadCallback and
 * NextCallback, and counts finished loads through a proxy listener that records the first argument
 * of onItemAction. A load replaces the rows and a next page appends. Each finished page, failed
 * ones included, reports once to the listener. getSwipeOffset is checked separately per talk mode.
 */
package app.talk.list;

import static apiserver.ServerTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.ParamMap;
import app.util.ContextInitializer;

/**
 * The latest talks of the talk tab: how loaded pages merge into the rows, and how far a row swipes
 * open for its mute, block and delete buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class TalkHistoryPagingTest {
    /** Rows are plain views tagged with their talk: the row layouts are not in these resources. */
    static class Rows extends TalkHistoryView {
        /**
         * No attribute set is passed because the view is built in code, not inflated.
         */
        Rows(Context context) {
            super(context, null);
        }

        @Override
        public View createView(ParamMap item) {
            View row = new View(getContext());
            row.setTag(item);
            return row;
        }
    }

    private Rows list;
    private final ArrayList<Integer> pages = new ArrayList<>();

    @Before
    public void init() {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        list = new Rows(RuntimeEnvironment.getApplication());
        // A dynamic proxy stands in for the listener. Only onItemAction is recorded, and every
        // other listener method does nothing and returns null. The recorded value is 0 after a
        // load and 1 after a next page, as the final assertion shows.
        list.setListener((TalkActionView.TalkActionListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{TalkActionView.TalkActionListener.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onItemAction")) {
                        pages.add((Integer) args[0]);
                    }
                    return null;
                }));
    }

    @Test
    public void loadReplacesRowsAndNextAppends() throws Exception {
        new LoadCallback(list).onResult(true, page(3, 2));
        // Each step waits until one more action has been recorded before feeding the next page, so
        // the pages are applied in this order.
        awaitPages(pages, 1);
        new NextCallback(list).onResult(true, page(1));
        awaitPages(pages, 2);
        // The first load gives rows 3 and 2, and the next page appends 1 after them.
        assertArrayEquals(new long[]{3, 2, 1}, ids(list.getItems()));

        // A failed page still ends the load.
        new NextCallback(list).onResult(false, new ParamMap());
        awaitPages(pages, 3);

        new LoadCallback(list).onResult(true, page(5, 4));
        awaitPages(pages, 4);
        // A fresh load after paging drops 3, 2 and 1, leaving only 5 and 4.
        assertArrayEquals(new long[]{5, 4}, ids(list.getItems()));
        // Load, next, failed next, load: 0, 1, 1, 0.
        assertEquals("[0, 1, 1, 0]", pages.toString());
    }

    @Test
    public void swipeOpensFurtherForChatsThanForNodes() {
        // A map with no mode swipes 0. Mode 0 opens to -240, three times as far as the -80 of
        // modes 11 and 5.
        assertEquals(0, list.getSwipeOffset(new ParamMap()));
        assertEquals(-240, list.getSwipeOffset(new ParamMap("{\"mode\":0}")));
        assertEquals(-80, list.getSwipeOffset(new ParamMap("{\"mode\":11}")));
        assertEquals(-80, list.getSwipeOffset(new ParamMap("{\"mode\":5}")));
    }
}
