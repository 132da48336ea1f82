package app.attach;

import androidx.compose.ui.node.d_2$a;

import j1.n2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l1.p3_2;
import l1.s2_2;
import l1.t1_2;

import s2.e_2$a_2$a;

import v0.d_2$i;

/**
 * Lays out a vertically centered row with 16 spacing and 16 padding, then adds the label only for
 * non-blank text.
 */
public final class PhraseCard extends Lambda implements Function2 {
    public final String text;
    public final int flags;
    public PhraseCard(String text, int flags) {
        super(2);
        this.text = text;
        this.flags = flags;
    }
    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final l1.j_2 composer;
        composer = (l1.j_2) p0;
        if (((((Number) p1).intValue() & 11) == 2) && composer.t()) {
            composer.x();
        } else {
            x1.d_2.b_2 centerVertically = x1.b_2.a_2.i;
            d_2$i startArrangement = v0.d_2.a;
            // The same 16 sets both the gap between row children and the padding applied to the
            // row.
            float size = 16;
            v0.d_2.h_2 arrangement = new v0.d_2.h_2(size, v0.e_2.a);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.b;
            androidx.compose.ui.e_2 modifierPadding = androidx.compose.foundation.layout.f_2.e(companion, size);
            String text = this.text;
            composer.e(693286680);
            q2.f0_2 rowPolicy = v0.j1_2.a(arrangement, centerVertically, composer);
            composer.e(-1323940314);
            int compositeKeyHash = composer.C();
            t1_2 compositionContext = composer.z();
            s2.e_2.L.getClass();
            final d_2$a nodeFactory = s2.e_2.a_2.b_4;
            t1.a_2 content = q2.u_2.a(modifierPadding);
            // If w() is not an l1.d_2, g() is called. throw null raises NullPointerException
            // should g() return, so that branch never completes normally.
            if (composer.w() instanceof l1.d_2) {
                composer.s();
                if (composer.m()) {
                    composer.h(nodeFactory);
                } else {
                    composer.A();
                }
                p3_2.a(composer, rowPolicy, s2.e_2.a_2.f_4);
                p3_2.a(composer, compositionContext, s2.e_2.a_2.e_4);
                e_2$a_2$a setCompositeKeyHash = s2.e_2.a_2.i;
                // The key hash is written again when m() is true or f() no longer equals
                // compositeKeyHash.
                if (composer.m() || !Intrinsics.areEqual(composer.f(), compositeKeyHash)) {
                    r2.f_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                c0.d0_2.a(0, content, new s2_2<>(composer), composer, 2058660585, -1582614919);
                n2_2.a(androidx.compose.foundation.layout.h_2.j(androidx.compose.foundation.layout.f_2.e(companion, 4), 24), 0L, 2, 0L, 0, composer, 390, 26);
                String str = text;
                // Only show the label when there is non-blank text.
                if (!(str == null || gx.o_2.n(str))) {
                    // defaultFlags 12 sets bits 4 and 8, so the null style and 0 duration become
                    // z2.a0_2.d and 1000. (flags & 14) | 48 carries text's bits and fills the
                    // modifier group.
                    DotsTextKt.DotsText(str, androidx.compose.foundation.layout.h_2.f(companion), null, 0, composer, (flags & 14) | 48, 12);
                }
                jo.a_2.b(composer);
            } else {
                nk.d0_2.g();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
