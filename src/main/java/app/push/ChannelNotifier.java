/*
 * Builds the high-importance channel that NotificationBase registers before posting on Android O
 * and later, with a description that subclasses can override.
 */
package app.push;

import app.base.VibrationHelper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.RingtoneManager;

public abstract class ChannelNotifier extends MessagingServiceBase {

  protected NotificationChannel createChannel(String id, String name) {
    NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    channel.setDescription(getChannelDescription());
    channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    channel.enableVibration(true);
    // The vibration pattern here and the rgb light color on the next lines match what
    // NotificationBase sets on its builder, so channel and pre-O notifications alert alike.
    channel.setVibrationPattern(VibrationHelper.vibratePattern);
    channel.enableLights(true);
    channel.setLightColor(Color.rgb(0xf0, 0x97, 0xb4));
    channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null);
    channel.setShowBadge(true);
    return channel;
  }

  /**
   * The returned text becomes the channel's description; subclasses may override it.
   */
  protected String getChannelDescription() {
    return "新着メッセージを受信した時に通知されます。";
  }

}
