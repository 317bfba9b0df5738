package app.util;

/**
 * The string accessors of the parameter map.
 */
public abstract class ParamMapBase extends ListBase {
	// a missing key reads as ""
	public String getString(String key) {
		return getValue(key);
	}

	public String getStringOr(String key, String defaultValue) {
		return getValueOrDefault(key, defaultValue);
	}

	// true when the key is stored, even with an empty value
	public boolean hasValue(String key) {
		return containsStringKey(key);
	}
}
