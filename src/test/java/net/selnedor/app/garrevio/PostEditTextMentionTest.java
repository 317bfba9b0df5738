package net.selnedor.app.garrevio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.ParamMap;

/**
 * Mentions in the board post composer: the uid being typed at the cursor, the query it sends to
 * the candidate list, inserting a picked candidate and dropping mentions deleted from the text.
 */
@RunWith(RobolectricTestRunner.class)
public class PostEditTextMentionTest {

    private PostEditText field;
    private final ArrayList<String> queries = new ArrayList<String>();

    @Before
    public void setUp() {
        field = new PostEditText(RuntimeEnvironment.getApplication(), null);
        field.setListener(new PostMentionInputBase.PostMentionListener() {
            public void onTextEdited(PostEditText textField, String text) { }
            public void onMentionQuery(PostEditText textField, String query) { queries.add(query); }
        });
    }

    private String uidAt(String text, int cursor) {
        field.setText(text);
        field.setSelection(cursor);
        return field.getSelectedUid();
    }

    private static ParamMap friend(String id) {
        ParamMap mention = new ParamMap();
        mention.putString("friend", id);
        return mention;
    }

    @Test
    public void theUidIsTheAtWordTouchingTheCursor() {
        assertEquals("bo", uidAt("hi @bo", 6));
        assertEquals("bob", uidAt("hi @bob there", 6));
        assertEquals("a.b-c_1", uidAt("@a.b-c_1", 3));
        assertNull(uidAt("hi bob", 6));
        // Once a space or a line break follows the uid, nothing is being typed.
        assertNull(uidAt("hi @bob there", 13));
        assertNull(uidAt("@bob\nhi", 7));
        // The next line is not part of the uid.
        assertEquals("bo", uidAt("hi @bo\nbob", 6));
    }

    @Test
    public void typingQueriesTheUidAndAPickedCandidateReplacesIt() {
        field.setText("hi @b");
        field.setSelection(5);
        queries.clear();
        field.getText().append("o");
        assertEquals("bo", queries.get(queries.size() - 1));

        field.insertMention("bob", friend("f1"));
        assertEquals("hi @bob", field.getString());
        assertArrayEquals(new String[]{"f1"}, field.getMentions());

        // Deleting the mention's text drops it on the next edit.
        field.setText("hi there");
        assertNull(field.getMentions());
    }

    @Test
    public void aPickedPostsSenderIsInsertedAtTheCursorWithNoUidTyped() {
        field.setText("hi ");
        field.setSelection(3);

        field.insertMention("bob", friend("f1"));

        assertEquals("hi @bob", field.getString());
        assertArrayEquals(new String[]{"f1"}, field.getMentions());
    }

    @Test
    public void pastNineMentionsTheQueryIsEmpty() {
        field.setText("");
        for (int i = 0; i < 10; i++) {
            field.getText().append(" @");
            field.setSelection(field.length());
            field.insertMention("u" + i, friend("f" + i));
        }
        assertEquals(10, field.getMentions().length);
        queries.clear();
        field.getText().append(" @x");
        assertNull(queries.get(queries.size() - 1));
    }
}
