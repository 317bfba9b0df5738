/*
 * Persists one boolean answer flag under the key "answer", which reads false when nothing has been
 * stored.
 */
package app.base;

import prefs.BooleanPrefs;

public abstract class AnswerSettings extends MapSettings {

    private static final String KEY_ANSWER = "answer";

    public static boolean getAnswerFlag() {
        return BooleanPrefs.getBoolean(KEY_ANSWER, false);
    }

    public static boolean setAnswerFlag(boolean flag) {
        return BooleanPrefs.setBoolean(KEY_ANSWER, flag);
    }
}
