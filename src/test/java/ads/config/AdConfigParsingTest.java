/*
 * Checks how AdSlotConfig and AdResponse read their JSON. Each slot test builds its config from
 * one helper and varies only the refresh and filler fragments. The refresh interval is read in
 * seconds and kept in milliseconds, and a missing filler reads as empty text. A malformed no-ad
 * URL surfaces as a JSONException.
 */
package ads.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

/** The banner config and ad response that the zucks banner is shown from. */
public class AdConfigParsingTest {

    /**
     * Both fragments are spliced in raw after the noAdUrl pair, so a non-empty one must start with
     * a comma; passing "" for both leaves only size, template and noAdUrl.
     */
    private static JSONObject slot(String refresh, String filler) throws JSONException {
        return new JSONObject("{\"size\":{\"width\":320,\"height\":50},\"template\":\"<p>{{ad}}</p>\","
                + "\"noAdUrl\":\"https://ads.test/noad\"" + refresh + filler + "}");
    }

    @Test
    public void refreshIntervalIsSecondsAndOffWhenMissingOrNotPositive() throws JSONException {
        // An interval of 30 comes back as 30000 in intervalMillis, that is seconds times 1000.
        AdSlotConfig config = new AdSlotConfig(slot(",\"refresh\":{\"interval\":30}", ""));
        assertTrue(config.refresh.enabled);
        assertEquals(30000L, config.refresh.intervalMillis);
        assertEquals(320, config.size.width);
        assertEquals("https://ads.test/noad", config.noAdUrl.toString());

        assertFalse(new AdSlotConfig(slot("", "")).refresh.enabled);
        // A missing refresh object and an interval of 0 both leave refresh disabled.
        assertFalse(new AdSlotConfig(slot(",\"refresh\":{\"interval\":0}", "")).refresh.enabled);
    }

    @Test
    public void fillerIsKeptAsJsonTextWhenPresent() throws JSONException {
        AdSlotConfig without = new AdSlotConfig(slot("", ""));
        assertFalse(without.hasFiller);
        assertEquals("", without.filler);

        AdSlotConfig with = new AdSlotConfig(slot("", ",\"filler\":{\"img\":\"a.png\"}"));
        assertTrue(with.hasFiller);
        // filler holds the object as JSON text, so parsing it again gives back its keys.
        assertEquals("a.png", new JSONObject(with.filler).getString("img"));
    }

    @Test(expected = JSONException.class)
    public void malformedNoAdUrlIsAJsonError() throws JSONException {
        JSONObject json = slot("", "");
        // put replaces the valid URL in the JSON before AdSlotConfig reads it, so the error comes
        // from the constructor.
        json.put("noAdUrl", "not a url");
        new AdSlotConfig(json);
    }

    @Test
    public void onlyTheSharedEmptyResponseIsEmpty() throws JSONException {
        AdResponse response = new AdResponse(new JSONObject("{\"ad\":{\"impUrl\":\"https://ads.test/imp\",\"title\":\"x\"}}"));
        assertFalse(AdResponse.isEmpty(response));
        // Only the instance from getEmpty counts as empty here; a parsed response with an ad does
        // not.
        assertTrue(AdResponse.isEmpty(AdResponse.getEmpty()));
        assertEquals("https://ads.test/imp", response.ad.impUrl.toString());
        assertEquals("x", new JSONObject(response.ad.json).getString("title"));
    }
}
