/*
 * Drives the profile tab of a launched main screen through its views and checks each outcome
 * twice: on screen, and in the server's user record, which the test reads directly. The setup
 * launches with the EULA already accepted, takes the server's first user as this device's account
 * and opens the profile tab, so every test starts there. The switch helpers read and tap the
 * two-image switch views. Child screens are built from the intents the main screen recorded, and
 * their results are handed back through receiveResult in place of the system delivering them.
 * Calls made as another account go through login and as(...).
 */
package net.selnedor.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import apiserver.ApiData;
import apiserver.ServerTestSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.base.EulaSettings;
import app.base.LockSettings;
import app.base.SessionManager;
import app.net.api.ProfileApi;
import app.net.api.RecoveryApi;
import app.net.api.VerifyApi;
import app.util.ViewUtils;

import net.selnedor.app.common.view.LockLayout;
import net.selnedor.app.profile.ProfileLinearLayout;
import net.selnedor.app.profile.ProfileLockActivity;
import net.selnedor.app.profile.ProfilePickerActivity;
import net.selnedor.app.recovery.RecoveryLayout;
import net.selnedor.app.recovery.RecoverySetActivity;

/**
 * The profile tab against the API server stand-in, as a user runs it from the main screen: a
 * switch reaches profile.php or push.php and shows the server's value after the reload; the ad
 * tracking switch keeps its value on the device; a lock code set there is asked for at the next
 * start; a picked picture is uploaded and shown, and taken down when a verifier rejects it; logout
 * ends the session once the ad has been shown; a recovery code from the old device moves this one
 * to that account, and the tabs load it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest extends ServerTestSupport {
    private MainActivity main;
    /**
     * The first user the server holds after the launch, which the tests treat as the account this
     * device logged in to.
     */
    private ApiData.User user;

    @Before
    public void start() throws Exception {
        newDevice("device-profile");
        EulaSettings.setEulaAccepted(true);
        main = launch();
        // Login and binding run asynchronously, so the user list is read only once the tab bar
        // exists.
        waitFor("main screen bound", () -> main.findViewByName("main_tab") != null);
        user = server.data().users().get(0);
        // The profile tab is shown by clicking its inactive image, "tab_profile_off".
        main.findViewByName("tab_profile_off").performClick();
    }

    /**
     * A switch shows one of two images and counts as on when its "image_off" child is hidden; this
     * reads only what is rendered, not what the server holds.
     */
    private static boolean isOn(MainActivity activity, String name) {
        return ViewUtils.findViewByName(activity.findViewByName(name), "image_off").getVisibility() == View.GONE;
    }

    /**
     * Clicks whichever of the two images is visible, as a user would, so the tap reaches the view
     * that is on screen.
     */
    private static void tap(MainActivity activity, String name) {
        ViewUtils.findViewByName(activity.findViewByName(name), isOn(activity, name) ? "image_on" : "image_off").performClick();
    }

    @Test
    public void switchesReachTheServerAndShowItsValue() throws Exception {
        tap(main, "setting_read_switch");
        // The server record changes first; the switch is checked separately, since it shows the
        // value only after the tab reloads.
        waitFor("read sent", () -> "1".equals(user.profile.get("read")));
        waitFor("read shown", () -> isOn(main, "setting_read_switch"));

        // The push switches are filled from push.php after the tab opens, so the test waits for
        // the user switch to show on before tapping it off.
        waitFor("push settings shown", () -> isOn(main, "setting_push_user_switch"));
        tap(main, "setting_push_user_switch");
        // The push map holds integers, not the strings of the profile map, so the expected value
        // is an Integer.
        waitFor("user push sent", () -> Integer.valueOf(0).equals(user.push.get("user")));
        waitFor("user push shown", () -> !isOn(main, "setting_push_user_switch"));

        // Location asks first, then for the permission; the grant state is what is sent.
        tap(main, "setting_location_switch");
        // Confirms the explanatory dialog; only then is the permission requested.
        main.findViewByName("dialog_ok").performClick();
        // Robolectric records the request instead of showing it, so the test grants the permission
        // on the application and calls onRequestPermissionsResult itself with the recorded request
        // code and a result of 0 (PERMISSION_GRANTED) for two entries.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0, 0});
        waitFor("location sent", () -> "1".equals(user.profile.get("location")));
        waitFor("location shown", () -> isOn(main, "setting_location_switch"));
    }

    @Test
    public void adTrackingSwitchIsStoredOnTheDevice() throws Exception {
        waitFor("ad tracking shown", () -> isOn(main, "setting_ad_tracking_switch"));
        tap(main, "setting_ad_tracking_switch");
        // No wait is needed here, as the ad tracking value is kept on the device rather than sent
        // first.
        assertFalse(isOn(main, "setting_ad_tracking_switch"));
        tap(main, "setting_ad_tracking_switch");
        assertTrue(isOn(main, "setting_ad_tracking_switch"));
    }

    @Test
    public void lockCodeIsAskedAtTheNextStart() throws Exception {
        tap(main, "setting_lock_switch");
        main.findViewByName("dialog_ok").performClick();
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        ProfileLockActivity lock = Robolectric.buildActivity(ProfileLockActivity.class, opened).setup().get();
        LockLayout code = (LockLayout) lock.findViewByName("lock_layout");
        // The code is entered twice, once to set it and once to confirm it; each entry is followed
        // by 200 ms of main-looper time so the layout's delayed step runs before the next one.
        code.setCode("2580");
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        code.setCode("2580");
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // Passing the lock screen's result back is what turns the switch on.
        shadowOf(main).receiveResult(opened, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        assertTrue(isOn(main, "setting_lock_switch"));

        // Finishing every activity makes the next launch a fresh start, which reads the stored
        // lock.
        finishAll();
        final MainActivity again = launch();
        LockLayout startCode = (LockLayout) again.findViewByName("lock_layout");
        startCode.setCode("1111");
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // A wrong code is cleared after the delay and the main screen stays unbound.
        assertEquals("", startCode.getCode());
        assertNull(again.findViewByName("main_tab"));
        startCode.setCode("2580");
        waitFor("main screen bound after the code", () -> again.findViewByName("main_tab") != null);

        // Switching it off, once confirmed, drops the code.
        again.findViewByName("tab_profile_off").performClick();
        waitFor("lock shown on", () -> isOn(again, "setting_lock_switch"));
        tap(again, "setting_lock_switch");
        again.findViewByName("dialog_ok").performClick();
        // Confirming the switch-off clears the stored lock at once, without a server round trip.
        assertFalse(LockSettings.isLocked());
        assertFalse(isOn(again, "setting_lock_switch"));
    }

    @Test
    public void pictureIsShownAtOnceAndTakenDownWhenRejected() throws Exception {
        main.findViewByName("profile_icon_image").performClick();
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        ProfilePickerActivity picker = Robolectric.buildActivity(ProfilePickerActivity.class, opened).setup().get();
        // The picker opens the gallery on its own start; the test answers it with a freshly
        // written 8 x 8 JPEG given by its file URI.
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        File file = File.createTempFile("icon", ".jpg");
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor("uploaded", picker::isFinishing);
        // Result code 1 is the picker's success value, which the test passes on to the main screen
        // unchanged.
        assertEquals(1, shadowOf(picker).getResultCode());
        shadowOf(main).receiveResult(opened, 1, shadowOf(picker).getResultIntent());

        final ImageView icon = (ImageView) main.findViewByName("profile_icon_image");
        // A drawable 8 px wide proves the uploaded picture itself is shown, not a default.
        waitFor("picture shown", () -> iconWidth(icon) == 8);
        // The hash the server stored for the upload, needed to name the picture in the reject
        // call.
        final String hash = user.profile.get("icon");

        ApiData.User verifier = server.data().login("device-verifier");
        // The reject is sent with the verifier's session; it empties the owner's icon field.
        as(verifier, outcome -> VerifyApi.rejectVerify(user.uuid, hash, outcome));
        assertEquals("", user.profile.get("icon"));
        ((ProfileLinearLayout) main.findViewByName("profile")).onRefresh();
        waitFor("default icon shown", () -> iconWidth(icon) != 8);
    }

    private static int iconWidth(ImageView icon) {
        // Anything other than a bitmap drawable reads as width 0, which never matches the 8 px
        // upload.
        return icon.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() : 0;
    }

    @Test
    public void logoutEndsTheSessionAfterTheAd() throws Exception {
        main.findViewByName("link_logout").performClick();
        main.findViewByName("dialog_ok").performClick();
        // After the logout is confirmed, an ad dialog appears; the session ends only once it is
        // dismissed.
        waitFor("ad shown", () -> ShadowDialog.getLatestDialog() != null);
        Dialog ad = ShadowDialog.getLatestDialog();
        ad.dismiss();
        waitFor("main screen closed", main::isFinishing);
        assertNull(SessionManager.getUuid());
        // Both sides are checked: the device forgets the uuid and the server clears this user's
        // token.
        assertNull(user.token);
    }

    @Test
    public void recoveryCodeMovesThisDeviceToTheOldAccount() throws Exception {
        ApiData.User old = server.data().login("device-old");
        as(old, outcome -> ProfileApi.updateProfileField("name", "Old Me", outcome));
        // The recovery code is requested with the old account's session, after naming it so its
        // profile can be told apart.
        String code = as(old, outcome -> RecoveryApi.requestRecovery(false, outcome)).data.getString("code");

        main.findViewByName("recovery_set").performClick();
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        RecoverySetActivity screen = Robolectric.buildActivity(RecoverySetActivity.class, opened).setup().get();
        ((RecoveryLayout) screen.findViewByName("recovery_layout")).setCode(code);
        screen.findViewByName("recovery_send").performClick();
        waitFor("recovered", () -> screen.findViewByName("dialog_ok") != null);
        screen.findViewByName("dialog_ok").performClick();
        // The current tab view is kept so the wait below can tell a newly bound screen from this
        // one.
        final View tabs = main.findViewByName("main_tab");
        shadowOf(main).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals(old.uuid, SessionManager.getUuid());

        // The main screen starts over, and its tabs load as the old account.
        waitFor("main screen bound again", () -> main.findViewByName("main_tab") != null && main.findViewByName("main_tab") != tabs);
        main.findViewByName("tab_profile_off").performClick();
        waitFor("old account shown", () -> "Old Me".equals(text(main, "profile_name_text")));
    }
}
