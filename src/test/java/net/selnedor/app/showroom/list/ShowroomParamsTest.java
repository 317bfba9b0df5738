package net.selnedor.app.showroom.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.ParamMap;
import app.util.ContextInitializer;

/**
 * The showroom lists one user's items: the mall request carries that user as "friend",
 * next to the mall's own filters; without a user it is the plain mall request.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowroomParamsTest {
    @Test
    public void showroomRequestNamesItsUser() {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        ShowroomListView list = new ShowroomListView(RuntimeEnvironment.getApplication(), null);
        assertFalse(list.getParams().hasValue("friend"));

        ParamMap args = new ParamMap();
        args.putString("friend", "owner-1");
        list.setArguments(args);
        list.setPrice("1000");
        ParamMap params = list.getParams();
        assertEquals("owner-1", params.getString("friend"));
        assertEquals("1000", params.getString("price"));
    }
}
