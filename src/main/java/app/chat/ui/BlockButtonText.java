package app.chat.ui;

/**
 * Button label that switches on the blocked flag given at construction.
 */
public final class BlockButtonText extends qu.q_2 implements pu.p_2 {
    public final boolean blocked;

    public BlockButtonText(boolean blocked) {
        super(2);
        this.blocked = blocked;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l1.j_2 composer = (l1.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.t()) {
            composer.x();
        } else {
            // A blocked user sees the unblock text, and anyone else sees the block text.
            j1.q3_2.b(nk.n0_2.f(blocked ? com.pelbezo.R.string.unblock : com.pelbezo.R.string.txt_block,
                    composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        return cu.r_2.a;
    }
}
