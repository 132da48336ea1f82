/*
 * Maps a view-type int to a row layout: 1 gives row_chat_my_profile and any other value gives
 * raw_chat_other_profile. INSTANCE holds one shared object.
 */
package app.chat.ui;

import com.pelbezo.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessageLayoutMapper extends Lambda implements Function1 {
    public static final MessageLayoutMapper INSTANCE = new MessageLayoutMapper();

    public MessageLayoutMapper() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        if (((Number) o).intValue() == 1) {
            return R.layout.row_chat_my_profile;
        }
        return R.layout.raw_chat_other_profile;
    }
}
