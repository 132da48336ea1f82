package app.callbacks;

import android.content.IntentSender;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.update.UpdateInfo;
import app.update.UpdateManager;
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
        UpdateInfo result = (UpdateInfo) o;
        BaseAct<ViewDataBinding, BaseVM> baseAct = this.owner;
        // Only availability 2 starts the update flow; other values return without action.
        if (result.availability == 2) {
            try {
                UpdateManager updateManager = baseAct.sessionHelper;
                if (updateManager != null) {
                    // The listener is registered before start so no install state change from the
                    // flow is missed.
                    updateManager.register(baseAct.connectivityHelper);
                }
                UpdateManager startManager = baseAct.sessionHelper;
                if (startManager != null) {
                    startManager.start(result, baseAct);
                }
            } catch (IntentSender.SendIntentException e) {
                // A failed start is swallowed and the call still returns Unit.
                String localizedMessage = e.getLocalizedMessage();
                if (localizedMessage != null) {
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
