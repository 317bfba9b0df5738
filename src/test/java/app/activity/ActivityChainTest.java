/*
 * Checks, under Robolectric, what a LayoutNamedActivity subclass gains. Its intent extras read
 * back through getIntentData. It is registered as the current context and as the found activity of
 * its class until it finishes. Strings and ids looked up by name give null or -1 on a miss.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import app.util.ActivityUtils;
import app.util.AppContextHolder;
import app.util.ContextInitializer;
import app.util.StringResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What every screen gets from the base activity chain: its launch data, its registration as the
 * current context and as the live activity of its class, and resources looked up by name.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityChainTest {

    /**
     * It has no members of its own, so all behavior seen comes from LayoutNamedActivity and its
     * parents.
     */
    public static class ScreenActivity extends LayoutNamedActivity {
    }

    @Test
    public void screenIsRegisteredWhileAliveAndReadsItsLaunchData() {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScreenActivity.class).putExtra("friend", "f1");
        // Driven through create, start and resume, so the screen is resumed before its
        // registration is checked.
        ActivityController<ScreenActivity> controller = Robolectric.buildActivity(ScreenActivity.class, intent).create().start().resume();
        ScreenActivity screen = controller.get();

        assertEquals("f1", screen.getIntentData().getString("friend"));
        assertSame(screen, AppContextHolder.getContext());
        assertSame(screen, ActivityUtils.findActivity(ScreenActivity.class));

        screen.finish();
        // Right after finish(), the lookup by class already gives null.
        assertNull(ActivityUtils.findActivity(ScreenActivity.class));
    }

    @Test
    public void resourcesAreFoundByNameAfterAMiss() {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());

        // The misses come first, so the later lookups show that a miss leaves the lookups by name
        // working.
        assertNull(StringResources.getString("no_such_string"));
        assertEquals(-1, app.util.IdResources.getIdOf("no_such_view"));
        assertEquals("Chat", StringResources.getString("app_name"));
        // The cache resolves type and name to the same id as the generated R constant.
        assertEquals(net.selnedor.app.R.string.app_name, app.util.ResourceIdCache.getResourceId("string", "app_name"));
    }
}
