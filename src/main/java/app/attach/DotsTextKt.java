package app.attach;

import j1.e3_2;
import j1.q3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l1.b2_2;

import r0.u1_2;

public final class DotsTextKt {

    // Shows the text followed by an animated, repeating run of dots.
    public static final void DotsText(String text, androidx.compose.ui.e_2 modifier, z2.a0_2 textStyle, int durationMillis, l1.j_2 composer, final int scope, final int defaultFlags) {
        // Each parameter owns a three-bit group in dirty, above bit 0: text 1–3, modifier 4–6,
        // textStyle 7–9, durationMillis 10–12. A set defaultFlags bit fills its group with 6, 48,
        // 384 or 3072.
        int dirty = scope;
        Intrinsics.checkNotNullParameter(text, "text");
        l1.l_2 composerImpl = composer.q(-828249933);
        if ((defaultFlags & 1) != 0) {
            dirty = scope | 6;
        } else if ((scope & 14) == 0) {
            dirty = (composerImpl.H(text) ? 4 : 2) | scope;
        }
        int modifierDefault = defaultFlags & 2;
        androidx.compose.ui.e_2 modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((scope & 112) == 0) {
            dirty |= composerImpl.H(modifier) ? 32 : 16;
        }
        int styleDefault = defaultFlags & 4;
        z2.a0_2 textStyle2 = textStyle;
        if (styleDefault != 0) {
            dirty |= 384;
        } else if ((scope & 896) == 0) {
            dirty |= composerImpl.H(textStyle) ? 256 : 128;
        }
        int durationDefault = defaultFlags & 8;
        int duration = durationMillis;
        if (durationDefault != 0) {
            dirty |= 3072;
        } else if ((scope & 7168) == 0) {
            dirty |= composerImpl.i(durationMillis) ? 2048 : 1024;
        }
        // Mask 5851 keeps bit 0 and the low and high bit of each group. A result of 1170
        // (2+16+128+1024) means every group holds only its low bit, and only then can t() lead to
        // x().
        if ((dirty & 5851) == 1170 && composerImpl.t()) {
            composerImpl.x();
        } else {
            // Defaults are substituted only on this path, so a caller's argument is ignored
            // whenever its defaultFlags bit is set.
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.e_2.a_2.b;
            }
            if (styleDefault != 0) {
                textStyle2 = z2.a0_2.d;
            }
            if (durationDefault != 0) {
                duration = 1000;
            }
            // Bounds 0 and 4 and the duration drive the count passed with "." to gx.o_2.p. dirty &
            // 112 keeps modifier's bits 4–6. (dirty << 12) & 3670016 moves textStyle's bits 7–9 to
            // bits 19–21.
            q3_2.b(v.i0_2.a(text,
                    gx.o_2.p(((Number) r0.o0_2.b(r0.o0_2.c("Dots Transition", composerImpl, 0), 0, 4, u1_2.b_4,
                    r0.l_2.a(r0.l_2.c(duration, 0, r0.b0_2.d, 2), 1, 4), "Visible Dots Count", composerImpl, 0).getValue()).intValue(),
                    ".")), modifier2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composerImpl, dirty & 112,
                    (dirty << 12) & 3670016, 65532);
        }
        // These copies hold the substituted defaults, and the re-run below passes defaultFlags
        // unchanged.
        final androidx.compose.ui.e_2 finalModifier = modifier2;
        final z2.a0_2 finalStyle = textStyle2;
        final int finalDuration = duration;
        b2_2 updateScope = composerImpl.X();
        if (updateScope != null) {
            final class DotsTextContent extends Lambda implements Function2 {
                public DotsTextContent() {
                    super(2);
                }

                @Override
                public final Object invoke(final Object composer1, final Object int1) {
                    final l1.j_2 composer11 = (l1.j_2) composer1;
                    ((Number) int1).intValue();
                    // scope | 1 sets bit 0 before the same arguments are passed back into
                    // DotsText.
                    DotsTextKt.DotsText(text, finalModifier, finalStyle, finalDuration, composer11, androidx.activity.l0_2.i(scope | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            }
            updateScope.d = new DotsTextContent();
        }
    }

    /**
     * When defaultFlags bit 1 is set, phrase is replaced by null, and PhraseCard then shows no
     * label.
     */
    public static final void PhraseLabel(final String phrase, l1.j_2 composer, final int scope, final int defaultFlags) {
        l1.l_2 composerImpl = composer.q(1019062151);
        final int scope2 = (defaultFlags & 1) != 0 ? scope | 6 : (scope & 14) == 0 ? scope | (composerImpl.H(phrase) ? 4 : 2) : scope;
        String label = phrase;
        // Mask 11 keeps bit 0 and phrase's bits 1 and 3. Only the value 2 lets t() route to x().
        if ((scope2 & 11) == 2 && composerImpl.t()) {
            composerImpl.x();
        } else {
            if ((defaultFlags & 1) != 0) {
                label = null;
            }
            final String cardText = label;
            final class PhraseLabelContent extends Lambda implements Function2 {
                public PhraseLabelContent() {
                    super(2);
                }

                @Override
                public final Object invoke(final Object composer1, final Object int1) {
                    final l1.j_2 composer11 = (l1.j_2) composer1;
                    if ((((Number) int1).intValue() & 11) == 2 && composer11.t()) {
                        composer11.x();
                    } else {
                        e3_2.a(null, a1.f_2.a(16), 0L, 0L, 0.0f, 0.0f, null, t1.b_2.b(composer11, 192744469, new PhraseCard(cardText, scope2)), composer11, 12582912, 125);
                    }
                    return Unit.INSTANCE;
                }
            }
            // NoOpAction is the first argument, so invoking it has no effect.
            v3.b_2.a(NoOpAction.INSTANCE, new v3.q_2(4, 0), t1.b_2.b(composerImpl, -521720560, new PhraseLabelContent()), composerImpl, 438, 0);
        }
        b2_2 updateScope = composerImpl.X();
        if (updateScope != null) {
            // retryLabel may already be null from the default path, and passing defaultFlags again
            // keeps it null.
            final String retryLabel = label;
            final class PhraseLabelRetry extends Lambda implements Function2 {
                public PhraseLabelRetry() {
                    super(2);
                }

                @Override
                public final Object invoke(final Object composer2, final Object changed2) {
                    l1.j_2 composer12 = (l1.j_2) composer2;
                    ((Number) changed2).intValue();
                    int changed = androidx.activity.l0_2.i(scope | 1);
                    int flags = defaultFlags;
                    DotsTextKt.PhraseLabel(retryLabel, composer12, changed, flags);
                    return Unit.INSTANCE;
                }
            }
            updateScope.d = new PhraseLabelRetry();
        }
    }
}
