package app.chat.ui;

/**
 * Reads the current flag and passes it to onChange without writing the state. A null state value
 * fails on unboxing.
 */
public final class BooleanStateReader extends qu.q_2 implements pu.a_2 {
    public final pu.l_2<Boolean, cu.r_2> onChange;
    public final l1.h1_2<Boolean> state;

    public BooleanStateReader(l1.h1_2 state, pu.l_2 onChange) {
        super(0);
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        a1.e_2 shape = ConversationScreenKt.shape;
        boolean value = this.state.getValue().booleanValue();
        this.onChange.invoke(value);
        return cu.r_2.a;
    }
}
