/*
 * Forwards to ConversationScreenKt.UnmatchDialog as a two-argument function of composer and
 * changed value, passing the stored text, onClick and onLongClick in that order. The flags are
 * changedFlags with the lowest bit set (0 becomes 1, 4 becomes 5) and then run through
 * androidx.activity.l0_2.i.
 */
package app.chat.ui;

public final class TextActionComposable extends qu.q_2 implements pu.p_2 {
    public final String text;
    public final pu.a_2<cu.r_2> onClick;
    public final pu.a_2<cu.r_2> onLongClick;
    public final int changedFlags;
    public TextActionComposable(String text, pu.a_2<cu.r_2> onClick, pu.a_2<cu.r_2> onLongClick, int changedFlags) {
        super(2);
        this.text = text;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l1.j_2 composer = (l1.j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        ConversationScreenKt.UnmatchDialog(this.text, this.onClick, this.onLongClick, composer, androidx.activity.l0_2.i(this.changedFlags | 1));
        return cu.r_2.a;

    }
}
