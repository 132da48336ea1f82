/*
 * Holds two composables built on Compose's restart-group pattern. DotsText appends to a string a
 * run of dots whose count an infinite linear animation moves between 0 and 4, so the text is
 * redrawn as the value changes. PhraseLabel shows a Dialog that neither back press nor an outside
 * tap closes. The dialog holds a rounded surface whose content is a PhraseCard built from the
 * phrase. Each composable builds dirty bits from its caller's flags, skips when allowed, and
 * registers a restart lambda that calls it again.
 */
package app.attach;

import app.chat.ui.JavaCompose;
import app.chat.ui.JavaCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ScopeUpdateScope;


public final class DotsTextKt {

    // Shows the text followed by an animated, repeating run of dots.
    public static final void DotsText(String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, int durationMillis, androidx.compose.runtime.Composer composer, final int scope, final int defaultFlags) {
        int dirty = scope;
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-828249933);
        // With defaultFlags bit 0 set, text's group is filled with 6. Otherwise a zero group in
        // scope asks changed(text), giving 4 if it changed and 2 if not.
        if ((defaultFlags & 1) != 0) {
            dirty = scope | 6;
        } else if ((scope & 14) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | scope;
        }
        // modifierDefault, styleDefault and durationDefault keep the default bits, which are used
        // again below to pick the values actually drawn.
        int modifierDefault = defaultFlags & 2;
        androidx.compose.ui.Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((scope & 112) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int styleDefault = defaultFlags & 4;
        androidx.compose.ui.text.TextStyle textStyle2 = textStyle;
        if (styleDefault != 0) {
            dirty |= 384;
        } else if ((scope & 896) == 0) {
            dirty |= composerImpl.changed(textStyle) ? 256 : 128;
        }
        int durationDefault = defaultFlags & 8;
        int duration = durationMillis;
        if (durationDefault != 0) {
            dirty |= 3072;
        } else if ((scope & 7168) == 0) {
            dirty |= composerImpl.changed(durationMillis) ? 2048 : 1024;
        }
        // Mask 5851 keeps bit 0 and the low and high bit of each group. A result of 1170
        // (2+16+128+1024) means every group holds only its low bit, and only then can getSkipping() lead to
        // skipToGroupEnd().
        if ((dirty & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // Modifier.Companion is the empty modifier, so a defaulted modifier adds nothing.
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            if (styleDefault != 0) {
                textStyle2 = androidx.compose.ui.text.TextStyle.Companion.getDefault();
            }
            if (durationDefault != 0) {
                // Example: with the default 1000 the count rises linearly from 0 toward 4 over one
                // second, so about halfway through, "Wait" shows as "Wait..".
                duration = 1000;
            }
            // Bounds 0 and 4 and the duration drive the count passed with "." to StringsKt.repeat. dirty &
            // 112 keeps modifier's bits 4–6. (dirty << 12) & 3670016 moves textStyle's bits 7–9 to
            // bits 19–21.
            app.chat.ui.JavaCompose.text(text +
                    kotlin.text.StringsKt.repeat(".", ((Number) androidx.compose.animation.core.InfiniteTransitionKt.animateValue(androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition("Dots Transition", composerImpl, 0, 0), 0, 4, androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.IntCompanionObject.INSTANCE),
                    app.chat.ui.JavaCompose.infiniteRepeatableTween(duration, 0, androidx.compose.animation.core.EasingKt.getLinearEasing()), "Visible Dots Count", composerImpl, 0, 0).getValue()).intValue()
                    ), modifier2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composerImpl, dirty & 112,
                    (dirty << 12) & 3670016, 65532);
        }
        // Final copies for the restart lambda. When the body was skipped they still hold the
        // caller's arguments, and because defaultFlags is passed on unchanged, the rerun replaces
        // defaulted ones again.
        final androidx.compose.ui.Modifier finalModifier = modifier2;
        final androidx.compose.ui.text.TextStyle finalStyle = textStyle2;
        final int finalDuration = duration;
        androidx.compose.runtime.ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            final class DotsTextContent extends Lambda implements Function2 {
                public DotsTextContent() {
                    super(2);
                }

                @Override
                public final Object invoke(final Object composer1, final Object int1) {
                    final androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) composer1;
                    ((Number) int1).intValue();
                    // scope | 1 sets bit 0 before updateChangedFlags, so the rerun is flagged as a
                    // forced recomposition of this same call.
                    DotsTextKt.DotsText(text, finalModifier, finalStyle, finalDuration, composer11, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(scope | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new DotsTextContent());
        }
    }

    public static final void PhraseLabel(final String phrase, androidx.compose.runtime.Composer composer, final int scope, final int defaultFlags) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1019062151);
        // Same pattern for the only parameter: a defaulted phrase gives 6, otherwise a zero group
        // asks changed(phrase) for 4 or 2.
        final int scope2 = (defaultFlags & 1) != 0 ? scope | 6 : (scope & 14) == 0 ? scope | (composerImpl.changed(phrase) ? 4 : 2) : scope;
        String label = phrase;
        // Mask 11 keeps bit 0 and phrase's bits 1 and 3. Only the value 2 lets getSkipping() route to skipToGroupEnd().
        if ((scope2 & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if ((defaultFlags & 1) != 0) {
                // A defaulted phrase becomes null, which PhraseCard treats like blank text and
                // shows only its spinner.
                label = null;
            }
            final String cardText = label;
            final class PhraseLabelContent extends Lambda implements Function2 {
                public PhraseLabelContent() {
                    super(2);
                }

                @Override
                public final Object invoke(final Object composer1, final Object int1) {
                    final androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) composer1;
                    if ((((Number) int1).intValue() & 11) == 2 && composer11.getSkipping()) {
                        composer11.skipToGroupEnd();
                    } else {
                        // The card gets scope2 so it can forward phrase's change bits to DotsText.
                        // Default mask 125 sets bits 0 and 2 through 6, leaving the rounded shape
                        // of radius 16 and the content as the only given arguments.
                        app.chat.ui.JavaCompose.surface(null, app.chat.ui.JavaCompose.roundedCornerShape(16), 0L, 0L, 0.0f, 0.0f, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer11, 192744469, true, new PhraseCard(cardText, scope2)), composer11, 12582912, 125);
                    }
                    return Unit.INSTANCE;
                }
            }
            // With NoOpAction as the dismiss handler and these properties, the dialog stays up for
            // as long as PhraseLabel remains in the composition.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(NoOpAction.INSTANCE, new androidx.compose.ui.window.DialogProperties(false, false, true), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -521720560, true, new PhraseLabelContent()), composerImpl, 438, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // retryLabel is phrase after any default replacement, or the caller's phrase when the
            // body was skipped.
            final String retryLabel = label;
            final class PhraseLabelRetry extends Lambda implements Function2 {
                public PhraseLabelRetry() {
                    super(2);
                }

                @Override
                public final Object invoke(final Object composer2, final Object changed2) {
                    androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) composer2;
                    ((Number) changed2).intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(scope | 1);
                    int flags = defaultFlags;
                    DotsTextKt.PhraseLabel(retryLabel, composer12, changed, flags);
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new PhraseLabelRetry());
        }
    }
}
