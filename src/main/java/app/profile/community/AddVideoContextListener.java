package app.profile.community;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelbezo.presentation.profile.view.myprofileview.AddVideoActivity;

/**
 * Injects the activity once, when its context becomes available.
 */
public final class AddVideoContextListener implements OnContextAvailableListener {

    /**
     * Typed as the base class so the injected flag and generatedComponent() are reachable.
     */
    public final AddVideoBaseActivity activity;

    public AddVideoContextListener(AddVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        AddVideoBaseActivity activity = this.activity;
        // The flag is set before injecting, so later context callbacks skip injection; injection
        // happens at most once per activity.
        if (!activity.injected) {
            activity.injected = true;
            ((AddVideoInjector) activity.generatedComponent()).injectAddVideo((AddVideoActivity) activity);
        }
    }
}
