/*
 * Returns a new SendOTPInteractor over a fresh LoginDataHolder on each call; a null appModule
 * throws NullPointerException via getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.LoginDataHolder;
import app.entry.datasource.LoginDataSource;
import oo.SendOTPInteractor;

public final class SendOTPInteractorFactory {
    public static SendOTPInteractor provide(PermissionUtils appModule, LoginDataSource dataSource) {
        appModule.getClass();
        return new SendOTPInteractor(new LoginDataHolder(dataSource));
    }
}
