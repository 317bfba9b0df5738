package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppContextHolder;
import app.util.Logger2;
import app.util.StringUtils;

/**
 * All prefs classes share the one static SharedPreferences below, set once by initialize.
 */
public abstract class PrefsStore extends PrefsConfig {

	/** The preferences. */
	protected static SharedPreferences preferences;
	
	/**
	 * Initialize.
	 * 
	 * @return true, if successful
	 */
	public static boolean initialize() {
		Context context = AppContextHolder.getContext();
		return initialize(context);
	}
	
	/**
	 * Initialize.
	 * 
	 * @param context
	 *            the context
	 * @return true, if successful
	 */
	public static boolean initialize(Context context) {
	
		// Once ready, later contexts and fileName changes are ignored.
		if (isReady()) {
			return true;
		}
	
		if (context == null) {
			Logger2.log(PrefsStore.class, "initialize", "context is null.");
			return false;
		}
		int mode = Context.MODE_MULTI_PROCESS;
	
		// A null or empty fileName opens the package's default preferences file.
		if (StringUtils.isEmpty(fileName)) {
			preferences = PreferencesFactory.getDefaultPreferences(context, mode);
		} else {
			preferences = PreferencesFactory.getNamedPreferences(context, fileName,
					mode);
		}
		return true;
	}

	/**
	 * Checks if is ready.
	 * 
	 * @return true, if is ready
	 */
	public static boolean isReady() {
		return preferences != null;
	}

	
	
}
