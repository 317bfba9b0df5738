package app.util;

/**
 * Primitive method wrappers.<br/>
 * A more fluent and granular helper method structure of Java code is the end result.<br/>
 */
public abstract class CoreUtils
    extends ArrayChecks {
}
