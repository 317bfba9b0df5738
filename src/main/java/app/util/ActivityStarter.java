package app.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

/**
 * Wrapper class using simple static methods to start activities.<br/>
 * This is a basic starter base that can be extended for launching.<br/>
 */
public abstract class ActivityStarter
    extends ResourceUtils2 {

    /**
     * Starts the activity with the given intent.
     *
     * @param intent Intent for activity.
     * @return Indicates called started without throwing exceptions.
     */
    public static boolean startActivityIntent( Intent intent ) {
        // The intent must be non-null once a context is available.
        if( !AppContextHolder.isInitialized() ) {
            Logger2.error(ActivityLauncher.class, "startActivity", "failed to get context.");
            return false;
        }

        final Context context =
                AppContextHolder.getContext();
        if( context == null ) {
            Logger2.error(ActivityLauncher.class, "startActivity", "failed to get context.");
            return false;
        }

        Logger2.info(ActivityLauncher.class, "startActivity", "context is '%s'.", context );
        // An Application context cannot start an activity without FLAG_ACTIVITY_NEW_TASK. setFlags
        // replaces any flags already set on the intent.
        if( context instanceof Application ) {
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK );
        }

        // Exceptions such as ActivityNotFoundException propagate; true only means no exception was
        // thrown.
        context.startActivity( intent );
        return true;
    }

    /**
     * Starts an activity.
     *
     * @param activity Class name to instantiate.
     * @return Indicates activity started without issue.
     */
    public static boolean startActivity( Class activity ) {
        return startActivityIntent(
                IntentFactory.createIntent(
                        activity ) );
    }

    /**
     * Starts an activity with map values.
     *
     * @param activity Class name to instantiate.
     * @param values Map of values to add.
     * @return Indicates activity started without issue.
     */
    public static boolean startActivityWith(
            Class activity,
            ParamMap values ) {

        return startActivityIntent(
                IntentFactory.createIntentWithParams(
                        activity,
                        values ) );
    }
}
