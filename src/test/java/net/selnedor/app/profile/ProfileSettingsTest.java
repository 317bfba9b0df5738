package net.selnedor.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.base.ParamMap;
import app.util.ContextInitializer;
import app.util.ViewUtils;
import net.selnedor.app.common.view.SwitchLayout;

/**
 * The profile tab: each setting switch and each of the UID, picture, logout, review and recovery
 * controls reaches its own callback (MainProfileScreen turns each callback into one setting), a
 * tap leaves the switch as it was until the next bind, and a bind shows the stored values.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {
    private ProfileLinearLayout profile;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void open() {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        profile = new ProfileLinearLayout(RuntimeEnvironment.getApplication(), null);
        profile.setListener((ProfileToggleLayout.ToggleListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ProfileToggleLayout.ToggleListener.class},
                (proxy, method, args) -> {
                    calls.add(args == null ? method.getName() : method.getName() + " " + args[0]);
                    return null;
                }));
    }

    private View view(String name) {
        return ViewUtils.findViewByName(profile, name);
    }

    /** A switch shows on by hiding its off image. */
    private boolean isOn(String switchName) {
        return ViewUtils.findViewByName(view(switchName), "image_off").getVisibility() == View.GONE;
    }

    @Test
    public void eachSwitchReachesItsOwnSetting() {
        String[][] switches = {
            {"setting_call_answer_switch", "setCallAnswer"},      // call answer
            {"setting_call_offer_switch", "setCallOffer"},        // call offer
            {"setting_push_fav_switch", "setPushFavorite"},       // favourite push
            {"setting_push_mention_switch", "setPushMention"},    // mention push
            {"setting_push_node_switch", "setPushNode"},          // node push
            {"setting_push_thread_switch", "setPushThread"},      // thread push
            {"setting_push_room_switch", "setPushRoom"},          // room push
            {"setting_push_user_switch", "setPushUser"},          // user push
            {"setting_push_play_switch", "setPushSound"},         // push sound
            {"setting_push_vibrate_switch", "setPushVibration"},  // push vibration
            {"setting_preview_switch", "setPreview"},             // preview
            {"setting_back_switch", "setBackEnabled"},            // back
            {"setting_report_switch", "setReport"},               // report
            {"setting_lock_switch", "setLockCode"},               // lock code
            {"setting_location_switch", "setLocation"},           // location
            {"setting_read_switch", "setReadFlag"},               // read flag
            {"setting_sensitive_switch", "setSensitive"},         // sensitive
            {"profile_uid_findme_switch", "setFindMe"},           // find me
            {"setting_ad_tracking_switch", "setAdTracking"},      // ad tracking
        };
        for (String[] entry : switches) {
            SwitchLayout switchLayout = (SwitchLayout) view(entry[0]);
            boolean wasOn = isOn(entry[0]);
            calls.clear();

            switchLayout.toggle();

            assertEquals(entry[0], Collections.singletonList(entry[1] + " " + !wasOn), calls);
            assertEquals(entry[0], wasOn, isOn(entry[0]));
        }
    }

    @Test
    public void linksReachTheirActionsExceptWhileAFieldIsEdited() {
        String[][] links = {
            {"profile_uid_layout", "editUid"},        // UID set
            {"profile_icon_image", "pickIcon"},       // profile picture
            {"link_logout", "requestLogout"},         // logout
            {"link_review", "openReview"},            // store page
            {"recovery_get", "showRecoveryCode"},     // recovery code
            {"recovery_set", "useRecoveryCode"},      // recovery set
        };
        for (String[] link : links) {
            calls.clear();
            view(link[0]).performClick();
            assertEquals(link[0], Collections.singletonList(link[1]), calls);
        }

        view("profile_name_layout").setVisibility(View.VISIBLE);
        calls.clear();
        view("link_logout").performClick();
        view("recovery_get").performClick();
        assertTrue(calls.isEmpty());
    }

    @Test
    public void bindShowsTheStoredValues() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        profile.profileData = new ParamMap();
        profile.profileData.putInt("location", 1);
        profile.profileData.putInt("findme", 1);
        profile.profileData.putInt("sensitive", 1);
        profile.profileData.putInt("read", 0);
        profile.profileData.putString("uid", "taro_01");
        profile.settingsData = new ParamMap();
        profile.settingsData.putInt("fav", 1);
        profile.settingsData.putInt("mention", 0);

        profile.bindProfile();

        assertTrue(isOn("setting_location_switch"));
        assertTrue(isOn("profile_uid_findme_switch"));
        assertTrue(isOn("setting_sensitive_switch"));
        assertTrue(!isOn("setting_read_switch"));
        assertTrue(isOn("setting_push_fav_switch"));
        assertTrue(!isOn("setting_push_mention_switch"));
        assertEquals("taro_01", ((TextView) view("profile_uid")).getText().toString());

        // Without the location permission the switch is off whatever the stored flag says; an
        // empty sensitive flag is off too.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        profile.profileData.putString("sensitive", "");
        profile.bindProfile();
        assertTrue(!isOn("setting_location_switch"));
        assertTrue(!isOn("setting_sensitive_switch"));
    }
}
