/*
 * Turns on notification lights for the channel it is given.
 */
package app.voicecall;

import android.app.NotificationChannel;

public final class ChannelLightsConfigurator {
   public static void enableLights(NotificationChannel channel) {
      channel.enableLights(true);
   }
}
