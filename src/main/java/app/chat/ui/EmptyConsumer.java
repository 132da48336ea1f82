package app.chat.ui;

/**
 * One shared INSTANCE. invoke passes its argument to Intrinsics.checkNotNullParameter and has no other effect.
 */
public final class EmptyConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.afollestad.materialdialogs.MaterialDialog) object0, "it");
        return kotlin.Unit.INSTANCE;
    }
}
