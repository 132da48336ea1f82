/*
 * Creates a notification builder from any context, tied to the channel ID it will post under.
 */
package app.voicecall;

import android.app.Notification;
import android.content.Context;

public final class ContextNotificationBuilderFactory {
   public static Notification.Builder createBuilder(Context context, String channelId) {
      return new Notification.Builder(context, channelId);
   }
}
