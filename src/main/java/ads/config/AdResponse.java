/*
 * Wraps a parsed ad response holding one ImpressionTracker, which keeps the ad's JSON text and its
 * required impression URL. A shared empty instance, whose ad is null, stands for no response.
 */
package ads.config;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class AdResponse {

    private static final AdResponse EMPTY = new AdResponse();

    public final ImpressionTracker ad;

    public AdResponse(JSONObject jsonObject) throws JSONException {
        ad = new ImpressionTracker(jsonObject.getJSONObject("ad"));
    }

    public static AdResponse getEmpty() {
        return EMPTY;
    }

    /**
     * Object identity decides this, since equals is not overridden: only the EMPTY instance
     * matches, never a parsed response.
     */
    public static boolean isEmpty(AdResponse event) {
        return EMPTY.equals(event);
    }

    private AdResponse() {
        ad = null;
    }

    public static class ImpressionTracker {

        public final String json;
        public final URL impUrl;

        public ImpressionTracker(JSONObject jsonObject) throws JSONException {
            this.json = jsonObject.toString();
            try {
                // A malformed impUrl is rethrown as a JSONException.
                this.impUrl = new URL(jsonObject.getString("impUrl"));
            } catch (MalformedURLException e) {
                throw new JSONException(e.getMessage());
            }
        }
    }
}
