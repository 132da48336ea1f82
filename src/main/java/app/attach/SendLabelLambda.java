package app.attach;

import j1.q3_2;

public final class SendLabelLambda extends qu.q_2 implements pu.q_2 {
    public static final SendLabelLambda INSTANCE = new SendLabelLambda();

    public SendLabelLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((v0.k1_2) scope, (l1.j_2) composer, ((Number) changed).intValue());
        return cu.r_2.a;
    }

    public final void invoke(v0.k1_2 buttonScope, l1.j_2 composer, int i) {
        qu.o_2.f(buttonScope, "$this$Button");
        // This is the same check as the select-line text: 81 masks bits 0, 4 and 6, and 16 alone
        // with t() true means no label is emitted.
        if ((i & 81) == 16 && composer.t()) {
            composer.x();
        } else {
            q3_2.b(nk.n0_2.f(com.pelbezo.R.string.send, composer),
                    androidx.compose.foundation.layout.f_2.g(androidx.compose.ui.e_2.a_2.b, 16, 0.0F, 2), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
        }
    }
}
