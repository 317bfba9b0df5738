package app.json;

import org.json.JSONArray;
import org.json.JSONException;

import app.base.ParamMap;
import app.util.AssetReader;
import app.util.StringEquality;

/**
 * Option list read from a JSON asset: an array of objects with "key" and "val", such as
 * [{"key":"1","val":"北海道"}, ...], kept in the asset's order. A missing or broken asset gives an
 * empty list.
 */
public class AssetJson {
    protected ParamMap[] items = new ParamMap[0];

    public AssetJson(String name) {
        String text = AssetReader.readAssetString(name);
        if (text == null) {
            return;
        }

        try {
            JSONArray list = new JSONArray(text);
            ParamMap[] read = new ParamMap[list.length()];
            for (int i = 0; i < list.length(); i++) {
                read[i] = new ParamMap(list.getJSONObject(i).toString());
            }
            items = read;
        } catch (JSONException e) {
            items = new ParamMap[0];
        }
    }

    public ParamMap[] getItems() {
        return items;
    }

    /**
     * -1 when no item has the key.
     */
    public int indexOfKey(String key) {
        for (int i = 0; i < items.length; i++) {
            if (StringEquality.equalsNonNull(items[i].getString("key"), key)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Null for a position outside the list, such as -1 for no selection.
     */
    public String keyAt(int index) {
        if (index < 0 || index >= items.length) {
            return null;
        }
        return items[index].getString("key");
    }

    public String valueAt(int index) {
        if (index < 0 || index >= items.length) {
            return null;
        }
        return items[index].getString("val");
    }

    public String valueByKey(String key) {
        return valueAt(indexOfKey(key));
    }

    public String keyByValue(String val) {
        for (int i = 0; i < items.length; i++) {
            if (StringEquality.equalsNonNull(items[i].getString("val"), val)) {
                return items[i].getString("key");
            }
        }
        return null;
    }
}
