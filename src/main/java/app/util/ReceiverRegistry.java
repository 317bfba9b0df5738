/*
 * Registers one broadcast receiver per activity for the close-system-dialogs broadcast and
 * forwards each delivery to tracked activities. A static table maps each activity object to its
 * receiver, so register is idempotent and unregister finds the receiver by that same object.
 * onReceive walks every activity in the table, not just the one whose receiver fired, and calls
 * onCloseSystemDialogs on those in the receiving context's package.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.activity.LayoutNamedActivity;

import java.util.Hashtable;

public class ReceiverRegistry
extends      BroadcastReceiver
{
    static protected Hashtable receivers;

    static {
        receivers = new Hashtable();
    }

    public static boolean register(LayoutNamedActivity contextActivity)
    {
        // An activity already in the table returns true without a second registration.
        if (receivers.containsKey(contextActivity)) {
            Logger2.info(ReceiverRegistry.class, "register", "receiver is already registered.");

            return true;
        }

        IntentFilter            filter   = null;
        ReceiverRegistry        receiver = null;

        filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        receiver = new ReceiverRegistry();

        // From API 33 a receiver flag is required; RECEIVER_NOT_EXPORTED keeps other apps from
        // sending to this receiver. Older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= 33) {
            contextActivity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            contextActivity.registerReceiver(receiver, filter);
        }

        // The receiver is stored so that unregister can hand the same instance back to
        // unregisterReceiver.
        receivers.put(contextActivity, receiver);

        Logger2.info(ReceiverRegistry.class, "register", "receiver is registered.");

        return true;
    }

    public static boolean unregister(LayoutNamedActivity contextActivity)
    {
        if (!receivers.containsKey(contextActivity)) {
            Logger2.warn(ReceiverRegistry.class, "unregister", "receiver is not registered.");

            return false;
        }

        ReceiverRegistry        receiver = null;

        receiver = (ReceiverRegistry)receivers.get(contextActivity);
        contextActivity.unregisterReceiver(receiver);
        // The entry is removed after unregistering, so a later register call creates a fresh
        // receiver.
        receivers.remove(contextActivity);

        Logger2.info(ReceiverRegistry.class, "unregister", "receiver is unregistered.");

        return true;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Logger2.debug(this, "onReceive", "begin.");

        // Each registered receiver runs this loop over all tracked activities. With two activities
        // registered, one broadcast fires both receivers, so each activity's onCloseSystemDialogs
        // runs twice.
        Object[]                activities = CollectionUtils.keysToArray(receivers);

        for (Object object : activities) {
            LayoutNamedActivity contextActivity = (LayoutNamedActivity)object;

            // Only activities in the same package as the receiving context are notified.
            if (!contextActivity.getPackageName().equals(context.getPackageName())) {
                continue;
            }

            contextActivity.onCloseSystemDialogs();
        }

        Logger2.debug(this, "onReceive", "end.");
    }
}
