package app.util;

/**
 * Declares no members and only places IntentSupport beneath IntentHelpers.
 */
public abstract class IntentTools extends IntentSupport {
	
	
}
