package app.util;

/**
 * Declares no members and only places IntentBuilders beneath IntentTools.
 */
public abstract class IntentSupport extends IntentBuilders {
	
	
}
