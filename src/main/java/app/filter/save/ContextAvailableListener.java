/*
 * Performs one-time dependency injection of a filter activity when its context first becomes
 * available, by casting the activity's generated component to the attach callback and handing it
 * the activity.
 */
package app.filter.save;

import android.content.Context;

import com.pelbezo.presentation.filter.FilterActivity;

public final class ContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final FilterBaseActivity activity;

    public ContextAvailableListener(FilterActivity filterActivity) {
        this.activity = filterActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        FilterBaseActivity filterBaseActivity = this.activity;
        // The flag is set before attaching, so later context callbacks skip attach and injection
        // runs once per activity instance.
        if (!filterBaseActivity.injected) {
            filterBaseActivity.injected = true;
            ((FilterActivityCallback) filterBaseActivity.generatedComponent()).attach((FilterActivity) filterBaseActivity);
        }
    }
}
