/*
 * Handles a user-online socket event for the conversation screen: the first argument is parsed as
 * JSON and logged, and its user_id is compared with the current value of the view model's
 * chatState.description.
 */
package app.chat.ui;

import logging.Logger2;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserOnlineListener implements io.socket.emitter.Emitter.Listener {
    public final ConversationViewModel viewModel;

    public UserOnlineListener(ConversationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call(Object... args) {
        ConversationViewModel viewModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        try {
            JSONObject obj = new JSONObject(args[0].toString());
            Logger2.log("SocketConnection: " + obj);
            // The comparison treats null as equal only to null. A missing user_id, or a missing
            // last_online after a match, raises JSONException, which is only printed.
            if (kotlin.jvm.internal.Intrinsics.areEqual(obj.getString("user_id"), viewModel.chatState.description.getValue())) {
                obj.getString("last_online");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
