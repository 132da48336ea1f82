package app.chat.ui;

/**
 * One shared INSTANCE. invoke passes its argument to qu.o_2.f and has no other effect.
 */
public final class EmptyConsumer extends qu.q_2 implements pu.l_2 {

    public static final EmptyConsumer INSTANCE;


    static {
        EmptyConsumer emptyConsumer = new EmptyConsumer();
        INSTANCE = emptyConsumer;
    }

    public EmptyConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object object0) {
        qu.o_2.f((b8.c_2) object0, "it");
        return cu.r_2.a;
    }
}
