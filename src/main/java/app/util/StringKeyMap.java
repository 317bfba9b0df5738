/*
 * An insertion-ordered map that stores a null value passed to put or putString as "". Its keyArray
 * lists keys in numeric order when they are exactly "0" through "n-1".
 */
package app.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class StringKeyMap extends LinkedHashMap {
	// get keys as string array
	public String[] keyArray() {
		ArrayList keysInList = new ArrayList();

		// Keys inserted as "1", "0" give ["0", "1"], but "0", "x" give insertion order because "1"
		// is missing.
		for (int i = 0; i < this.keySet().size(); i++) {
			String key = StringFormatter.format("%d", i);
			if (this.containsKey(key) == false) {
				// keys not in serial
				return (String[]) this.keySet().toArray(new String[0]);
			}

			keysInList.add(key);
		}

		// keys in serials
		return ArrayConverter.toStringArray(keysInList);
	}

	public boolean containsIntKey(int index) {
		return containsStringKey(String.format("%d", index));
	}

	public boolean containsStringKey(String key) {
		if (key == null)
			return false;
		
		return super.containsKey(key);
	}

	// replace null with blank
	public String putString(String key, String val) {
		return (String) super.put(key, val == null ? "" : val);
	}

	@Override
	public Object put(Object key, Object val) {
		return this.putString((String) key, (String) val);
	}

}
