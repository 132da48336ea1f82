/*
 * Runs Hilt injection for a SettingAct on its first context event. The flag is set first so later
 * events skip the call, then the component is cast to SettingActInjector and injects the activity.
 */
package app.profile;

import android.content.Context;

import com.pelbezo.presentation.profile.view.SettingAct;

public final class SettingContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final SettingActBase activity;

    public SettingContextListener(SettingAct settingAct) {
        this.activity = settingAct;
    }

    // Injects the activity once, as soon as its context is available.
    @Override
    public final void onContextAvailable(Context context) {
        SettingActBase settingActBase = this.activity;
        if (!settingActBase.injected) {
            settingActBase.injected = true;
            ((SettingActInjector) settingActBase.generatedComponent()).inject((SettingAct) settingActBase);
        }
    }
}
