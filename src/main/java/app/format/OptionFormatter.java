package app.format;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AssetReader;

/**
 * Turns an option key into the text shown for it, from the same asset list that the option
 * pickers show: a JSON array of objects with "key" and "val", such as
 * [{"key":"1","val":"北海道"}, ...]. Each list is read once.
 */
abstract class OptionFormatter {
    private static final HashMap<String, JSONArray> lists = new HashMap<>();

    /**
     * The "val" of the entry whose "key" is key, or fallback when the key is null, the list is
     * missing or holds no such key.
     */
    protected static String valueForKey(String asset, String key, String fallback) {
        JSONArray list = loadList(asset);
        if (key == null || list == null) {
            return fallback;
        }

        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null && key.equals(item.optString("key", null))) {
                return item.optString("val", fallback);
            }
        }

        return fallback;
    }

    private static synchronized JSONArray loadList(String asset) {
        if (lists.containsKey(asset)) {
            return lists.get(asset);
        }

        JSONArray list = null;
        String text = AssetReader.readAssetString(asset);
        if (text != null) {
            try {
                list = new JSONArray(text);
            } catch (JSONException e) {
                list = null;
            }
        }
        // A missing list is not kept, so it is read again once the asset can be had.
        if (list != null) {
            lists.put(asset, list);
        }
        return list;
    }
}
