package app.profile;

import com.pelbezo.presentation.profile.view.SettingAct;

/**
 * The object returned by SettingActBase.generatedComponent() is cast to this type to inject a SettingAct.
 */
public interface SettingActInjector {
    void inject(SettingAct settingAct);
}
