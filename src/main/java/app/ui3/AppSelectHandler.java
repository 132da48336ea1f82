package app.ui3;

import android.content.Intent;

import cu.r_2;

import app.util3.o_2;
import app.util3.q_2;

import app.dialog.DialogBuilder;

import pu.l_2;

public final class AppSelectHandler extends q_2 implements l_2 {

    public final UpiChooserModel chooser;
    public final DialogBuilder dialog;

    public final l_2<Intent, r_2> onSelected;

    public AppSelectHandler(UpiChooserModel chooser, DialogBuilder dialog,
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

        o_2.f(selectedApp, "selectedApp");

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
        return r_2.a;
    }
}
