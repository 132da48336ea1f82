package app.chat.ui;

/**
 * Writes the received boolean into the held state. A null input fails when it is unboxed.
 */
public final class BooleanStateSetter extends qu.q_2 implements pu.l_2 {
    public final l1.h1_2<Boolean> state;

    public BooleanStateSetter(l1.h1_2<Boolean> state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        boolean value = (Boolean) input;
        a1.e_2 shape = ConversationScreenKt.shape;
        this.state.setValue((Boolean) value);
        return cu.r_2.a;
    }
}
