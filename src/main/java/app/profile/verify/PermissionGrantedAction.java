package app.profile.verify;

import com.pelbezo.presentation.profile.view.verify.VerifactionAct;

/**
 * Runs after camera permission is granted and starts capture as the direct path does.
 */
public final class PermissionGrantedAction extends qu.q_2 implements pu.a_2 {
    public final VerifactionAct activity;

    @Override
    public final Object invoke() {
        int i = VerifactionAct.STATE_NONE;
        this.activity.startCapture(true);
        return cu.r_2.a;
    }

    public PermissionGrantedAction(VerifactionAct verifactionAct) {
        super(0);
        this.activity = verifactionAct;
    }
}
