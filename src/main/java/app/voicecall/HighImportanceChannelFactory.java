/*
 * Builds the high-importance voice channel; importance 4 is the platform's IMPORTANCE_HIGH level.
 */
package app.voicecall;

import android.app.NotificationChannel;

public final class HighImportanceChannelFactory {
   public static NotificationChannel createChannel() {
      return new NotificationChannel("notification-channel-high-importance", "Primary Voice Channel", 4);
   }
}
