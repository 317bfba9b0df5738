package net.selnedor.app.mall.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.ParamMap;

/**
 * The mall list request carries the search panel's price, sold and address keys, and only those
 * that are set.
 */
@RunWith(RobolectricTestRunner.class)
public class MallSearchParamsTest {

    @Test
    public void filtersGoIntoTheRequestOnlyWhenSet() {
        MallListView list = new MallListView(RuntimeEnvironment.getApplication(), null);
        assertTrue(list.getParams().isEmpty());

        list.setPrice("3");
        list.setSold("1");
        list.setAddress("13");
        ParamMap params = list.getParams();
        assertEquals("3", params.getString("price"));
        assertEquals("1", params.getString("sold"));
        assertEquals("13", params.getString("address"));
        // A first page carries no paging id.
        assertFalse(params.containsStringKey("id"));

        list.setPrice("");
        list.setSold(null);
        params = list.getParams();
        assertFalse(params.containsStringKey("price"));
        assertFalse(params.containsStringKey("sold"));
        assertEquals("13", params.getString("address"));
    }
}
