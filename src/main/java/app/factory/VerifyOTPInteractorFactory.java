/*
 * Returns a new VerifyOTPInteractor over a fresh LoginDataHolder on each call; a null appModule
 * throws NullPointerException via getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.LoginDataHolder;
import app.entry.datasource.LoginDataSource;
import oo.VerifyOTPInteractor;

public final class VerifyOTPInteractorFactory {
    public static VerifyOTPInteractor provide(PermissionUtils appModule, LoginDataSource dataSource) {
        appModule.getClass();
        return new VerifyOTPInteractor(new LoginDataHolder(dataSource));
    }
}
