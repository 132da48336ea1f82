package app.chat.ui;

/**
 * Single-argument callback that accepts a String and does nothing with it. It is shared through
 * INSTANCE.
 */
public final class NoOpStringConsumer extends qu.q_2 implements pu.l_2 {
    public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer();

    public NoOpStringConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        qu.o_2.f(it, "it");
        return cu.r_2.a;
    }
}
