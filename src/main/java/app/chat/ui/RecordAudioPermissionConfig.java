/*
 * Builder block applied to a PermissionDialogBuilder. It sets the requested permissions to
 * record-audio alone, turns showDialog on, and installs a RecordAudioPermissionHandler as the
 * result callback.
 */
package app.chat.ui;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.permission.PermissionDialogBuilder;

/** Configures the RECORD_AUDIO permission request. */
public final class RecordAudioPermissionConfig extends Lambda implements Function1 {
    public final ChatActivity activity;

    public RecordAudioPermissionConfig(ChatActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object builder) {
        PermissionDialogBuilder permissionRequest = (PermissionDialogBuilder) builder;
        Intrinsics.checkNotNullParameter(permissionRequest, "$this$freedom");
        permissionRequest.permissions = new String[] {"android.permission.RECORD_AUDIO"};
        permissionRequest.showDialog = true;
        // The handler is given this same builder so it can turn showDialog off again once access
        // is granted.
        permissionRequest.onResult = new RecordAudioPermissionHandler(permissionRequest, activity);
        return Unit.INSTANCE;
    }
}
