/*
 * Completion listener for the FCM token task. On success it builds a readable device name from the
 * build's manufacturer and model, then passes that name, the token and the SDK level to the
 * dashboard view model's sendDeviceInfo. A failed task does nothing.
 */
package app.dashboard;

import android.os.Build;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.pelbezo.presentation.dashboard.view.DashboardAct;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

import java.util.Locale;

import logging.Logger2;

public final class DashboardFcmTokenListener implements OnCompleteListener<String> {
   public final DashboardAct activity;

   public DashboardFcmTokenListener(DashboardAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onComplete(Task<String> task) {
      DashboardAct activity = this.activity;
      if (task.isSuccessful()) {
         Logger2.log("FCM Token in HomeScreen received");
         String token = task.getResult();
         DashboardVM viewModel = activity.getViewModel();
         String manufacturer = Build.MANUFACTURER;
         String model = Build.MODEL;
         Locale locale = Locale.getDefault();
         String modelLower = model.toLowerCase(locale);
         Locale english = Locale.ENGLISH;
         // Both sides end up lowercase for the prefix test. For example, manufacturer "Acme" with
         // model "Acme X1" picks "acme x1", but model "X1" picks "acme".
         String manufacturerLower = manufacturer.toLowerCase(english);
         // Use the model name when it already includes the manufacturer's name
         String deviceName = (kotlin.text.StringsKt.startsWith(modelLower, manufacturerLower, false) ? model : manufacturer).toLowerCase(Locale.ROOT);
         // Guards charAt(0) against an empty name; "acme x1" becomes "Acme x1", since only the
         // first character changes.
         if (deviceName.length() > 0) {
            // Title-case the first character
            StringBuilder builder = new StringBuilder();
            char first = deviceName.charAt(0);
            StringBuilder capitalized = builder.append(Character.isLowerCase(first) ? kotlin.text.CharsKt.titlecase(first, english) : String.valueOf(first));
            String rest = deviceName.substring(1);
            deviceName = capitalized.append(rest).toString();
         }

         // A null token is sent as an empty string.
         viewModel.sendDeviceInfo(deviceName, token == null ? "" : token, String.valueOf(Build.VERSION.SDK_INT));
      }

   }
}
