package app.callbacks;

import androidx.databinding.ViewDataBinding;

import app.core.Unit;
import app.functions.Function1;
import app.update.UpdateManager;
import app.util3.AbstractDeclarationDescriptor;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;

public final class ResultStateInvoker extends AbstractDeclarationDescriptor implements Function1 {
    public final BaseAct<ViewDataBinding, BaseVM> owner;

    public ResultStateInvoker(BaseAct<ViewDataBinding, BaseVM> owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        // The boolean argument is only unboxed; its value does not change what happens.
        BaseAct<ViewDataBinding, BaseVM> baseAct = this.owner;
        UpdateManager updateManager = baseAct.sessionHelper;
        if (updateManager != null) {
            // The listener is removed before completing, and each step is skipped when no update
            // manager is set.
            updateManager.unregister(baseAct.connectivityHelper);
        }
        UpdateManager completeManager = baseAct.sessionHelper;
        if (completeManager != null) {
            completeManager.complete();
        }
        return Unit.INSTANCE;
    }
}
