/*
 * Declares no members and only places IntentFactoryExt beneath IntentSupport.
 */
package app.util;

public abstract class IntentBuilders extends IntentFactoryExt {
	
	
}
