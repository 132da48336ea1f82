/*
 * Toggles the picker between EMOJI and NONE. Invoking it reports NONE through onKindChange when
 * currentKind is already EMOJI, and EMOJI otherwise. currentKind is fixed at construction, so the
 * result depends on the mode when the action was built, not when it runs.
 */
package app.attach;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmojiToggleAction extends Lambda implements Function0 {

    public final Function1<PickerMode, Unit> onKindChange;
    public final PickerMode currentKind;

    public EmojiToggleAction(PickerMode currentKind, Function1<? super PickerMode, Unit> onKindChange) {
        super(0);
        this.currentKind = currentKind;
        this.onKindChange = (Function1<PickerMode, Unit>) onKindChange;
    }

    @Override
    public final Object invoke() {
        PickerMode emojiKind = PickerMode.EMOJI;
        if (currentKind == emojiKind) {
            this.onKindChange.invoke(PickerMode.NONE);
        } else {
            this.onKindChange.invoke(emojiKind);
        }
        return Unit.INSTANCE;
    }
}
