package common;

import android.app.Activity;
import android.widget.Toast;

import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;

/**
 * UI-thread step the View chat's socket listeners post: 1 (went-wrong) tells the user something
 * went wrong; 2 (a received or updated message) redraws the message list.
 */
public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final int type;

    public ActivityRunnable(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        if (type == 1) {
            Toast.makeText(activity, R.string.oops_something_went_wrong, Toast.LENGTH_SHORT).show();
        } else if (activity instanceof ChatActivity) {
            ((ChatActivity) activity).getChatAdapter().notifyDataSetChanged();
        }
    }
}
