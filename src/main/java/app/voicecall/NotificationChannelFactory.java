/*
 * Creates an importance-4 channel with s as its ID and s1 as its display name.
 */
package app.voicecall;

import android.app.NotificationChannel;

public final class NotificationChannelFactory {
   public static NotificationChannel createChannel(String s, String s1) {
      return new NotificationChannel(s, s1, 4);
   }
}
