package app.util;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * Helper functions for the Ringtone class.<br/>
 */
public abstract class RingtoneHelper {

    /**
     * Plays the default notification sound.<br/>
     *
     * @return Indicates a default notification sound was found and a Ringtone was created.
     */
    public static boolean playDefaultRingtone() {
        // Each lookup below returns false on failure, so play() is only reached with both a
        // context and a ringtone.
        Uri notification = RingtoneManager.getDefaultUri(
                RingtoneManager.TYPE_NOTIFICATION );

        if( notification == null ) {
            return false;
        }

        if( !AppContextHolder.isInitialized() ) {
            return false;
        }

        Context context = AppContextHolder.getContext();
        if( context == null) {
            return false;
        }

        Ringtone ringtone = RingtoneManager.getRingtone(
                context,
                notification );

        if( ringtone == null ) {
            return false;
        }

        // Playback starts and the method returns at once. The Ringtone is not kept, so it cannot
        // be stopped from here.
        ringtone.play();
        return true;
    }
}
