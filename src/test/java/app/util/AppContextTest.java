package app.util;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The context that resources, preferences, toasts and dialogs use.
 */
@RunWith(RobolectricTestRunner.class)
public class AppContextTest {

    @Test
    public void newestScreenIsChosenAndTheApplicationIsTheFallback() {
        AppContextHolder.contexts.clear();
        Application application = RuntimeEnvironment.getApplication();

        // as the push service registers it, with no screen open
        ContextInitializer.initialize(application);
        assertSame(application, AppContextHolder.getContext());

        Activity first = Robolectric.buildActivity(Activity.class).get();
        ContextInitializer.initialize(first);
        assertSame(first, AppContextHolder.getContext());
    }
}
