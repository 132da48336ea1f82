/*
 * Opens the system application-details settings page for this app from the chat activity.
 */
package app.chat.ui;

import android.content.Intent;
import android.net.Uri;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenAppSettingsLambda extends Lambda implements Function1 {
    public final ChatActivity activity;

    public OpenAppSettingsLambda(ChatActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // That settings action expects a Uri of the form "package:" followed by the package name.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
