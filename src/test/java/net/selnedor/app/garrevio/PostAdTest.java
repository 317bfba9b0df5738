package net.selnedor.app.garrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.ApiData;
import apiserver.ServerTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.MaioInterstitialBase;
import app.base.AdLevelSettings;
import app.base.ParamMap;
import app.base.SessionManager;

import prefs.Preferences;

/**
 * The ads around a board post, in the ad order of the settings: at ad level 2 the post waits for
 * the int_movie ad and is sent once it has been seen; the server's refusal of a post of a user
 * shown ads asks for an ad, and each network of int_rect (i-mobile and maio) is tried before its
 * reason shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PostAdTest extends ServerTestSupport {
    private GarreVioActivity composer;
    private ApiData.User user;

    @Before
    public void start() throws Exception {
        Preferences.clear();
        user = server.data().login("device-post");
        SessionManager.saveUuid(user.uuid);
        SessionManager.saveToken(user.token);
        AdLevelSettings.setAdLevel(2);
        composer = Robolectric.buildActivity(GarreVioActivity.class).setup().get();
    }

    @After
    public void stop() {
        composer.finish();
    }

    @Test
    public void levelTwoPostIsSentOnceTheAdIsSeen() throws Exception {
        ((EditText) composer.findViewByName("post_message")).setText("After the ad");
        composer.findViewByName("post_send").performClick();
        composer.findViewByName("dialog_ok").performClick();

        waitFor("ad shown", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(composer.isFinishing());
        Dialog ad = ShadowDialog.getLatestDialog();
        ad.dismiss();

        waitFor("posted", composer::isFinishing);
        assertEquals(1, shadowOf(composer).getResultCode());
        assertEquals("After the ad", new ParamMap(shadowOf(composer).getResultIntent()).getString("message"));
    }

    @Test
    public void refusedPostOfAnAdLevelOneUserTriesEachRectAdThenShowsTheReason() throws Exception {
        MaioInterstitialBase.maioAd = null;
        user.adLevel = 1;
        AdLevelSettings.setAdLevel(1);
        ((EditText) composer.findViewByName("post_message")).setText("With a picture");
        composer.imageHash = "lost-upload"; // a picture whose upload the server does not hold
        composer.findViewByName("post_send").performClick();

        String reason = "The picture was not uploaded. Please attach it again.";
        waitFor("reason shown", () -> composer.findViewByName("toast") != null
                && reason.equals(((TextView) composer.findViewByName("toast")).getText().toString()));
        assertNotNull("maio tried", MaioInterstitialBase.maioAd);
    }
}
