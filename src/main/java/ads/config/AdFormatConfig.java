/*
 * Parses one ad format's JSON into immutable settings: a display rate, portrait and landscape
 * OrientationConfig objects, each holding an AdSize and a template string, and a fallback URL.
 * Keys are read in order, and any required key that is missing or mistyped ends construction with
 * a JSONException.
 */
package ads.config;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class AdFormatConfig {

    public final double displayRate;
    public final OrientationConfig portrait;
    public final OrientationConfig landscape;
    public final URL noAdUrl;

    public AdFormatConfig(JSONObject jsonObject) throws JSONException {
        double displayRate;
        // A missing or non-numeric displayRate falls back to 1.0 instead of failing the parse.
        try {
            displayRate = jsonObject.getDouble("displayRate");
        } catch (JSONException ignore) {
            displayRate = 1.0;
        }
        this.displayRate = displayRate;
        this.portrait = new OrientationConfig(jsonObject.getJSONObject("portrait"));
        this.landscape = new OrientationConfig(jsonObject.getJSONObject("landscape"));
        // A malformed noAdUrl is rethrown as JSONException, so callers handle only one exception
        // type.
        try {
            this.noAdUrl = new URL(jsonObject.getString("noAdUrl"));
        } catch (MalformedURLException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public static class OrientationConfig {

        public final AdSize size;
        public final String template;

        public OrientationConfig(JSONObject jsonObject) throws JSONException {
            this.size = new AdSize(jsonObject.getJSONObject("size"));
            this.template = jsonObject.getString("template");
        }
    }
}
