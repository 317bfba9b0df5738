/*
 * Builds a bare chat list from request arguments and feeds its refresh callback an empty,
 * successful result, then reads the rows the list holds. Rows swaps every row view for an empty
 * View, so only the data path is tested. sent() fills in the arguments that path reads.
 */
package net.selnedor.app.msg.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.ParamMap;

/**
 * The chat list right after sending a picture (request code 3): an empty first load shows the sent
 * message as the only row; opened any other way, it shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgListDefaultRowTest {

    /**
     * Sets the arguments right after construction, before any load, so the callback can see the
     * request code and the picture values.
     */
    static class Rows extends MsgListView {
        Rows(ParamMap args) {
            super(RuntimeEnvironment.getApplication(), null);
            setArguments(args);
        }

        /**
         * A plain View here means no row layout has to be inflated.
         */
        @Override
        public View createView(ParamMap params) {
            return new View(getContext());
        }
    }

    private static ParamMap sent(int requestCode) {
        ParamMap args = new ParamMap();
        args.putString("friend", "f1");
        args.putInt("request_code", requestCode);
        args.putInt("type", 1);
        args.putString("image", "h1");
        return args;
    }

    @Test
    public void anEmptyFirstLoadShowsTheSentPicture() {
        Rows list = new Rows(sent(3));
        // The list is passed as both callback arguments, and onResult(true, empty map) acts as the
        // empty first load.
        new RefreshLoadCallback(list, list).onResult(true, new ParamMap());
        assertEquals(1, list.items.size());
        assertEquals(1, list.getCount());
        ParamMap row = (ParamMap) list.items.get(0);
        // The added row has id 0, and its message is the picture hash "h1" taken from the
        // arguments.
        assertEquals(0L, row.getId());
        assertEquals("h1", row.getString("message"));
        assertTrue(row.getBoolean("safety"));

        // Request code 1, with the same picture arguments, adds no row.
        Rows other = new Rows(sent(1));
        new RefreshLoadCallback(other, other).onResult(true, new ParamMap());
        assertEquals(0, other.items.size());
    }
}
