package app.util;

/**
 * Activity launch helper methods.<br/>
 */
public abstract class ActivityLauncher
    extends ActivityStarter {
}
