package app.util;

/**
 * Declares no members and only places IntentTools beneath IntentUtils.
 */
public abstract class IntentHelpers extends IntentTools {
	
	
}
