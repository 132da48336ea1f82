/*
 * Passed by UpdateStateListener to the downloaded-update snackbar. It first unregisters the
 * activity's install-state listener, then asks the update manager to complete the update. The
 * argument must be a Boolean or the cast throws ClassCastException, but its value does not change
 * what happens. Each step re-reads getSessionHelper() and is skipped when it returns null.
 */
package app.callbacks;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.android.play.core.appupdate.AppUpdateManager;
import kotlin.jvm.internal.Lambda;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;

public final class ResultStateInvoker extends Lambda implements Function1 {
    public final BaseAct<ViewDataBinding, BaseVM> owner;

    public ResultStateInvoker(BaseAct<ViewDataBinding, BaseVM> owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        BaseAct<ViewDataBinding, BaseVM> baseAct = this.owner;
        AppUpdateManager updateManager = baseAct.getSessionHelper();
        if (updateManager != null) {
            updateManager.unregisterListener(baseAct.getConnectivityHelper());
        }
        AppUpdateManager completeManager = baseAct.getSessionHelper();
        if (completeManager != null) {
            completeManager.completeUpdate();
        }
        return Unit.INSTANCE;
    }
}
