package app.ui3;

import android.content.Intent;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

public final class AppSelectHandler extends Lambda implements Function1 {

    public final UpiChooserModel chooser;
    public final MaterialDialog dialog;

    public final Function1<Intent, Unit> onSelected;

    public AppSelectHandler(UpiChooserModel chooser, MaterialDialog dialog,
        IntentForwarder onSelected) {
        super(1);
        this.chooser = chooser;
        this.dialog = dialog;
        this.onSelected = onSelected;
    }

    /**
     * Sets the package on the chooser's own intent, so a later selection overwrites it; the
     * package is set before forwarding, and the dialog is dismissed even when there is no intent.
     */
    @Override
    public final Object invoke(Object p1) {
        UpiChooserModel.UpiApp selectedApp = (UpiChooserModel.UpiApp) p1;

        Intrinsics.checkNotNullParameter(selectedApp, "selectedApp");

        UpiChooserModel upiChooserModel = this.chooser;
        Intent intent = upiChooserModel.intent;
        if (intent != null) {
            intent.setPackage(selectedApp.packageName);
        }
        Intent intent2 = upiChooserModel.intent;
        if (intent2 != null) {
            this.onSelected.invoke(intent2);
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
