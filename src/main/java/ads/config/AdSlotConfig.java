/*
 * Parses an ad slot's JSON into a size, refresh settings, a template, optional filler JSON and a
 * fallback URL. Size, template and noAdUrl are required; refresh and filler may be absent.
 */
package ads.config;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class AdSlotConfig {

    public final AdSize size;
    public final RefreshConfig refresh;
    public final String template;
    public final boolean hasFiller;
    public final String filler;
    public final URL noAdUrl;

    public AdSlotConfig(JSONObject jsonObject) throws JSONException {
        size = new AdSize(jsonObject.getJSONObject("size"));
        refresh = new RefreshConfig(jsonObject.optJSONObject("refresh"));
        template = jsonObject.getString("template");
        // An absent filler leaves hasFiller false and filler empty; a present one is kept as
        // serialized JSON text.
        JSONObject fillerObject = jsonObject.optJSONObject("filler");
        if (fillerObject == null) {
            hasFiller = false;
            filler = "";
        } else {
            hasFiller = true;
            filler = fillerObject.toString();
        }
        try {
            noAdUrl = new URL(jsonObject.getString("noAdUrl"));
        } catch (MalformedURLException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public static class RefreshConfig {

        public final boolean enabled;
        public final long intervalMillis;

        private RefreshConfig(JSONObject jsonObject) throws JSONException {
            // A missing refresh object, or an interval of zero or less, disables refresh with a
            // zero interval; a refresh object that lacks interval throws from getLong.
            if (jsonObject == null || jsonObject.getLong("interval") <= 0) {
                enabled = false;
                intervalMillis = 0;
            } else {
                enabled = true;
                // The interval is given in seconds, so 30 becomes 30000 ms.
                intervalMillis = jsonObject.getLong("interval") * 1000;
            }
        }
    }
}
