package net.selnedor.app.main;

import static apiserver.ServerTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import apiserver.ApiData;
import apiserver.ApiServer;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.EulaSettings;
import app.base.SessionManager;
import app.util.StringResources;

/**
 * The start job, from the manifest's launcher intent: Remote Config fetched from the stand-in's
 * settings, the EULA (cancel keeps it, accept is remembered), login against the API server
 * stand-in, push registration, and the tabs and header bound to their views.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // No session and no EULA flag yet, as on a first start.
        newDevice("device-main");
        server = ApiServer.start();
    }

    @After
    public void stop() {
        finishAll();
        server.stop();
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
        final MainActivity main = startMain();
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
