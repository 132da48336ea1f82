/*
 * Builds the three items of a Compose dropdown menu. Each item gets a click handler that is
 * remembered in the composer and rebuilt only when the shared selected state or that item's
 * callback changes. The handler wraps the callback together with the state. The first two items
 * use fixed label and icon content from ChatComposables, and the third builds its label from
 * BlockButtonText given isOwnMessage.
 */
package app.chat.ui;

import app.util3.Intrinsics;
import runtime.Lambda;
import lang.Unit;
import material.DropdownMenuItemKt;
import composer.Composer;
import composer.MutableState;
import functions.Function0;
import functions.Function3;
import lambdas.ComposableLambdaKt;
import lambdas.ComposeLambda;
import layouts.ColumnScope;

public final class DropdownMenuItemsContent extends Lambda implements Function3 {
    public final MutableState<Boolean> selected;
    public final Function0<Unit> onEdit;
    public final Function0<Unit> onDelete;
    public final Function0<Unit> onForward;
    public final boolean isOwnMessage;

    public DropdownMenuItemsContent(MutableState<Boolean> mutableState, Function0<Unit> function0, int i, Function0<Unit> function02, Function0<Unit> function03, boolean z) {
        super(3);
        this.selected = mutableState;
        this.onEdit = function0;
        this.onDelete = function02;
        this.onForward = function03;
        this.isOwnMessage = z;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
        // 81 masks bits 0, 4 and 6 of the incoming flags. When the masked value is exactly 16 and
        // the composer is skipping, the whole group is skipped and the previous menu output is
        // kept.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeLambda lambda = ChatComposables.clearHistoryContent;
            composer.startReplaceableGroup(511388516);
            MutableState<Boolean> mutableState = this.selected;
            // The bitwise | evaluates both changed calls, so the composer records both inputs on
            // every pass; with || the second call would be skipped whenever the first is true.
            boolean zChanged = composer.changed(mutableState) | composer.changed(this.onEdit);
            Function0<Unit> function0 = this.onEdit;
            Object objRememberedValue = composer.rememberedValue();
            // A new handler is made on first composition, when the slot is still Empty, or when
            // either input changed; otherwise the stored instance is reused, so the item keeps a
            // stable callback.
            if (zChanged || objRememberedValue == Composer.Companion.Empty) {
                objRememberedValue = new ResetStateAndInvokeAction(function0, mutableState);
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endReplaceableGroup();
            DropdownMenuItemKt.DropdownMenuItem(lambda, (Function0) objRememberedValue, null, ChatComposables.cleaningIconContent, null, false, null, null, null, composer, 3078, 500);
            ComposeLambda lambda2 = ChatComposables.unmatchContent;
            composer.startReplaceableGroup(511388516);
            boolean zChanged2 = composer.changed(mutableState) | composer.changed(this.onDelete);
            Function0<Unit> function02 = this.onDelete;
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == Composer.Companion.Empty) {
                objRememberedValue2 = new ResetStateAndInvokeAction2(function02, mutableState);
                composer.updateRememberedValue(objRememberedValue2);
            }
            composer.endReplaceableGroup();
            DropdownMenuItemKt.DropdownMenuItem(lambda2, (Function0) objRememberedValue2, null, ChatComposables.actionIconContent, null, false, null, null, null, composer, 3078, 500);
            // The third label is a composable lambda made from BlockButtonText with isOwnMessage,
            // while the first two reuse fixed content from ChatComposables.
            ComposeLambda lambda3 = ComposableLambdaKt.composableLambda(composer, -525819142, new BlockButtonText(this.isOwnMessage));
            composer.startReplaceableGroup(511388516);
            boolean zChanged3 = composer.changed(mutableState) | composer.changed(this.onForward);
            Function0<Unit> function03 = this.onForward;
            Object objRememberedValue3 = composer.rememberedValue();
            // Same remember pattern as the items above, here pairing onForward with the state in a
            // DismissAction.
            if (zChanged3 || objRememberedValue3 == Composer.Companion.Empty) {
                objRememberedValue3 = new DismissAction(function03, mutableState);
                composer.updateRememberedValue(objRememberedValue3);
            }
            composer.endReplaceableGroup();
            DropdownMenuItemKt.DropdownMenuItem(lambda3, (Function0) objRememberedValue3, null, ChatComposables.iconTintContent, null, false, null, null, null, composer, 3078, 500);
        }
        return Unit.INSTANCE;
    }
}
