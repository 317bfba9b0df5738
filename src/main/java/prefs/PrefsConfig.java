package prefs;

/**
 * The Class PrefsConfig.
 */
public abstract class PrefsConfig {

	/** The file name. */
	protected static String fileName;

}
