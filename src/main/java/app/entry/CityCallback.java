package app.entry;

import com.pelbezo.presentation.entrymodule.view.fragment.CityAct;

/**
 * Single-method callback. Implementers receive the CityAct instance.
 */
public interface CityCallback {
    void onCitySelected(CityAct data);
}
