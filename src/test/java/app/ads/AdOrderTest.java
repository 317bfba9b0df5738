/*
 * Checks the weighted ad order and the ad level. selectAdNetwork picks one network code from five
 * weights. buildAdOrder turns a weight config into an order that lists each weighted network once,
 * heavier ones tending to come first. Levels set through AdLevelSettings include the lower ones.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.AdLevelSettings;
import app.base.ParamMap;
import prefs.PrefsStore;

/**
 * The ad order that banners and interstitials follow: network codes 1=imobile, 3=zucks, 4=maio,
 * 5=admob, 6=inhouse, drawn by weight from the "ad_&lt;group&gt;" config; and the ad level that gates them.
 */
@RunWith(RobolectricTestRunner.class)
public class AdOrderTest {

    @Test
    public void selectAdNetworkDrawsOnlyAmongWeightedNetworks() {
        // With every weight 0 the result is 0. The argument positions map to codes 1, 3, 5, 4, 6
        // in turn, so the third weight picks 5 and the fourth picks 4.
        assertEquals(0, AdNetworkSelector.selectAdNetwork(0, 0, 0, 0, 0));
        assertEquals(1, AdNetworkSelector.selectAdNetwork(7, 0, 0, 0, 0));
        assertEquals(3, AdNetworkSelector.selectAdNetwork(0, 7, 0, 0, 0));
        assertEquals(5, AdNetworkSelector.selectAdNetwork(0, 0, 7, 0, 0));
        assertEquals(4, AdNetworkSelector.selectAdNetwork(0, 0, 0, 7, 0));
        assertEquals(6, AdNetworkSelector.selectAdNetwork(0, 0, 0, 0, 7));
    }

    @Test
    public void buildAdOrderListsEachWeightedNetworkOnce() {
        final ParamMap params = new ParamMap("{\"imobile\":10,\"zucks\":20,\"admob\":30,\"maio\":0,\"inhouse\":40}");
        // Repeated 50 times because the draw is random. Sorting drops the order, so only
        // membership is checked, and code 4, with weight 0, must never appear.
        for (int i = 0; i < 50; i++) {
            final int[] order = AdOrderBase.buildAdOrder(params);
            Arrays.sort(order);
            assertArrayEquals(new int[] {1, 3, 5, 6}, order);
        }
        // a missing key weighs 0; no config gives no order
        assertArrayEquals(new int[] {4}, AdOrderBase.buildAdOrder(new ParamMap("{\"maio\":3}")));
        // An empty config and a null config both give null rather than an empty array.
        assertNull(AdOrderBase.buildAdOrder(new ParamMap()));
        assertNull(AdOrderBase.buildAdOrder(null));
    }

    @Test
    public void heavierNetworkComesFirstInProportion() {
        final ParamMap params = new ParamMap("{\"imobile\":1,\"admob\":9}");
        int admobFirst = 0;
        // With weights 1 and 9, code 5 comes first with chance 9/10; the bounds 300 and 400 leave
        // room for chance.
        for (int i = 0; i < 400; i++) {
            final int[] order = AdOrderBase.buildAdOrder(params);
            // Both keys carry a positive weight, so every order has exactly two entries.
            assertEquals(2, order.length);
            if (order[0] == 5) {
                admobFirst++;
            }
        }
        // 360 expected
        assertTrue("admob first " + admobFirst + " of 400", admobFirst > 300 && admobFirst < 400);
    }

    @Test
    public void adLevelsAreCumulative() {
        PrefsStore.initialize(RuntimeEnvironment.getApplication());

        // The level is set before each check, so no result depends on a value left from an earlier
        // test.
        AdLevelSettings.setAdLevel(0);
        assertFalse(AdLevelSettings.hasAdLevelOne());
        assertFalse(AdLevelSettings.hasAdLevelTwo());
        AdLevelSettings.setAdLevel(1);
        assertTrue(AdLevelSettings.hasAdLevelOne());
        assertFalse(AdLevelSettings.hasAdLevelTwo());
        // Setting 2 turns on both checks, while setting 1 turned on only the first.
        AdLevelSettings.setAdLevel(2);
        assertTrue(AdLevelSettings.hasAdLevelOne());
        assertTrue(AdLevelSettings.hasAdLevelTwo());
    }
}
