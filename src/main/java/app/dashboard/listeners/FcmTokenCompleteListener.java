/*
 * Completion handler for a messaging token task. On success it builds a capitalized device name
 * from the build manufacturer and model, then sends that name, the token and the SDK level to the
 * dashboard view model. A failed task is ignored without logging and sends nothing.
 */
package app.dashboard.listeners;

import android.os.Build;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

import logging.Logger2;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class FcmTokenCompleteListener implements OnCompleteListener {
    public final HomeFeedFrag fragment;

    public FcmTokenCompleteListener(HomeFeedFrag homeFeedFrag) {
        this.fragment = homeFeedFrag;
    }

    @Override
    public final void onComplete(Task task) {
        HomeFeedFrag fragment = this.fragment;
        if (task.isSuccessful()) {
            String fcmToken = (String) task.getResult();
            Logger2.debug("FCM Token in HomeScreen received");
            DashboardVM vm = fragment.getViewModel();
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            Locale locale = Locale.getDefault();
            // The model is lowercased with the default locale but the manufacturer with English,
            // so the prefix test depends on both locales.
            String lowerModel = model.toLowerCase(locale);
            Locale english = Locale.ENGLISH;
            String lowerManufacturer = manufacturer.toLowerCase(english);
            // Use the model name when it already starts with the manufacturer, else the manufacturer.
            String deviceName = (StringsKt.startsWith(lowerModel, lowerManufacturer, false) ? model : manufacturer).toLowerCase(Locale.ROOT);
            // Example: manufacturer "acme" and model "Acme X1" give lowerModel "acme x1", which
            // starts with "acme", so the model is chosen, lowercased to "acme x1" and sent as
            // "Acme x1". A first character that is not lowercase is kept as it is.
            if (deviceName.length() > 0) {
                StringBuilder builder = new StringBuilder();
                char first = deviceName.charAt(0);
                StringBuilder capitalized = builder.append(Character.isLowerCase(first)
                        ? (Object) String.valueOf(Character.toTitleCase(first)) : (Object) String.valueOf(first));
                String rest = deviceName.substring(1);
                deviceName = capitalized.append(rest).toString();
            }
            String token = fcmToken;
            // A null token is sent as an empty string, and the SDK level is sent as decimal text,
            // such as "33".
            vm.sendDeviceInfo(deviceName, token == null ? "" : token, String.valueOf(Build.VERSION.SDK_INT));
        }
    }
}
