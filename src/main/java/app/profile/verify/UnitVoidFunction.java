package app.profile.verify;

/**
 * One-argument function that ignores its Void input and always returns the same constant.
 */
public final class UnitVoidFunction extends qu.q_2 implements pu.l_2 {
    public static final UnitVoidFunction INSTANCE = new UnitVoidFunction(
    );

    public UnitVoidFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Void void_ = (Void) obj;
        return cu.r_2.a;
    }
}
