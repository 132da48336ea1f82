/*
 * Injects the city picker activity the first time its context becomes available, using the
 * activity's generated component cast to the city injector.
 */
package app.search;

import android.content.Context;

import com.pelbezo.presentation.dashboard.view.fragment.search.SelectCityActivity;

public final class SelectCityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final SelectCityBaseActivity activity;

    public SelectCityContextListener(SelectCityActivity cityActivity) {
        this.activity = cityActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        SelectCityBaseActivity selectCityBaseActivity = this.activity;
        if (!selectCityBaseActivity.injected) {
            // The flag is set before injecting, so later callbacks skip injection.
            selectCityBaseActivity.injected = true;
            ((SelectCityInjector) selectCityBaseActivity.generatedComponent()).inject((SelectCityActivity) selectCityBaseActivity);
        }
    }
}
