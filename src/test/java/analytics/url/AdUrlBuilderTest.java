/*
 * Checks the query strings that FrameUrlBuilder and RequestUrlBuilder build: parameter order,
 * percent-encoding, and which arguments appear at all.
 */
package analytics.url;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** The config and ad request URLs of the zucks banner. */
public class AdUrlBuilderTest {

    @Test
    public void frameUrlKeepsOrderAndEncodesSpacesAsPercent20() throws Exception {
        URL url = FrameUrlBuilder.buildUrl("https://ads.test/b", "frame 1+2", "1.0", "ja JP");
        // A space becomes %20 rather than '+', and a literal '+' becomes %2B, so the two stay
        // distinct.
        assertEquals("https://ads.test/b?frameid=frame%201%2B2&sver=1.0&lang=ja%20JP", url.toString());
    }

    @Test
    public void requestUrlLeavesOutNullsAndWritesFlagsAsOneOrZero() throws Exception {
        URL url = RequestUrlBuilder.buildUrl("https://ads.test/ga", "f 1", "1.0", null, null, "Pixel", "ja",
                "", true, null, null, "wifi", false, null, "", null);
        String query = url.getQuery();
        assertTrue(query.endsWith("&"));
        // Comparing as a set ignores order: null arguments are absent, empty strings still appear
        // as key=, true gives 1 and false gives 0.
        Set<String> params = new HashSet<String>(Arrays.asList(query.split("&")));
        assertEquals(new HashSet<String>(Arrays.asList("frameid=f%201", "sver=1.0", "model=Pixel", "lang=ja",
                "ida=", "lat=1", "nt=wifi", "adj=0", "pver=")), params);
        assertFalse(query.contains("aver="));
    }
}
