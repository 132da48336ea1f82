package app.chat.ui;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.d_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import s2.e_2$a_2$a;

import v0.d_2$b;

/**
 * Shows the txt_blocked text in a column filling the given modifier, padded by 8, with alignment
 * k3.h_2(3).
 */
public final class BlockedNoticeContent extends Lambda implements Function2 {
    public final Modifier modifier;


    public BlockedNoticeContent(final Modifier modifier) {
        this.modifier = modifier;
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final l1.j_2 j_2Composer = (l1.j_2) o;
        // The body is bypassed only when the masked flags equal 0x2 and t() holds. For example,
        // 0x6 & 0xB = 0x2 qualifies, while 0x3 & 0xB = 0x3 does not.
        if ((((Number) o2).intValue() & 0xB) == 0x2 && j_2Composer.t()) {
            j_2Composer.x();
        } else {

            // Column centering the blocked notice text
            Modifier fillModifier = h_2.f(modifier);
            x1.d_2.a_2 centerAlignment = x1.b_2.a_2.l;

            d_2$b verticalArrangement = v0.d_2.e;

            j_2Composer.e(-483455358);

            q2.f0_2 columnPolicy = v0.n_2.a(verticalArrangement, centerAlignment, j_2Composer);
            j_2Composer.e(-1323940314);

            int intVal = j_2Composer.C();
            l1.t1_2 displayInfo = j_2Composer.z();

            s2.e_2.L.getClass();
            d_2$a createNode = s2.e_2.a_2.b_4;
            t1.a_2 measuredContent = q2.u_2.a(fillModifier);

            // throw null raises a NullPointerException, so the column is never built when w() is
            // not an l1.d_2.
            if (!(j_2Composer.w() instanceof l1.d_2)) {
                nk.d0_2.g();
                throw null;
            }
            j_2Composer.s();
            if (j_2Composer.m()) {
                j_2Composer.h(createNode);
            } else {
                j_2Composer.A();
            }
            l1.p3_2.a(j_2Composer, columnPolicy, s2.e_2.a_2.f_4);
            l1.p3_2.a(j_2Composer, displayInfo, s2.e_2.a_2.e_4);
            e_2$a_2$a placementLogic = s2.e_2.a_2.i;
            // intVal is rewritten only when m() is true or the stored value differs.
            if (j_2Composer.m() || !qu.o_2.a(j_2Composer.f(), intVal)) {
                r2.f_2.c(intVal, j_2Composer, intVal, placementLogic);
            }
            c0.d0_2.a(0, measuredContent, new l1.s2_2<>(j_2Composer), j_2Composer, 2058660585, -1274618554);


            String str4 = nk.n0_2.f(com.pelbezo.R.string.txt_blocked, j_2Composer);

            z2.a0_2 textStyle = ((j1.v3_2) j_2Composer.p(j1.w3_2.a_5)).i;
            Modifier paddedModifier = f_2.e(Modifier.Companion, 8);
            k3.h_2 textAlign = new k3.h_2(3);


            j1.q3_2.b(str4, paddedModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, j_2Composer, 48, 0, 65020);


            jo.a_2.b(j_2Composer);

        }

        return Unit.INSTANCE;
    }
}
