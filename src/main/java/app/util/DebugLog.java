/*
 * Sends text to Logger2.log at level 5 under the tag "vardump"; maps are sent as their parameter
 * string.
 */
package app.util;

public abstract class DebugLog extends Logger2 {
    public static void dumpString(String buffer) {
        Logger2.log(5, "vardump", buffer);
    }

    public static void dumpMap(ParamMap paramMap) {
        if (null == paramMap) {
            dumpString( "HashMapEX is null." );
            return;
        }
        dumpString( paramMap.toParamString() );
    }
}
