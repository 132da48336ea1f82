package app.chat.ui;

/**
 * Clears the flag first and then forwards the received boolean. This way onResult always runs with
 * the state already false.
 */
public final class BooleanStateResetAndNotify extends qu.q_2 implements pu.l_2 {
    public final pu.l_2<Boolean, cu.r_2> onResult;
    public final l1.h1_2<Boolean> state;

    public BooleanStateResetAndNotify(l1.h1_2 state, pu.l_2 onResult) {
        super(1);
        this.onResult = onResult;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        boolean value = (Boolean) input;
        a1.e_2 shape = ConversationScreenKt.shape;
        this.state.setValue(Boolean.FALSE);
        this.onResult.invoke(value);
        return cu.r_2.a;
    }
}
