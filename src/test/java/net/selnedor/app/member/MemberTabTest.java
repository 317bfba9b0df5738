package net.selnedor.app.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import apiserver.ApiData;
import apiserver.ServerTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.net.api.LocationApi;
import app.util.ViewUtils;
import net.selnedor.app.friend.FriendActivity;
import net.selnedor.app.main.MainActivity;
import net.selnedor.app.map.MapOverlayBase;
import net.selnedor.app.map.MapView;
import net.selnedor.app.msg.MsgActivity;

/**
 * The members tab against the API server stand-in, from the main screen: the member list
 * (peta.php) with its row actions; the header's mode button to the picture list (pic.php) three
 * icons a row, then to the location map (location.php) pinning the members who share a position
 * inside the shown area, this device's sent from its location switch.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberTabTest extends ServerTestSupport {
    private final Context context = RuntimeEnvironment.getApplication();
    private ApiData data;

    @Before
    public void start() throws Exception {
        newDevice("device-member");
        data = server.data();
    }

    private ApiData.User member(String device, String name, String icon) {
        ApiData.User user = data.login(device);
        user.profile.put("name", name);
        user.profile.put("icon", icon);
        return user;
    }

    private static int rows(ListView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    @Test
    public void memberListOpensChatOrFriendAndDeletesRows() throws Exception {
        member("device-hanako", "Hanako", "");
        final MainActivity main = startMain();

        main.findViewByName("tab_member_off").performClick();
        final ListView list = (ListView) main.findViewByName("peta_list");
        // Newest first: the caller's own row, then Hanako.
        waitFor("members listed", () -> rows(list) == 2);
        View hanako = list.getChildAt(1);
        assertEquals("Hanako", ((TextView) ViewUtils.findViewByName(hanako, "peta_item_name")).getText().toString());

        list.performItemClick(hanako, 1, 1);
        Intent chat = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MsgActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(data.users().get(0).uuid, chat.getStringExtra("friend"));
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(FriendActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ViewUtils.findViewByName(hanako, "peta_item_delete").performClick();
        waitFor("row deleted", () -> rows(list) == 1);
    }

    @Test
    public void modeButtonShowsPicturesThenTheMapWithThePositionTheAppSent() throws Exception {
        ApiData.User hidden = member("device-hidden", "Hidden", "i2");
        ApiData.User far = member("device-far", "Far", "i3");
        member("device-quiet", "Quiet", "i4");
        member("device-fourth", "Fourth", "i1");
        final MainActivity main = startMain();
        share(hidden, 35.97, 138.04, "0");
        share(far, 35.97, 170.0, "1");

        // This device, at the map's default place, turns its location switch on.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(35.97);
        here.setLongitude(138.04);
        Shadows.shadowOf(context.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.findViewByName("tab_profile_off").performClick();
        ViewUtils.findViewByName(main.findViewByName("setting_location_switch"), "image_off").performClick();
        main.findViewByName("dialog_ok").performClick();

        // Four members have an icon: a full row of three and a row of one; a picture opens its friend screen.
        main.findViewByName("tab_member_off").performClick();
        View mode = ViewUtils.findViewByName(main.findViewByName("member_header"), "header_mode");
        mode.performClick();
        final ListView pics = (ListView) main.findViewByName("pic_list");
        waitFor("pictures listed", () -> rows(pics) == 2);
        View last = (View) pics.getAdapter().getItem(1);
        assertEquals(View.INVISIBLE, ViewUtils.findViewByName(last, "pic_item_icon_1").getVisibility());
        ViewUtils.findViewByName(last, "pic_item_icon_0").performClick();
        assertEquals(FriendActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The map pins only this device: Hidden's switch is off and Far is outside the area.
        mode.performClick();
        assertEquals(View.GONE, main.findViewByName("member_pic").getVisibility());
        final MapView map = (MapView) main.findViewByName("mapView");
        waitFor("pinned", () -> pins(map) > 0);
        assertEquals(1, pins(map));
    }

    /** Posts the member's position from its own session, and sets its location switch. */
    private void share(ApiData.User user, double lat, double lng, String shared) throws Exception {
        assertTrue(as(user, outcome -> LocationApi.updateLocation(lat, lng, outcome)).result);
        user.profile.put("location", shared);
    }

    private static int pins(ViewGroup map) {
        int pins = 0;
        for (int i = 0; i < map.getChildCount(); i++) {
            if (map.getChildAt(i) instanceof MapOverlayBase) {
                pins++;
            }
        }
        return pins;
    }
}
