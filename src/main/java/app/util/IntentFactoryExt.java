package app.util;

/**
 * Declares no members and only places IntentFactory beneath IntentBuilders.
 */
public abstract class IntentFactoryExt extends IntentFactory {
	
	
}
