/*
 * Produces a notification icon from one fixed drawable resource, resolved through the given
 * service as its context.
 */
package app.voicecall;

import android.graphics.drawable.Icon;

import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.FCMService;

public final class NotificationIconFactory {
   public static Icon createIcon(FCMService service) {
      return Icon.createWithResource(service, R.drawable.ic_delete_account);
   }
}
