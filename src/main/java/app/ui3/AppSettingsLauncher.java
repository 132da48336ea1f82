package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cu.r_2;

import app.util3.o_2;
import app.util3.q_2;

import app.dialog.DialogBuilder;

import pu.l_2;

public final class AppSettingsLauncher extends q_2 implements l_2 {

    public final l_2<Intent, r_2> callback;

    public final Context context;

    public AppSettingsLauncher(Context context, l_2 callback) {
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
        DialogBuilder dialog = (DialogBuilder) p1;
        o_2.f(dialog, "it");
        Context context = this.context;

        o_2.f(context, "context");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The settings screen expects a "package:" URI that names the app.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        this.callback.invoke(intent);

        return r_2.a;
    }
}
