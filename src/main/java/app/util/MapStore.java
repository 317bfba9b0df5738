/*
 * Stores ParamMaps as single values in parameter-string form, rebuilds them on read, or copies a
 * map's entries in one by one.
 */
package app.util;

public abstract class MapStore extends BooleanStore {
    public ParamMap getMap( String key ) {
        return getMapOrDefault(key, new ParamMap());
    }

    public ParamMap getMapOrDefault(String key, ParamMap defaultValue) {
        // Only key presence is checked, so an empty stored value is still rebuilt rather than
        // replaced by the default.
        return ( !containsStringKey(key) ? defaultValue : new ParamMap(getValue(key)) );
    }

    public String putMapByIndex(int index, ParamMap paramMap) {
        // paramMap must be non-null here, whereas putMapByKey stores an empty map for null.
        return putValue( StringFormatter.format("%d", index), paramMap.toParamString() );
    }

    public String putMapByKey( String key, ParamMap paramMap ) {
        return putValue( key, ( EmptyUtils.isEmptyMap(paramMap) ? new ParamMap() : paramMap ).toParamString() );
    }

    public boolean putAllMap(ParamMap paramMap) {
        boolean result = false;

        // True means the source had entries; a null or empty source writes nothing.
        if ( !EmptyUtils.isEmptyMap(paramMap) ) {
            result = true;
            String [] szKeysArray = paramMap.keyArray();
            for ( String key : szKeysArray ) {
                putValue(key, (String) paramMap.get(key));
            }
        }
        return result;
    }
}
