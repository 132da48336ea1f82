/*
 * Contract the generated component must meet so that LanguageSelectionInjector can inject a
 * language selection screen.
 */
package app.preauth;

import com.pelbezo.presentation.main.pre_auth.view.LanguageSelectionAct;

public interface LanguageSelectionInjectable {
    void injectLanguageSelection(LanguageSelectionAct languageSelectionAct);
}
