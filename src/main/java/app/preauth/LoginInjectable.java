/*
 * Contract the generated component must meet so that LoginInjector can inject a login screen.
 */
package app.preauth;

import com.pelbezo.presentation.main.pre_auth.view.LoginAct;

public interface LoginInjectable {
    void injectLogin(LoginAct loginAct);
}
