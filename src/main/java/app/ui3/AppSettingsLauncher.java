package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

public final class AppSettingsLauncher extends Lambda implements Function1 {

    public final Function1<Intent, Unit> callback;

    public final Context context;

    public AppSettingsLauncher(Context context, Function1 callback) {
        super(1);
        this.callback = callback;
        this.context = context;
    }

    /**
     * The dialog argument is only checked for null; the intent opens this app's details page in
     * system settings, and the callback decides how to launch it.
     */
    @Override
    public final Object invoke(Object p1) {
        MaterialDialog dialog = (MaterialDialog) p1;
        Intrinsics.checkNotNullParameter(dialog, "it");
        Context context = this.context;

        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The settings screen expects a "package:" URI that names the app.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        this.callback.invoke(intent);

        return Unit.INSTANCE;
    }
}
