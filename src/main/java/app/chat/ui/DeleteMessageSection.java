/*
 * Two-argument composable lambda that wraps DeleteMessageCardContent in an outer container built
 * by j1.t0_2.a. It supplies a modifier and a shape from a1.f_2.a(24). Every field is handed
 * unchanged to a new DeleteMessageCardContent, so state and callbacks belong to whoever constructs
 * this section. When the flags and t() allow skipping, x() is called and nothing is built.
 */
package app.chat.ui;

import androidx.compose.ui.Modifier;

public final class DeleteMessageSection extends qu.q_2 implements pu.p_2 {
    public final l1.h1_2<Boolean> checkedState;
    public final String partnerName;
    public final pu.a_2<cu.r_2> onDeleteClick;
    /**
     * Only forwarded to the DeleteMessageCardContent constructor.
     */
    public final int bitmask;
    public final pu.l_2<Boolean, cu.r_2> onCheckedChange;

    public DeleteMessageSection(int bitmask, l1.h1_2 checkedState, String partnerName, pu.a_2 onDeleteClick,
            pu.l_2 onCheckedChange) {
        super(2);
        this.checkedState = checkedState;
        this.partnerName = partnerName;
        this.onDeleteClick = onDeleteClick;
        this.bitmask = bitmask;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l1.j_2 composer = (l1.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.t()) {
            composer.x();
        } else {
            // The modifier chain starts from the companion and applies h_2.f, then h_2.o, then
            // f_2.e with 16, in that order.
            Modifier cardModifier = androidx.compose.foundation.layout.f_2.e(
                    androidx.compose.foundation.layout.h_2.o(
                            androidx.compose.foundation.layout.h_2.f(Modifier.Companion.$$INSTANCE)),
                    16);
            a1.e_2 cardShape = a1.f_2.a(24);
            l1.h1_2<Boolean> checkedState = this.checkedState;
            String partnerName = this.partnerName;
            pu.a_2<cu.r_2> onDeleteClick = this.onDeleteClick;
            int bitmask = this.bitmask;
            pu.l_2<Boolean, cu.r_2> onCheckedChange = this.onCheckedChange;
            // t1.b_2.b receives the composer, a fixed numeric key and the content lambda. A new
            // DeleteMessageCardContent is allocated on every pass that is not skipped.
            j1.t0_2.a(cardModifier, cardShape, null, null, null,
                    t1.b_2.b(composer, 14514395,
                            new DeleteMessageCardContent(bitmask, checkedState, partnerName, onDeleteClick,
                                    onCheckedChange)),
                    composer, 196614, 28);
        }
        return cu.r_2.a;
    }
}
