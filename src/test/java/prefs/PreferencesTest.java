/*
 * One test writes and reads settings through the typed helpers IntPrefs, BooleanPrefs and
 * StringPrefs and through Preferences, showing that they share one store: a value put as one type
 * reads back as another.
 */
package prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.util.ContextInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stored settings behind the profile toggles, the session and the lock code.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void settingsAreStoredAndReadAcrossTypes() {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        // Cleared first so that no earlier value shows through the defaults.
        Preferences.clear();

        // A missing key gives the default passed.
        assertEquals(3, IntPrefs.getInt("mode", 3));
        assertFalse(BooleanPrefs.getBoolean("push", false));
        assertTrue(BooleanPrefs.setBoolean("push", true));
        assertTrue(BooleanPrefs.getBoolean("push", false));

        assertTrue(StringPrefs.setString("lock", "1234"));
        assertTrue(IntPrefs.setInt("order", 2));
        // The int 2 reads back as the string "2".
        assertEquals("2", StringPrefs.getString("order"));
        assertEquals(1234, IntPrefs.getInt("lock"));
        assertTrue(StringPrefs.setString("review", "true"));
        assertTrue(BooleanPrefs.getBoolean("review"));
        // Storing null reports false.
        assertFalse(StringPrefs.setString("token", null));

        assertTrue(Preferences.contains("lock"));
        assertFalse(Preferences.isEmptyValue("lock"));
        assertTrue(Preferences.remove("lock"));
        // Once removed, the key counts as empty.
        assertTrue(Preferences.isEmptyValue("lock"));
        Preferences.clear();
        assertFalse(Preferences.contains("order"));
    }
}
