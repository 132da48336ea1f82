/*
 * Socket listener that parses the first event argument as JSON, requires a "message" key and logs
 * the payload. It then applies the payload to the conversation view model and asks the view model
 * to mark messages read. Parse errors are logged and swallowed, so a bad event leaves the
 * conversation unchanged.
 */
package app.chat.ui;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import org.json.JSONException;
import org.json.JSONObject;
import io.socket.emitter.Emitter;

/** Applies an incoming socket message to the conversation and marks it read. */
public final class ConversationSocketListener implements Emitter.Listener {
    public final ConversationViewModel viewModel;

    public ConversationSocketListener(final ConversationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call(final Object... args) {
        final ConversationViewModel vm = viewModel;
        Intrinsics.checkNotNullParameter(vm, "this$0");
        try {
            final JSONObject messageObject = new JSONObject(args[0].toString());
            // getString throws JSONException when the key is absent, so a payload without
            // "message" never reaches updateMessageFromJson.
            messageObject.getString("message");
            Logger2.log("SocketConnection: " + messageObject);
            vm.updateMessageFromJson(messageObject);
            // Runs only after the update returns without an exception.
            vm.requestReadMessage();
        } catch (final JSONException e) {
            Logger2.log("SocketConnection: error  - " + e.getMessage());
            e.printStackTrace();
        }
    }

}
