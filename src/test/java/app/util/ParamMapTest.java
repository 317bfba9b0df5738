/*
 * Pins down how ParamMap reads JSON objects and arrays, query strings, intents and bundles, and
 * how it writes them back out. Values are kept as text, with empty strings or defaults for missing
 * or unparseable ones. Each test builds a map one way and reads it back through the typed getters,
 * so a change to parsing or defaults shows up as one failing getter.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The parameter map that carries every API response, intent and screen argument.
 */
@RunWith(RobolectricTestRunner.class)
public class ParamMapTest {

    @Test
    public void jsonResponseIsReadByTypeAndNesting() throws Exception {
        // 12345678901 is outside int range, so getLong must read it whole. none is JSON null, and
        // data nests an object that holds an array.
        ParamMap map = new ParamMap("{\"result\":1,\"name\":\"Ann\",\"ok\":true,\"id\":12345678901,"
                + "\"score\":1.5,\"none\":null,\"data\":{\"uuid\":\"u1\",\"list\":[\"a\",\"b\"]}}");

        assertEquals(1, map.getInt("result"));
        assertEquals("Ann", map.getString("name"));
        assertTrue(map.getBoolean("ok"));
        assertEquals(12345678901L, map.getLong("id"));
        assertEquals(1.5, map.getDouble("score"), 0);
        // A JSON null and an absent key both read as the empty string.
        assertEquals("", map.getString("none"));
        assertEquals("", map.getString("missing"));
        assertEquals("u1", map.getMap("data").getString("uuid"));
        // Nesting is reached step by step: getMap on data, then getValueArrayOf turns its array
        // into a String array.
        assertArrayEquals(new String[]{"a", "b"}, map.getMap("data").getValueArrayOf("list"));

        // back to JSON with the types it was read with
        JSONObject json = new JSONObject(map.toJsonString());
        assertEquals(1, json.getInt("result"));
        assertTrue(json.getBoolean("ok"));
        // getJSONObject and getJSONArray throw unless data and list come back as a real object and
        // array rather than as text.
        assertEquals("u1", json.getJSONObject("data").getString("uuid"));
        assertEquals("b", json.getJSONObject("data").getJSONArray("list").getString(1));
    }

    @Test
    public void jsonArrayKeepsItsOrderUnderIndexKeys() {
        // A top-level array becomes a map keyed by position: "0", "1", "2". The object element
        // becomes a nested map.
        ParamMap map = new ParamMap("[\"x\",{\"id\":7},\"z\"]");

        assertArrayEquals(new String[]{"0", "1", "2"}, map.keyArray());
        assertEquals("x", map.getString("0"));
        assertEquals(7, map.getMap("1").getInt("id"));
        assertEquals(Arrays.asList("x", "z"), Arrays.asList(map.getString("0"), map.getString("2")));
    }

    @Test
    public void nestedMapSurvivesStoringAsText() {
        ParamMap inner = new ParamMap();
        inner.putString("a", "1");
        ParamMap outer = new ParamMap();
        outer.putMapByKey("inner", inner);
        outer.putValue("paths", Arrays.asList("/p/1.jpg", "/p/2.jpg"));
        outer.putValue("tags", new String[]{"t1", "t2"});

        // toParamString produces text, and the constructor parses it back, so the nested map, the
        // list and the array must all survive as structure.
        ParamMap copy = new ParamMap(outer.toParamString());

        assertEquals("1", copy.getMap("inner").getString("a"));
        assertEquals(Arrays.asList("/p/1.jpg", "/p/2.jpg"), copy.getValuesOf("paths"));
        assertArrayEquals(new String[]{"t1", "t2"}, copy.getValueArrayOf("tags"));
        // A value of an unsupported type is refused with false and leaves no key behind.
        assertFalse(outer.putValue("object", new Object()));
        assertFalse(outer.containsStringKey("object"));
    }

    @Test
    public void valuesAreStoredAsTextWithDefaults() {
        ParamMap map = new ParamMap();
        map.putString("nil", null);
        map.putInt("n", 42);
        map.putBoolean("flag", true);
        map.putString("text", "abc");
        map.putString("one", "1");

        // A null string reads back as "" and counts as empty. hasValue is still true because the
        // key exists, unlike the absent key.
        assertEquals("", map.getString("nil"));
        assertTrue(map.isEmptyValue("nil"));
        assertEquals("42", map.getString("n"));
        assertEquals("true", map.getString("flag"));
        // "abc" isn't a number: getInt gives 0 and getIntOrDefault gives the caller's -1.
        assertEquals(0, map.getInt("text"));
        assertEquals(-1, map.getIntOrDefault("text", -1));
        // The text "1" counts as true.
        assertTrue(map.getBoolean("one"));
        assertEquals("d", map.getStringOr("missing", "d"));
        assertTrue(map.hasValue("nil"));
        assertFalse(map.hasValue("missing"));
    }

    @Test
    public void queryStringIsBuiltAndParsed() {
        ParamMap map = new ParamMap();
        map.putString("q", "a b&c");
        map.putInt("page", 2);
        // Without encoding, values go in as they are. With true they are form-encoded: space
        // becomes + and & becomes %26.
        assertEquals("q=a b&c&page=2", map.toQueryString());
        assertEquals("q=a+b%26c&page=2", map.toQueryString(true));

        // Pairs split on & and then on the first = only, so expr keeps a=b. A bare key like flag
        // is present with value "".
        ParamMap parsed = new ParamMap("id=5&expr=a=b&flag");
        assertEquals("5", parsed.getString("id"));
        assertEquals("a=b", parsed.getString("expr"));
        assertTrue(parsed.hasValue("flag"));
        assertEquals("", parsed.getString("flag"));
    }

    @Test
    public void intentAndBundleCarryValuesAsStrings() {
        Bundle bundle = new Bundle();
        bundle.putString("friend", "f1");
        bundle.putInt("mode", 3);
        bundle.putLong("bid", 9L);
        bundle.putBoolean("mute", true);
        bundle.putDouble("lat", 35.5);

        // Int, long, boolean and double extras are read in as text, and the typed getters turn
        // them back into their types.
        ParamMap map = new ParamMap(new Intent().putExtras(bundle));
        assertEquals("f1", map.getString("friend"));
        assertEquals(3, map.getInt("mode"));
        assertEquals(9L, map.getLong("bid"));
        assertTrue(map.getBoolean("mute"));
        assertEquals(35.5, map.getDouble("lat"), 0);

        Intent intent = map.toIntent();
        // toIntent writes every value as a string extra, so a reader must use getStringExtra even
        // for mode.
        assertEquals("3", intent.getStringExtra("mode"));
        assertEquals("true", intent.getStringExtra("mute"));
        assertEquals("f1", map.toBundle().getString("friend"));
    }
}
