package apiserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.activity.IntentActivity;
import app.base.ParamMap;
import app.base.SessionManager;
import app.net.api.BbsApi;
import app.net.api.CallbackHelper;
import app.net.api.LoginApi;
import app.net.api.TalkApi;
import app.util.ContextInitializer;

import net.selnedor.app.main.MainActivity;

import prefs.Preferences;

/**
 * What the tests against the API server stand-in share: starting it and a device, logins, the
 * answers of API calls, waiting for them, and the main screen as a launcher starts it.
 */
public class ServerTestSupport {
    /** Activities that launch started; finishAll finishes them, so none outlives its test. */
    public static final List<Activity> launched = new ArrayList<>();

    /** What an API callback hears: the params sent, then the result and its data. */
    public static class Outcome implements CallbackHelper.ResultCallback {
        public ParamMap sent;
        public Boolean result;
        public ParamMap data;

        @Override
        public void onData(ParamMap params) {
            sent = params;
        }

        @Override
        public void onResult(boolean result, ParamMap params) {
            this.result = result;
            this.data = params;
        }
    }

    /** The stand-in of a test class that extends this one, started before each of its tests. */
    protected ApiServer server;

    @Before
    public void startStandIn() throws IOException {
        server = startServer();
    }

    @After
    public void stopStandIn() {
        finishAll();
        server.stop();
    }

    /** Activates Remote Config, which points the app at the stand-in, and starts the stand-in. */
    public static ApiServer startServer() throws IOException {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        FirebaseRemoteConfig.getInstance().fetch();
        FirebaseRemoteConfig.getInstance().activate();
        return ApiServer.start();
    }

    /** A first start on this device: no session or other preference yet (the store outlives a test). */
    public static void newDevice(String device) {
        Context context = RuntimeEnvironment.getApplication();
        ContextInitializer.initialize(context);
        Preferences.clear();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, device);
    }

    /** Logs in as the user of this device and keeps that session; returns the user's uuid. */
    public static String loginAs(String device) throws InterruptedException {
        newDevice(device);
        Outcome login = new Outcome();
        LoginApi.login(login);
        ParamMap session = await(login);
        SessionManager.saveUuid(session.getString("uuid"));
        SessionManager.saveToken(session.getString("token"));
        return session.getString("uuid");
    }

    /** Makes one API call as another user (the session is read when the call is made) and waits for it. */
    public static Outcome as(ApiData.User other, Consumer<Outcome> call) throws InterruptedException {
        String uuid = SessionManager.getUuid();
        String token = SessionManager.getToken();
        SessionManager.saveUuid(other.uuid);
        SessionManager.saveToken(other.token);
        Outcome outcome = new Outcome();
        call.accept(outcome);
        SessionManager.saveUuid(uuid);
        SessionManager.saveToken(token);
        waitFor("answered", () -> outcome.result != null);
        return outcome;
    }

    /** Posts a board message as the logged-in user and returns the server's answer (its id and uxid). */
    public static ParamMap post(String message) throws InterruptedException {
        Outcome posted = new Outcome();
        BbsApi.addBbsMessage(message, "", posted);
        return await(posted);
    }

    /** The newest talk of the logged-in user, as talk.php lists it. */
    public static ParamMap latestTalk() throws InterruptedException {
        Outcome talks = new Outcome();
        TalkApi.fetchTalk(-1, talks);
        return await(talks).putNew(0);
    }

    /** Runs the main looper, with its clock, until the condition holds (answers come from other threads). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** A page as the API answers a list: one {"id": n} a row. */
    public static ParamMap page(long... ids) {
        StringBuilder json = new StringBuilder("[");
        for (long id : ids) {
            json.append(json.length() > 1 ? "," : "").append("{\"id\":").append(id).append('}');
        }
        return new ParamMap(json.append(']').toString());
    }

    /** The ids of the rows' items; -1 for a row without one, such as an ad. */
    public static long[] ids(View[] rows) {
        long[] ids = new long[rows.length];
        for (int i = 0; i < rows.length; i++) {
            ids[i] = rows[i].getTag() == null ? -1 : ((ParamMap) rows[i].getTag()).getId();
        }
        return ids;
    }

    /** Waits until a list has applied count pages, which its listener adds to pages. */
    public static void awaitPages(List<Integer> pages, int count) throws InterruptedException {
        waitFor(pages.toString(), () -> pages.size() >= count);
        // Runs what the page posted after itself, such as the check for more.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pages.toString(), count, pages.size());
    }

    /** Waits for the answer of a call, which must be a success, and returns its data. */
    public static ParamMap await(Outcome outcome) throws InterruptedException {
        waitFor("answer", () -> outcome.result != null);
        assertTrue(String.valueOf(outcome.data), outcome.result);
        return outcome.data;
    }

    /** Starts target from the screen with this request code and hands back its result as Android does. */
    public static void answer(IntentActivity screen, Class<?> target, int request, int result, Intent data) {
        screen.launchForResultWithData(target, request, new ParamMap());
        Intent sent = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(sent, result, data);
    }

    /** Starts the manifest's launcher activity as a launcher would. */
    public static MainActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity", intent);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        MainActivity main = (MainActivity) Robolectric.buildActivity(type, intent).setup().get();
        launched.add(main);
        return main;
    }

    /** Launches the app on a first start and accepts the EULA: the main screen with its tabs. */
    public static MainActivity startMain() throws Exception {
        MainActivity main = launch();
        waitFor("EULA shown", () -> main.findViewByName("eula_ok") != null);
        main.findViewByName("eula_ok").performClick();
        waitFor("main screen bound", () -> main.findViewByName("main_tab") != null);
        return main;
    }

    public static void finishAll() {
        for (Activity activity : launched) {
            activity.finish();
        }
        launched.clear();
    }

    /** The text of the named view, or null while the screen has no such view. */
    public static String text(MainActivity main, String name) {
        View view = main.findViewByName(name);
        return view == null ? null : ((TextView) view).getText().toString();
    }
}
