package app.attach;

import androidx.compose.ui.node.d_2$a;

import j1.n2_2;

import l1.p3_2;
import l1.s2_2;
import l1.t1_2;

import s2.e_2$a_2$a;

public final class ImageLoadingLambda extends qu.q_2 implements pu.r_2 {
    public static final ImageLoadingLambda INSTANCE = new ImageLoadingLambda();

    public ImageLoadingLambda() {
        super(4);
    }

    @Override
    public final Object o(Object scope, Object state, Object composer, Object changed) {
        invoke((k7.s_2) scope, (k7.c_2.b_2.c_3) state, (l1.j_2) composer, ((Number) changed).intValue());
        return cu.r_2.a;
    }

    /**
     * Neither the scope nor it is used after the two qu.o_2.f checks; the content does not depend
     * on the loading state.
     */
    public final void invoke(k7.s_2 subcomposeAsyncImageScope, k7.c_2.b_2.c_3 it, l1.j_2 composer, int i) {
        qu.o_2.f(subcomposeAsyncImageScope, "$this$SubcomposeAsyncImage");
        qu.o_2.f(it, "it");
        // 641 covers bits 0, 7 and 9. The early return with x() happens only when bit 7 is the
        // only one of those set and composer.t() is true.
        if ((i & 641) == 128 && composer.t()) {
            composer.x();
            return;
        }
        // Centered box showing a small progress indicator while the image loads
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.b;
        x1.d_2 alignment = x1.b_2.a_2.d;
        composer.e(733328855);
        q2.f0_2 rememberBoxMeasurePolicy = v0.g_2.c(alignment, false, composer);
        composer.e(-1323940314);
        int currentCompositeKeyHash = composer.C();
        t1_2 currentCompositionLocalMap = composer.z();
        s2.e_2.L.getClass();
        d_2$a constructor = s2.e_2.a_2.b_4;
        t1.a_2 materialize = q2.u_2.a(modifier);
        // If composer.w() is not an l1.d_2, nk.d0_2.g() runs, and throw null raises a
        // NullPointerException if g() returns, so no box is emitted.
        if (!(composer.w() instanceof l1.d_2)) {
            nk.d0_2.g();
            throw null;
        }
        composer.s();
        if (composer.m()) {
            composer.h(constructor);
        } else {
            composer.A();
        }
        p3_2.a(composer, rememberBoxMeasurePolicy, s2.e_2.a_2.f_4);
        p3_2.a(composer, currentCompositionLocalMap, s2.e_2.a_2.e_4);
        e_2$a_2$a setBlock = s2.e_2.a_2.i;
        // The key hash is written only when m() is true or f() differs from
        // currentCompositeKeyHash; for example, stored 5 against current 7 triggers the write.
        if (composer.m() || !qu.o_2.a(composer.f(), Integer.valueOf(currentCompositeKeyHash))) {
            r2.f_2.c(currentCompositeKeyHash, composer, currentCompositeKeyHash, setBlock);
        }
        c0.d0_2.a(0, materialize, new s2_2<>(composer), composer, 2058660585, 623878422);
        n2_2.a(androidx.compose.foundation.layout.h_2.j(modifier, 32), ((j1.x0_2) composer.p(j1.y0_2.a_5)).f, 2, 0L, 0, composer, 390, 24);
        jo.a_2.b(composer);
    }
}
