/*
 * Function2 that casts and discards its int argument, then compares the message sender's id with
 * the logged-in user's id taken from the activity's prefs.
 */
package app.chat.ui;

import com.pelbezo.core.model.ChatMessageModel;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Returns 1 when the message sender is the logged-in user, 0 otherwise
public final class IsOwnMessagePredicate extends Lambda implements Function2 {
    public final ChatActivity activity;


    public IsOwnMessagePredicate(final ChatActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Number) o).intValue();
        ChatMessageModel.MessageData messageData = (ChatMessageModel.MessageData) o2;
        String loggedInId = null;
        ChatMessageModel.MessageData.Sender sender;
        String id;
        // A null message or sender gives a null id.
        if (messageData != null && (sender = messageData.getSender()) != null) {
            id = sender.getId();
        } else {
            id = null;
        }
        // Read on every call rather than stored, so it reflects the current login response.
        LoginModel.LoginResModel loginResponse = activity.getPrefs().loginResponse;
        // Example: sender "u1" with logged-in "u1" gives 1, "u1" with "u2" gives 0, and both null
        // give 1.
        if (loginResponse != null) {
            LoginModel.Data loginData = loginResponse.getData();
            if (loginData != null) {
                loggedInId = loginData.getId();
            }
        }
        // Both ids may be null here and are still passed to Intrinsics.areEqual.
        return kotlin.jvm.internal.Intrinsics.areEqual(id, loggedInId) ? 1 : 0;
    }
}
