package app.chat.ui;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;

public final class SocketConnectedListener implements io.socket.emitter.Emitter.Listener {
    public final ChatFragment fragment;


    public SocketConnectedListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object... args) {
        ChatFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Passes the fixed prefix and the current socketId to Logger2.log. The event args are
        // ignored.
        logging.Logger2.log("SocketConnection: Socket is Connected ID = " + fragment.socket.id());
    }
}
