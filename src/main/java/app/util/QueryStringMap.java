/*
 * Converts the map to and from '&'-joined key=value pairs. Values may be URL-encoded on output,
 * keys never; parsing decodes nothing and adds to existing entries.
 */
package app.util;

import java.util.ArrayList;

public abstract class QueryStringMap extends CompatMap {
	/**
	 * change map to query string
	 *
	 * @return
	 */
	public String toQueryString() {
		return toQueryString(false);
	}

	public String toQueryString(boolean bEncode) {
		ArrayList<String> set = new ArrayList<String>();
		String[] arr = keyArray();
		for (String key : arr) {
			String v = getValue(key);
			if (bEncode) {
				v = StringFormatter.urlEncode(v);
			}
			String s = StringFormatter.format("%s=%s", key, v);
			set.add(s);
		}
		return StringJoiner.join("&", set);
	}

	/**
	 * parse query string to map
	 *
	 * @param s
	 * @return
	 */
	public boolean parseQueryString(String s) {
		// Empty input succeeds and leaves the map unchanged.
		if (StringUtils.isEmpty(s)) {
			return true;
		}
		String[] arr = RegexUtils.splitRegex("&", s);
		if (StringUtils.isEmptyArray(arr)) {
			return true;
		}
		for (String v : arr) {
			ArrayList<String> arr2 = new ArrayList<String>();
			// The lazy first group splits at the first '=', so 'a=b=c' gives key 'a' and value
			// 'b=c'. A part without '=' becomes a key with an empty value.
			if (!RegexUtils.matchRegexGroups("^(.*?)=(.*)$", v, arr2)) {
				putString(v, "");
			} else {
				String key = arr2.get(1);
				String value = arr2.get(2);
				putString(key, value);
			}
		}
		return true;
	}
}
