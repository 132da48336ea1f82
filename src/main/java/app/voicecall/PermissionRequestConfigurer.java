/*
 * Fills in a permission dialog builder for a voice call. It asks for Bluetooth-connect and
 * record-audio permissions, turns off the rationale step, and passes the result to a handler bound
 * to the same activity.
 */
package app.voicecall;

import app.permission.PermissionDialogBuilder;
import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.VoiceCallAct;

public final class PermissionRequestConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final VoiceCallAct activity;

   public PermissionRequestConfigurer(VoiceCallAct activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object builder) {
      PermissionDialogBuilder dialogBuilder = (PermissionDialogBuilder)builder;
      // Throws if the builder is null, before any field is set.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogBuilder, "$this$freedom");
      dialogBuilder.permissions = new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.RECORD_AUDIO"};
      dialogBuilder.showRationale = false;
      // The handler keeps the activity so that it can continue the call setup once the permissions
      // are granted.
      dialogBuilder.onResult = new PermissionResultHandler(this.activity);
      return kotlin.Unit.INSTANCE;
   }
}
