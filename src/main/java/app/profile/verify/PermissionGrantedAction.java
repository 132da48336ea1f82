/*
 * Zero-argument Kotlin function that starts capture on the activity with true and returns Unit. It
 * serves as the on-grant action after camera permission.
 */
package app.profile.verify;

import com.pelbezo.presentation.profile.view.verify.VerifactionAct;

public final class PermissionGrantedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VerifactionAct activity;

    @Override
    public final Object invoke() {
        this.activity.startCapture(true);
        return kotlin.Unit.INSTANCE;
    }

    public PermissionGrantedAction(VerifactionAct verifactionAct) {
        // The arity 0 passed to Lambda matches Function0.
        super(0);
        this.activity = verifactionAct;
    }
}
