/*
 * Handles an app-update check result for the owning activity. It acts only when
 * updateAvailability() is 2; any other value does nothing. In that case it registers the object
 * from getConnectivityHelper() as install-state listener, then starts a flexible update flow with
 * request code 0. Registering first means install progress reaches the listener from the moment
 * the flow starts. Each step re-reads getSessionHelper() and is skipped if it returns null. A
 * failure to send the update intent is caught, so the function still returns Unit.
 */
package app.callbacks;

import android.content.IntentSender;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import kotlin.jvm.internal.Lambda;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;

public final class ResolutionInvoker extends Lambda implements Function1 {
    public final BaseAct<ViewDataBinding, BaseVM> owner;

    public ResolutionInvoker(BaseAct<ViewDataBinding, BaseVM> owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        AppUpdateInfo result = (AppUpdateInfo) o;
        BaseAct<ViewDataBinding, BaseVM> baseAct = this.owner;
        if (result.updateAvailability() == 2) {
            try {
                AppUpdateManager updateManager = baseAct.getSessionHelper();
                if (updateManager != null) {
                    updateManager.registerListener(baseAct.getConnectivityHelper());
                }
                AppUpdateManager startManager = baseAct.getSessionHelper();
                if (startManager != null) {
                    // A flexible update: it downloads in the background and the install listener offers to
                    // complete it.
                    startManager.startUpdateFlowForResult(result, baseAct, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), 0);
                }
            } catch (IntentSender.SendIntentException e) {
                String localizedMessage = e.getLocalizedMessage();
                if (localizedMessage != null) {
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
