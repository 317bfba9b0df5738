/*
 * Checks MentionParser on plain text. extractMentions finds every @name with its start, end and
 * mention text. parseText and containsMention look for one given name. Null or empty input gives
 * null.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Mentions in the post composer and in shown texts (MentionEditText, LinkTextView,
 * MentionMapEditText, UidFilterEditText).
 */
public class MentionParserTest {

    @Test
    public void extractsEveryNamedMentionWithItsRange() {
        // Names here hold letters, digits, '.', '-' and '_'; the '!' ends bob and the ',' ends
        // al.ice-1_x.
        MentionParser[] found = MentionParser.extractMentions("hi @bob! @ and @al.ice-1_x, @@eve");
        assertEquals(3, found.length);
        assertEquals("bob", found[0].name);
        // 3 is the index of the '@' in "hi @bob".
        assertEquals(3, found[0].start);
        // end is one past the name and counts the "@".
        assertEquals(7, found[0].end);
        assertEquals("@bob", found[0].mentionText);
        // A lone "@" is skipped; "@@eve" gives "eve" from the second "@".
        assertEquals("al.ice-1_x", found[1].name);
        assertEquals("eve", found[2].name);
        // The last mention runs to the end of the text, so its end equals the text's length.
        assertEquals(found[2].end, "hi @bob! @ and @al.ice-1_x, @@eve".length());

        assertEquals(0, MentionParser.extractMentions("no mention").length);
        // Empty text gives null, while text without a mention gives an empty array.
        assertNull(MentionParser.extractMentions(""));
        assertNull(MentionParser.parseMentions(null));
    }

    @Test
    public void findsEachMentionOfOneName() {
        MentionParser[] found = MentionParser.parseText("bob", "@bob hi @bob");
        assertEquals(2, found.length);
        assertEquals(0, found[0].start);
        assertEquals(8, found[1].start);
        // The second "@bob" starts at 8 and ends at 12, four characters on.
        assertEquals(12, found[1].end);
        assertNull(MentionParser.parseText(null, "@bob"));

        assertTrue(MentionParser.containsMention("bob", "hi @bob"));
        // The name may be given with or without its '@'; a bare "bob" with no '@' in the text is
        // no mention.
        assertTrue(MentionParser.containsMention("@bob", "hi @bob"));
        assertFalse(MentionParser.containsMention("bob", "hi bob"));
    }
}
