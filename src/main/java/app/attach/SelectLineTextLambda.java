package app.attach;

import j1.q3_2;

public final class SelectLineTextLambda extends qu.q_2 implements pu.q_2 {
    public static final SelectLineTextLambda INSTANCE = new SelectLineTextLambda();

    public SelectLineTextLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((w0.b_2) scope, (l1.j_2) composer, ((Number) changed).intValue());
        return cu.r_2.a;
    }

    public final void invoke(w0.b_2 lazyItemScope, l1.j_2 composer, int i) {
        qu.o_2.f(lazyItemScope, "$this$item");
        // 81 covers bits 0, 4 and 6. The x() path runs only when bit 4 is the only one of those
        // set and t() is true; otherwise the text is emitted.
        if ((i & 81) == 16 && composer.t()) {
            composer.x();
        } else {
            q3_2.b(nk.n0_2.f(com.pelbezo.R.string.txt_select_a_line, composer),
                    androidx.compose.foundation.layout.f_2.e(androidx.compose.ui.e_2.a_2.b, 8), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
        }
    }
}
