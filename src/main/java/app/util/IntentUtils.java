package app.util;

/**
 * Declares no members and inherits every IntentFactory method through its chain.
 */
public abstract class IntentUtils extends IntentHelpers {
	
}
