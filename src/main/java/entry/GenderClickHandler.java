package entry;

import android.view.View;

import com.pelbezo.core.model.GenderSelection;
import com.pelbezo.presentation.entrymodule.view.fragment.GenderConfirmationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Tap on a gender row of the sign-up gender step: the row's gender ("Male" for the first row,
 * "Female" for the second) is stored in the view model, whose observer marks the row.
 */
public final class GenderClickHandler extends Lambda implements Function3 {
    public final GenderConfirmationFragment fragment;

    public GenderClickHandler(GenderConfirmationFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view, Object item, Object position) {
        invoke((View) view, (GenderSelection) item, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(View view, GenderSelection item, int position) {
        this.fragment.getViewModel().getFirstName().setValue(this.fragment.getGenderNames().get(position));
    }
}
