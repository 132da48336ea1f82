package entry;

import android.view.View;

import com.pelbezo.core.model.GenderSelection;
import com.pelbezo.presentation.entrymodule.view.fragment.GenderConfirmationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Tap on a gender row of the sign-up gender step: the row's gender ("Male" for the first row,
 * "Female" for the second) is stored in the view model, whose observer marks the row.
 */
public final class GenderClickHandler implements Function3<View, GenderSelection, Integer, Unit> {
    public final GenderConfirmationFragment fragment;

    public GenderClickHandler(GenderConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(View view, GenderSelection item, Integer position) {
        this.fragment.getViewModel().getFirstName().setValue(this.fragment.getGenderNames().get(position));
        return Unit.INSTANCE;
    }
}
