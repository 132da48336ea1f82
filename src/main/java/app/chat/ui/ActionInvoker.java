package app.chat.ui;

/**
 * Zero-argument wrapper that runs the wrapped action once each time it is invoked.
 */
public final class ActionInvoker extends qu.q_2 implements pu.a_2 {
    public final pu.a_2<cu.r_2> action;

    public ActionInvoker(pu.a_2<cu.r_2> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return cu.r_2.a;
    }
}
