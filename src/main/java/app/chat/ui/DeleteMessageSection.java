package app.chat.ui;

import androidx.compose.ui.Modifier;

/**
 * Outer card that wraps DeleteMessageCardContent and passes every field through to it unchanged.
 */
public final class DeleteMessageSection extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState<Boolean> checkedState;
    public final String partnerName;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDeleteClick;
    public final int bitmask;
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onCheckedChange;

    public DeleteMessageSection(int bitmask, androidx.compose.runtime.MutableState checkedState, String partnerName, kotlin.jvm.functions.Function0 onDeleteClick,
            kotlin.jvm.functions.Function1 onCheckedChange) {
        super(2);
        // The 2 matches the two arguments invoke receives: the composer and the changed flags.
        this.checkedState = checkedState;
        this.partnerName = partnerName;
        this.onDeleteClick = onDeleteClick;
        this.bitmask = bitmask;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier cardModifier = app.chat.ui.JavaCompose.padding(
                    androidx.compose.foundation.layout.SizeKt.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false),
                    16);
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = app.chat.ui.JavaCompose.roundedCornerShape(24);
            androidx.compose.runtime.MutableState<Boolean> checkedState = this.checkedState;
            String partnerName = this.partnerName;
            kotlin.jvm.functions.Function0<kotlin.Unit> onDeleteClick = this.onDeleteClick;
            int bitmask = this.bitmask;
            kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onCheckedChange = this.onCheckedChange;
            // The card content gets the same checkedState instance, so the checkbox inside and any
            // holder of this section share one state.
            androidx.compose.material3.CardKt.Card(cardModifier, cardShape, null, null, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 14514395, true,
                            new DeleteMessageCardContent(bitmask, checkedState, partnerName, onDeleteClick,
                                    onCheckedChange)),
                    composer, 196614, 28);
        }
        return kotlin.Unit.INSTANCE;
    }
}
