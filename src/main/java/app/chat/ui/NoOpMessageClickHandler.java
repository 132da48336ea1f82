/*
 * Function3 over a View, a message and an int that has no effect beyond its argument checks and
 * returns Unit.INSTANCE.
 */
package app.chat.ui;

import android.view.View;

import com.pelbezo.core.model.ChatMessageModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class NoOpMessageClickHandler extends Lambda implements Function3 {
    /**
     * The class has no fields, so this single instance can be shared wherever the handler is
     * needed.
     */
    public static final NoOpMessageClickHandler INSTANCE = new NoOpMessageClickHandler();

    public NoOpMessageClickHandler() {
        super(3);
    }

    /**
     * The arguments are cast, so wrong types throw ClassCastException. Apart from the
     * Intrinsics.checkNotNullParameter calls, nothing happens.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        View view = (View) o;
        ChatMessageModel.MessageData messageData = (ChatMessageModel.MessageData) o2;
        ((Number) o3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageData, "t");
        return Unit.INSTANCE;
    }
}
