/*
 * Checks the UserFormatter helpers on small rows: the paging cursor kept at the smallest id, the
 * default icon name by gender, and the rule that only another user's row may be reported while
 * reporting is on. It also checks the first name filter.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.text.SpannableString;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.ContextInitializer;
import prefs.Preferences;

/**
 * The user rules of the lists: the paging cursor, the default icon, which rows may be reported
 * and the UID input filter.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFormatterTest {

    @Before
    public void init() {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        // The prefs keep one SharedPreferences for the process, so each test starts from none.
        Preferences.clear();
    }

    /**
     * Builds a one-key row; every value is given as text, even ids and gender.
     */
    private static ParamMap row(String key, String value) {
        ParamMap row = new ParamMap();
        row.putString(key, value);
        return row;
    }

    @Test
    public void cursorFollowsTheSmallestRowId() {
        // -1 is the start: the first row's id becomes the cursor.
        assertEquals(120, UserFormatter.clampToLimit(-1, row("id", "120")));
        // A smaller id moves the cursor down and a larger one leaves it, so the cursor is the
        // smallest id seen: 120, then 100, and 130 keeps 100.
        assertEquals(100, UserFormatter.clampToLimit(120, row("id", "100")));
        assertEquals(100, UserFormatter.clampToLimit(100, row("id", "130")));
    }

    @Test
    public void defaultIconFollowsGender() {
        assertEquals("ic_icon_default_man", UserFormatter.getDefaultIconName(row("gender", "1")));
        assertEquals("ic_icon_default_woman", UserFormatter.getDefaultIconName(row("gender", "2")));
        assertEquals("ic_icon_default_unknown", UserFormatter.getDefaultIconName(row("gender", "3")));
        // Gender 3 and a missing gender both fall back to the unknown icon.
        assertEquals("ic_icon_default_unknown", UserFormatter.getDefaultIconName(new ParamMap()));
    }

    @Test
    public void onlyOtherUsersRowsAreReportable() {
        ParamMap other = row("friend", "f-1");
        other.putString("uuid", "me");
        // The row is reportable when its friend differs from its uuid.
        assertTrue(UserFormatter.hasValidUuid(other));

        ParamMap own = row("friend", "me");
        own.putString("uuid", "me");
        assertFalse(UserFormatter.hasValidUuid(own));
        // A row whose friend equals its own uuid is not reportable, nor is the row with the
        // zero-filled uuid.
        assertFalse(UserFormatter.hasValidUuid(row("friend", "00000000-0000-0000-0000-000000000000")));

        // With reporting switched off in ReportPrefs, even the other user's row is refused.
        ReportPrefs.setReport(false);
        assertFalse(UserFormatter.hasValidUuid(other));
    }

    @Test
    public void uidFilterRejectsAChunkWithOtherCharacters() {
        InputFilter filter = UserFormatter.getNameFilters()[0];
        CharSequence ok = "ab_c.d-1";
        // The filter returns the source unchanged, which accepts it; letters, digits, '_', '.' and
        // '-' pass whole.
        assertEquals(ok, filter.filter(ok, 0, ok.length(), new SpannableString(""), 0, 0));
        // One space makes the filter return "", which drops the whole chunk and not just the
        // space.
        assertEquals("", filter.filter("ab c", 0, 4, new SpannableString(""), 0, 0));
    }
}
