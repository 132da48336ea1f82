/*
 * Builds a low-importance channel with the same display name; importance 2 is IMPORTANCE_LOW.
 */
package app.voicecall;

import android.app.NotificationChannel;

public final class LowImportanceChannelFactory {
   public static NotificationChannel createChannel() {
      return new NotificationChannel("notification-channel-low-importance", "Primary Voice Channel", 2);
   }
}
