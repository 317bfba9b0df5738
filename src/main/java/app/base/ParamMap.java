/*
 * Concrete bundle at the bottom of the chain that exposes nested maps. A lookup by name or by
 * decimal index string is wrapped as a new ParamMap. toList and toArrayValues do the same for
 * every key, in the order keyArray returns the keys.
 */
package app.base;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Map;

public class ParamMap extends UuidBundle {

    public ParamMap() {
    }

    public ParamMap putNew(int index) {
        return putIndexed(index, new ParamMap());
    }

    public ParamMap putIndexed(int index, ParamMap map) {
        // Index 3 becomes the key "3".
        String key = String.format("%d", index);
        return putNested(key, map);
    }

    public ParamMap putNested(String key, ParamMap map) {
        // Wraps the map stored under key, or map when key is missing, in a new ParamMap.
        return new ParamMap(getMapOrDefault(key, map));
    }

    public ParamMap[] toArrayValues() {
        // toList never returns null, so this array is never null and is empty when there are no
        // keys.
        return ArrayUtils.toArray(toList());
    }

    public ArrayList<ParamMap> toList() {
        ArrayList<ParamMap> list = new ArrayList<>();

        for (String key : keyArray()) {
            // Each key yields a separate new ParamMap. The fresh empty default is what gets
            // wrapped when getMapOrDefault finds nothing for that key.
            list.add(putNested(key, new ParamMap()));
        }

        return list;
    }

    public ParamMap(app.util.ParamMap paramMap) {
        super(paramMap);
    }

    public ParamMap(Intent intent) {
        super(intent);
    }

    public ParamMap(String key) {
        super(key);
    }

    public ParamMap(Map map) {
        super(map);
    }
}
