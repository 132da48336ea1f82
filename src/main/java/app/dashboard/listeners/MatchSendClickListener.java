/*
 * Send-button handler in the match dialog. When the input holds text that is not blank, it swaps
 * the send button for a progress bar and stores the trimmed text as the view model's
 * pendingMessage. It then asks the view model to create a chat room with the matched user, clears
 * the input, hides the keyboard and tracks a match_message analytics event with no properties.
 */
package app.dashboard.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.pelbezo.core.model.ProfileModel;
import com.pelbezo.presentation.dashboard.view.fragment.home.MatchDialogFragment;

import analytics.AnalyticsEvent;
import analytics.AnalyticsHelper;
import kotlin.collections.MapsKt;
import app.databinding.ScreenBaseBinding;
import app.util2.InputLayoutUtilsKt;
import kotlin.text.StringsKt;

public final class MatchSendClickListener implements View.OnClickListener {
    public final MatchDialogFragment fragment;
    public final ProfileModel.UserDataItem matchedUser;

    public MatchSendClickListener(MatchDialogFragment matchDialogFragment, ProfileModel.UserDataItem userDataItem) {
        this.fragment = matchDialogFragment;
        this.matchedUser = userDataItem;
    }

    @Override
    public final void onClick(View view) {
        MatchDialogFragment fragment = this.fragment;
        ProfileModel.UserDataItem matchedUser = this.matchedUser;
        ScreenBaseBinding binding = fragment.binding;
        Editable text = binding.editText.getText();
        CharSequence sequence;
        if (text != null) {
            sequence = StringsKt.trim(text);
        } else {
            sequence = null;
        }
        // Null text or whitespace-only text such as "  " trims to length 0, so nothing happens and
        // the send button stays visible.
        if (sequence != null && sequence.length() != 0) {
            View sendButton = fragment.binding.button;
            sendButton.setVisibility(View.GONE);
            View progress = fragment.binding.progressBar;
            progress.setVisibility(View.VISIBLE);
            // pendingMessage is set before createChatRoom is called, so it is already in place
            // when that call runs.
            fragment.getViewModel().pendingMessage = sequence.toString();
            String id = matchedUser.getId();
            // Without an id no room is requested, but the input is still cleared, the event is
            // still tracked and the progress bar stays shown.
            if (id != null) {
                fragment.getViewModel().createChatRoom(id);
            }
            fragment.binding.editText.getText().clear();
            EditText input = fragment.binding.editText;
            InputLayoutUtilsKt.hideKeyboard(input);
            AnalyticsHelper analytics = fragment.matchAnalytics;
            AnalyticsEvent event = new AnalyticsEvent("match_message", MapsKt.emptyMap());
            analytics.getTracker().track(event);
        }
    }
}
