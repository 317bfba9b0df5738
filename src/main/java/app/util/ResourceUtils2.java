package app.util;

/**
 * Base helper extension for the activity helper classes.<br/>
 */
public abstract class ResourceUtils2
        extends IntentUtils {
}
