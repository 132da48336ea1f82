/*
 * Creates a notification builder that uses the service itself as the context, tied to the given
 * channel ID.
 */
package app.voicecall;

import android.app.Notification;

import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.FCMService;

public final class ServiceNotificationBuilderFactory {
   public static Notification.Builder createBuilder(FCMService service, String channelId) {
      return new Notification.Builder(service, channelId);
   }
}
