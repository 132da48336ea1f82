/*
 * Turns on vibration for whichever notification channel is passed in.
 */
package app.voicecall;

import android.app.NotificationChannel;

public final class ChannelVibrationConfigurator {
   public static void enableVibration(NotificationChannel channel) {
      channel.enableVibration(true);
   }
}
