/*
 * Forwards a text field state change to the listener only while holder.current holds this updater,
 * so an updater that has been replaced there stops delivering changes.
 */
package app.util;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.Intrinsics;

public final class GuardedStateUpdater {
    public final StateHolder holder;

    public final StateListener listener;

    public GuardedStateUpdater(StateHolder holder, StateListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public final void notifyIfCurrent(TextFieldValue oldState, TextFieldValue newState) {
        if (Intrinsics.areEqual(holder.current.get(), this)) {
            listener.onStateChanged(oldState, newState);
        }
    }
}
