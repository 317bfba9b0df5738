package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.StringFormatter;

/**
 * A factory for creating Preferences objects.
 */
public abstract class PreferencesFactory {

	/**
	 * Gets the default preferences.
	 * 
	 * @param context
	 *            the context
	 * @param mode
	 *            the mode
	 * @return the default preferences
	 */
	public static SharedPreferences getDefaultPreferences(Context context, int mode) {
        // This builds the platform's default preferences name, the package name plus
        // "_preferences", e.g. "pkg.name_preferences".
        String fileName = StringFormatter.format("%s_preferences", context.getPackageName());
        return getNamedPreferences(context, fileName, mode);
    }
    
	/**
	 * Gets the named preferences.
	 * 
	 * @param context
	 *            the context
	 * @param fileName
	 *            the file name
	 * @param mode
	 *            the mode
	 * @return the named preferences
	 */
	public static SharedPreferences getNamedPreferences(Context context, String fileName, int mode) {
    	// A null context yields null rather than throwing.
    	if (context == null) {
			return null;
		}
    	
        // Android returns the same instance for the same name within a process.
        return context.getSharedPreferences(fileName, mode);
    }
}
