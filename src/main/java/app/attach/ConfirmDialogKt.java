/*
 * Composes a confirmation alert dialog from a dismiss callback, a confirm callback, a title, a
 * text and an optional icon, following Compose's restart-group pattern. It first builds a dirty
 * bit set from the caller's change flags in scope, three bits per parameter starting at bit 1, and
 * from scope2, one default bit per parameter. When nothing changed and the composer allows it, it
 * skips the body. Otherwise it remembers click wrappers and builds composable slot lambdas for the
 * buttons, icon, title and text, then hands them to JavaCompose.alertDialog. After the group ends
 * it registers a lambda that calls showConfirmDialog again with the same arguments.
 */
package app.attach;

import app.chat.ui.JavaCompose;
import app.chat.ui.JavaCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ScopeUpdateScope;

public final class ConfirmDialogKt {

    public static final void showConfirmDialog(final Function0<Unit> onDismissRequest, final Function0<Unit> onConfirmation, final String dialogTitle, final String dialogText, androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.runtime.Composer composer, final int scope, final int scope2) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onConfirmation, "onConfirmation");
        Intrinsics.checkNotNullParameter(dialogTitle, "dialogTitle");
        Intrinsics.checkNotNullParameter(dialogText, "dialogText");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1622230055);
        // Example for onDismissRequest: with scope2 bit 0 set the group becomes 6. Otherwise a
        // non-zero scope & 14 is kept as given, and a zero one asks changedInstance, giving 4 if
        // the instance changed and 2 if it did not.
        int scope3 = (scope2 & 1) != 0 ? scope | 6 : (scope & 14) == 0 ? scope | (composerImpl.changedInstance(onDismissRequest) ? 4 : 2) : scope;
        // Each later parameter follows the same pattern three bits higher: onConfirmation uses
        // 32/16, dialogTitle 256/128, dialogText 2048/1024 and icon 16384/8192, with 48, 384, 3072
        // and 24576 when defaulted.
        if ((scope2 & 2) != 0) {
            scope3 |= 48;
        } else if ((scope & 112) == 0) {
            scope3 |= composerImpl.changedInstance(onConfirmation) ? 32 : 16;
        }
        if ((scope2 & 4) != 0) {
            scope3 |= 384;
        } else if ((scope & 896) == 0) {
            scope3 |= composerImpl.changed(dialogTitle) ? 256 : 128;
        }
        if ((scope2 & 8) != 0) {
            scope3 |= 3072;
        } else if ((scope & 7168) == 0) {
            scope3 |= composerImpl.changed(dialogText) ? 2048 : 1024;
        }
        // iconOrDefault holds the icon actually drawn; it reaches IconContent and, through icon3,
        // the restart lambda.
        androidx.compose.ui.graphics.vector.ImageVector iconOrDefault = icon;
        if ((scope2 & 16) != 0) {
            scope3 |= 24576;
        } else if ((scope & 57344) == 0) {
            scope3 |= composerImpl.changed(icon) ? 16384 : 8192;
        }
        // Mask 46811 keeps bit 0 and the low and high bit of each group. A result of 9362
        // (2+16+128+1024+8192) means each group holds only its low bit, and only then can getSkipping() lead
        // to skipToGroupEnd().
        if ((46811 & scope3) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if ((scope2 & 16) != 0) {
                // A defaulted icon becomes null, which makes IconContent compose nothing.
                iconOrDefault = null;
            }
            // The dismiss wrapper is rebuilt only when changed reports onDismissRequest changed or
            // the slot still holds Composer.Companion.getEmpty(). Otherwise the stored one is reused.
            composerImpl.startReplaceableGroup(1157296644);
            // A reused wrapper still calls the onDismissRequest captured when it was built, so the
            // function0 handed to alertDialog stays the same object across recompositions.
            boolean changedInstance = composerImpl.changed(onDismissRequest);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (changedInstance || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class DismissLambda extends Lambda implements Function0 {
                    public DismissLambda() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        onDismissRequest.invoke();
                        return Unit.INSTANCE;
                    }
                }
                objRememberedValue = new DismissLambda();
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            composerImpl.endReplaceableGroup();
            Function0 function0 = (Function0) objRememberedValue;
            final class ConfirmButtonContent extends Lambda implements Function2 {

                ConfirmButtonContent(int dirty) {
                    super(2);
                }

                @Override
                public final Object invoke(final Object composer, final Object changed2) {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    // Bits 0, 1 and 3 of the slot's changed argument; only the value 2, together
                    // with getSkipping, lets the slot skip to its group end. The same test opens
                    // every slot lambda here.
                    if ((((Number) changed2).intValue() & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        composer2.startReplaceableGroup(1157296644);
                        boolean changedInstance2 = composer2.changed(onConfirmation);
                        Object objRememberedValue2 = composer2.rememberedValue();
                        if (changedInstance2 || objRememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Same remember pattern as the dismiss wrapper, keyed on
                            // onConfirmation, so the TextButton receives a stable click handler.
                            objRememberedValue2 = new ConfirmCallback(onConfirmation);
                            composer2.updateRememberedValue(objRememberedValue2);
                        }
                        composer2.endReplaceableGroup();
                        // The label comes from PickerComposables.confirmButton. Default mask 510
                        // sets bits 1 through 8, the eight null and false arguments between
                        // onClick and the label content.
                        androidx.compose.material3.ButtonKt.TextButton((Function0) objRememberedValue2, null, false, null, null, null, null, null, null, (Function3) PickerComposables.confirmButton, composer2, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Wraps ConfirmButtonContent in a ComposableLambda stored under its key in
            // composerImpl, the form alertDialog takes for its slots.
            androidx.compose.runtime.internal.ComposableLambda confirmButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -878843681, true, new ConfirmButtonContent(scope3));
            final class CancelButtonContent extends Lambda implements Function2 {

                CancelButtonContent(int dirty) {
                    super(2);
                }

                @Override
                public final Object invoke(final Object composer, final Object changed2) {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    if ((((Number) changed2).intValue() & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        composer2.startReplaceableGroup(1157296644);
                        boolean changedInstance2 = composer2.changed(onDismissRequest);
                        Object objRememberedValue2 = composer2.rememberedValue();
                        if (changedInstance2 || objRememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            objRememberedValue2 = new CancelCallback(onDismissRequest);
                            composer2.updateRememberedValue(objRememberedValue2);
                        }
                        composer2.endReplaceableGroup();
                        // Mirrors the confirm button, with the label from
                        // PickerComposables.cancelButton and a click handler remembered on
                        // onDismissRequest.
                        androidx.compose.material3.ButtonKt.TextButton((Function0) objRememberedValue2, null, false, null, null, null, null, null, null, (Function3) PickerComposables.cancelButton, composer2, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            }
            androidx.compose.runtime.internal.ComposableLambda cancelButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 102111133, true, new CancelButtonContent(scope3));
            final androidx.compose.ui.graphics.vector.ImageVector finalIcon = iconOrDefault;
            final class IconContent extends Lambda implements Function2 {
                IconContent() {
                    super(2);
                }


                @Override
                public final Object invoke(final Object composer, final Object changed2) {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    if ((((Number) changed2).intValue() & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else if (finalIcon != null) {
                        // Default mask 12 sets bits 2 and 3, the positions of the null and 0L
                        // arguments after the description string.
                        app.chat.ui.JavaCompose.icon(finalIcon, "Icon", null, 0L, composer2, 48, 12);
                    }
                    return Unit.INSTANCE;
                }
            }
            androidx.compose.runtime.internal.ComposableLambda iconContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -1554895108, true, new IconContent());
            final class TitleContent extends Lambda implements Function2 {
                final int dirty;

                TitleContent(int dirty) {
                    super(2);
                    this.dirty = dirty;
                }

                @Override
                public final Object invoke(final Object composer, final Object changed2) {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    if ((((Number) changed2).intValue() & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // (dirty >> 6) & 14 moves dialogTitle's change bits 7–9 down to bits 1–3,
                        // the group of text's first parameter.
                        app.chat.ui.JavaCompose.text(dialogTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, (this.dirty >> 6) & 14, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            }
            androidx.compose.runtime.internal.ComposableLambda titleContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1083065947, true, new TitleContent(scope3));
            final class TextContent extends Lambda implements Function2 {
                final int dirty;

                TextContent(int dirty) {
                    super(2);
                    this.dirty = dirty;
                }

                @Override
                public final Object invoke(final Object composer, final Object changed2) {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    if ((((Number) changed2).intValue() & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // (dirty >> 9) & 14 moves dialogText's change bits 10–12 down to bits 1–3
                        // in the same way.
                        app.chat.ui.JavaCompose.text(dialogText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, (this.dirty >> 9) & 14, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Default mask 16260 sets bits 2 and 7 through 13, the exact positions of the null, 0L
            // and 0.0f arguments. The dismiss handler and the five slot lambdas are therefore the
            // only values alertDialog receives as given.
            app.chat.ui.JavaCompose.alertDialog(function0, (Function2) confirmButton, null, (Function2) cancelButton, (Function2) iconContent, (Function2) titleContent, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -573940294, true, new TextContent(scope3)), null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1797168, 0, 16260);
        }
        // When the body was skipped, icon3 is still the caller's icon, because the null
        // replacement runs only in the non-skipping branch.
        final androidx.compose.ui.graphics.vector.ImageVector icon3 = iconOrDefault;
        // A null scope means there is nothing to update, so no restart lambda is registered.
        androidx.compose.runtime.ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            final class ShowDialogLambda extends Lambda implements Function2 {
                ShowDialogLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(final Object composer, final Object changed2) {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    ((Number) changed2).intValue();
                    // scope | 1 sets bit 0 before updateChangedFlags, and scope2 is passed
                    // unchanged, so parameters that were defaulted stay defaulted on the rerun.
                    ConfirmDialogKt.showConfirmDialog(onDismissRequest, onConfirmation, dialogTitle, dialogText, icon3, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(scope | 1), scope2);
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new ShowDialogLambda());
        }
    }
}
