/*
 * Handles the permission dialog's result. Only when the granted flag is true does it ask Bluetooth
 * for a profile proxy and then pass the activity's launching intent to its incoming-call handling.
 * A false flag does nothing.
 */
package app.voicecall;

import android.bluetooth.BluetoothAdapter;

import app.core.AppHolder;
import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.VoiceCallAct;

import java.util.Map;

public final class PermissionResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public final VoiceCallAct activity;

   public PermissionResultHandler(VoiceCallAct activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object granted, Object permissionStatus) {
      boolean allGranted = (Boolean)granted;
      Map statusMap = (Map)permissionStatus;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statusMap, "permissionStatus");
      if (allGranted) {
         // Devices without Bluetooth return a null adapter, so the proxy request is skipped but
         // the intent is still handled.
         BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
         if (adapter != null) {
            BluetoothAudioListener listener = new BluetoothAudioListener(adapter);
            // Profile 2 is BluetoothProfile.A2DP; the proxy arrives later through the listener,
            // and the context comes from AppHolder.
            adapter.getProfileProxy(AppHolder.getContext(), listener, 2);
         }
         VoiceCallAct activity = this.activity;
         // An intent that is missing or has no action is not passed on.
         if (activity.getIntent() != null && activity.getIntent().getAction() != null) {
            activity.handleIncomingCallIntent(activity.getIntent());
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
