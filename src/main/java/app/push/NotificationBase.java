/*
 * Posts a system notification built from the push data. notifyFromExtras checks the data and wraps
 * it in an intent to MainActivity, showIntentNotification turns that into a PendingIntent, and
 * showPendingNotification reads title, message, channelId and channelName from data for
 * showNotification. On Android O and later, showNotification first registers the channel built by
 * createChannel, then posts.
 */
package app.push;

import app.base.VibrationHelper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;

import net.selnedor.app.main.MainActivity;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.util.BitmapFactoryUtils;
import app.util.EmptyUtils;
import app.util.ResourceIdUtil;
import app.util.SystemServices;

public abstract class NotificationBase extends ChannelNotifier {

  protected boolean showNotification(PendingIntent contentIntent, String title, String message, String id, String name) {
    // Channels exist only from API 26; older devices rely on the sound, vibration and lights set
    // on the builder below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager manager = SystemServices.getNotificationManager();
      if (manager != null) {
        NotificationChannel channel = createChannel(id, name);
        manager.createNotificationChannel(channel);
      }
    }
    // The channel id is passed on every version; builds before O ignore it.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), id);
    builder.setContentTitle(title);
    int iconId = ResourceIdUtil.getResourceId("drawable", "ic_notification");
    builder.setSmallIcon(iconId);
    builder.setLargeIcon(BitmapFactoryUtils.getBitmap("ic_launcher"));
    builder.setContentText(message);
    builder.setAutoCancel(true);
    builder.setContentIntent(contentIntent);
    builder.setTicker(title);
    builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
    builder.setVibrate(VibrationHelper.vibratePattern);
    int ledColor = Color.rgb(0xf0, 0x97, 0xb4);
    // 1 ms on and 1 ms off, with the same rgb as the channel's light color.
    int ledOnMs = 1;
    int ledOffMs = 1;
    builder.setLights(ledColor, ledOnMs, ledOffMs);
    NotificationManagerCompat manager = NotificationManagerCompat.from(getApplicationContext());
    // Fixed id 0: a later push replaces the shown notification instead of adding another.
    manager.notify(0, builder.build());
    return true;
  }

  protected boolean showIntentNotification(Intent intent) {
    // ONE_SHOT lets the intent fire once, UPDATE_CURRENT swaps in the newest extras for the shared
    // request code 0, and IMMUTABLE stops the receiver from changing them.
    int flags = PendingIntent.FLAG_ONE_SHOT
      | PendingIntent.FLAG_UPDATE_CURRENT
      | PendingIntent.FLAG_IMMUTABLE;
    PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, flags);
    return showPendingNotification(contentIntent);
  }

  protected boolean notifyFromExtras() {
    if (EmptyUtils.isEmptyMap(data)) {
      return false;
    }
    if (data.getBoolean("mute")) {
      return false;
    }
    // Title and message must both be non-empty before anything is posted; channelId and
    // channelName are not checked here.
    if (data.isEmptyValue("title")) {
      return false;
    }
    if (data.isEmptyValue("message")) {
      return false;
    }
    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
    // All push data travels as extras, so MainActivity receives the same values when the
    // notification is tapped.
    intent.putExtras(data.toBundle());
    // SINGLE_TOP with CLEAR_TOP reuses a running MainActivity and drops the activities above it;
    // EXCLUDE_FROM_RECENTS keeps the task out of the recents list.
    intent.setFlags(
        Intent.FLAG_ACTIVITY_SINGLE_TOP
      | Intent.FLAG_ACTIVITY_CLEAR_TOP
      | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
      | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
    );
    return showIntentNotification(intent);
  }

  /**
   * Each value is cast to String, so a non-String value throws ClassCastException.
   */
  protected boolean showPendingNotification(PendingIntent contentIntent) {
    String title = (String) data.get("title");
    String message = (String) data.get("message");
    String channelId = (String) data.get("channelId");
    String channelName = (String) data.get("channelName");
    return showNotification(contentIntent, title, message, channelId, channelName);
  }
}
