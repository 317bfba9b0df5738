package app.format;

import app.json.AssetJson;

/**
 * Turns an option key into the text shown for it, from the same asset list that the option
 * pickers show (AssetJson): a JSON array of objects with "key" and "val", such as
 * [{"key":"1","val":"北海道"}, ...].
 */
abstract class OptionFormatter {
    /**
     * The "val" of the entry whose "key" is key, or fallback when the key is null, the list is
     * missing or holds no such key.
     */
    protected static String valueForKey(String asset, String key, String fallback) {
        String value = new AssetJson(asset).valueByKey(key);
        return value == null ? fallback : value;
    }
}
