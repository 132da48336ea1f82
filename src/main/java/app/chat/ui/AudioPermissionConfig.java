/*
 * Configures a PermissionDialogBuilder for audio through the shared INSTANCE. It sets the
 * permissions to request, turns showDialog on and attaches an AudioPermissionCallback bound to the
 * same builder, which can later turn the flag back off.
 */
package app.chat.ui;

import android.os.Build;

import app.permission.PermissionDialogBuilder;

public final class AudioPermissionConfig extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final AudioPermissionConfig INSTANCE = new AudioPermissionConfig();

    public AudioPermissionConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        PermissionDialogBuilder $this$freedom = (PermissionDialogBuilder) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$freedom, "$this$freedom");
        // API level 31 and above ask for BLUETOOTH_CONNECT next to RECORD_AUDIO; older levels ask
        // for BLUETOOTH instead.
        $this$freedom.permissions = Build.VERSION.SDK_INT >= 31 ? new String[]{"android.permission.RECORD_AUDIO", "android.permission.BLUETOOTH_CONNECT"} : new String[]{"android.permission.RECORD_AUDIO", "android.permission.BLUETOOTH"};

        $this$freedom.showDialog = true;
        $this$freedom.onResult = new AudioPermissionCallback($this$freedom);

        return kotlin.Unit.INSTANCE;
    }
}
