/*
 * Fixes the behavior of small string, regex, array and date helpers with literal inputs, including
 * edge cases: null against blank, empty arrays, trailing empty split fields, slices past the end,
 * and text that isn't a date.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The string and date rules that lists, forms and the API client rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class StringDateRulesTest {

    @Test
    public void emptinessAndEquality() {
        assertTrue(StringUtils.isEmpty(null));
        assertTrue(StringUtils.isEmpty(""));
        // A lone space is not empty; only null and "" are.
        assertFalse(StringUtils.isEmpty(" "));
        assertTrue(StringUtils.isAnyEmpty("uxid", ""));
        assertTrue(StringUtils.isEmptyArray(new String[0]));
        // Two nulls do not count as equal here.
        assertFalse(StringEquality.equalsNonNull(null, null));
        assertTrue(StringEquality.equalsNonNull("a", "a"));
    }

    @Test
    public void joinSplitAndMatch() {
        assertEquals("a, b, c", StringJoiner.join(", ", Arrays.asList("a", "b", "c")));
        assertEquals("", StringJoiner.join(", ", new ArrayList<String>()));
        // A null separator joins with nothing between the parts.
        assertEquals("ab", StringJoiner.joinArray(null, new String[]{"a", "b"}));
        // Trailing empty fields are dropped, so "a,b,," gives two parts.
        assertArrayEquals(new String[]{"a", "b"}, RegexUtils.splitRegex(",", "a,b,,"));
        ArrayList groups = new ArrayList();
        // The list gets the whole match first, then each group. The lazy first group stops at the
        // first =, giving k and v=w.
        assertTrue(RegexUtils.matchRegexGroups("^(.*?)=(.*)$", "k=v=w", groups));
        assertEquals(Arrays.asList("k=v=w", "k", "v=w"), groups);
        // An end of 8 past the array's length of 2 still returns the whole array.
        assertArrayEquals(new String[]{"a", "b"}, ArraySlice.sliceStrings(new String[]{"a", "b"}, 0, 8));
        assertEquals("net.selnedor.R", StringFormatter.format("%s.R", StringJoiner.joinArray(".", new String[]{"net", "selnedor"})));
        assertEquals("a+b%26c%3D%E3%81%82", StringFormatter.urlEncode("a b&c=あ"));
        // The third argument is a length, not an end index: from index 1, one character of "1234"
        // gives "2".
        assertEquals("2", StringFormatter.substring("1234", 1, 1));
    }

    @Test
    public void datesParseAndFormatInLocalTime() {
        // Parsing and formatting both use local time, so the clock fields come back unchanged in
        // any zone. Slash, dash and compact digit forms parse to the same instant, and unparseable
        // text gives -1.
        long time = DateUtils.parseTime("2024-03-05 07:08:09");
        assertEquals("03/05 07:08", DateUtils.formatTimeWithPattern(time, "MM/dd HH:mm"));
        assertEquals(time, DateUtils.parseTime("2024/03/05 07:08:09"));
        assertEquals(time, DateUtils.parseTime("20240305070809"));
        assertEquals(-1, DateUtils.parseTime("yesterday"));
        assertEquals("2024/03/05 07:08:09", DateUtils.formatDate(new Date(time)));
    }
}
