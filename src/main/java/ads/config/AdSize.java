/*
 * Immutable width and height pair, built from ints or from a JSON object whose width and height
 * keys are both required integers.
 */
package ads.config;

import org.json.JSONException;
import org.json.JSONObject;

public class AdSize {

    public final int width;
    public final int height;

    public AdSize(JSONObject jsonObject) throws JSONException {
        this(jsonObject.getInt("width"), jsonObject.getInt("height"));
    }

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
