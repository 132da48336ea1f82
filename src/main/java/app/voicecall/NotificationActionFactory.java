/*
 * Wraps two platform constructors: a notification action builder made from an icon, a styled title
 * and a pending intent, and a new playback-parameters object with default settings.
 */
package app.voicecall;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.media.PlaybackParams;
import android.text.SpannableString;

public final class NotificationActionFactory {
   public static Notification.Action.Builder createActionBuilder(Icon icon, SpannableString title, PendingIntent intent) {
      return new Notification.Action.Builder(icon, title, intent);
   }

   public static PlaybackParams createPlaybackParams() {
      return new PlaybackParams();
   }
}
