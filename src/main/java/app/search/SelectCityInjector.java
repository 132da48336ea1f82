/*
 * Injection entry point that fills in a city picker activity's dependencies.
 */
package app.search;

import com.pelbezo.presentation.dashboard.view.fragment.search.SelectCityActivity;

public interface SelectCityInjector {
    void inject(SelectCityActivity selectCityActivity);
}
