package net.selnedor.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import apiserver.ApiData;
import apiserver.ApiServer;

import com.google.firebase.messaging.FirebaseMessaging;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.base.EulaSettings;
import app.base.SessionManager;
import app.util.ContextInitializer;
import app.util.StringResources;

import prefs.Preferences;

/**
 * The start job, from the manifest's launcher intent: Remote Config fetched from the stand-in's
 * settings, the EULA (cancel keeps it, accept is remembered), login against the API server
 * stand-in, push registration, and the tabs and header bound to their views.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    /** Activities that launch started; each test finishes them, so none outlives it. */
    static final List<Activity> launched = new ArrayList<>();

    private ApiServer server;

    @Before
    public void start() throws Exception {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        // No session and no EULA flag yet, as on a first start; the store outlives a single test.
        Preferences.clear();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-main");
        server = ApiServer.start();
    }

    @After
    public void stop() {
        finishAll();
        server.stop();
    }

    static void finishAll() {
        for (Activity activity : launched) {
            activity.finish();
        }
        launched.clear();
    }

    /** Starts the manifest's launcher activity as a launcher would. */
    static MainActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity", intent);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        MainActivity main = (MainActivity) Robolectric.buildActivity(type, intent).setup().get();
        launched.add(main);
        return main;
    }

    /** Runs the main looper, with its clock, until the condition holds (answers come from other threads). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    static String text(Activity activity, String name) {
        View view = ((MainActivity) activity).findViewByName(name);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    @Test
    public void cancelKeepsTheEulaWithItsDialog() throws Exception {
        final MainActivity main = launch();
        waitFor("EULA shown", () -> main.findViewByName("eula_cancel") != null);

        main.findViewByName("eula_cancel").performClick();

        assertEquals(StringResources.getString("eula_cancel"), text(main, "dialog_message"));
        assertNotNull(main.findViewByName("eula_ok"));
        assertFalse(EulaSettings.isEulaAccepted());
    }

    @Test
    public void acceptLogsInRegistersPushAndBindsTheTabs() throws Exception {
        final MainActivity main = launch();
        waitFor("EULA shown", () -> main.findViewByName("eula_ok") != null);
        main.findViewByName("eula_ok").performClick();

        waitFor("main screen bound", () -> main.findViewByName("main_tab") != null);
        final ApiData.User user = server.data().users().get(0);
        waitFor("push registered", () -> user.pid != null);
        assertEquals(user.uuid, SessionManager.getUuid());
        assertEquals(user.token, SessionManager.getToken());
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), user.pid);

        // The header and the five tabs are bound; the board tab shows first.
        assertTrue(main.findViewByName("main_header") instanceof MainHeaderLinearLayout);
        assertTrue(main.findViewByName("main_tab") instanceof MainTabLinearLayout);
        assertEquals(View.VISIBLE, main.findViewByName("bbs").getVisibility());
        assertEquals(View.VISIBLE, main.findViewByName("bbs_header").getVisibility());
        for (String tab : new String[] {"member", "mall", "talk", "profile"}) {
            assertEquals(tab, View.GONE, main.findViewByName(tab).getVisibility());
        }
        // A tap on another tab shows it and its header.
        main.findViewByName("tab_talk_off").performClick();
        assertEquals(View.VISIBLE, main.findViewByName("talk").getVisibility());
        assertEquals(View.VISIBLE, main.findViewByName("talk_header").getVisibility());
        assertEquals(View.GONE, main.findViewByName("bbs").getVisibility());

        // Once accepted, the EULA is not shown again: the next start goes straight to login.
        final MainActivity again = launch();
        waitFor("main screen bound again", () -> again.findViewByName("main_tab") != null);
        assertNull(again.findViewByName("eula_ok"));
        assertEquals(1, server.data().users().size());
    }
}
