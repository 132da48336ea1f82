/*
 * Sets a notification channel's light color to one fixed ARGB integer.
 */
package app.voicecall;

import android.app.NotificationChannel;

public final class ChannelLightColorConfigurator {
   public static void setGreenLightColor(NotificationChannel channel) {
      channel.setLightColor(-16711936);
   }
}
