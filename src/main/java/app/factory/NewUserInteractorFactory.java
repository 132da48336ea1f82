/*
 * Returns a new NewUserInteractor over a fresh LoginDataHolder on each call; a null appModule
 * throws NullPointerException via getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.LoginDataHolder;
import app.entry.datasource.LoginDataSource;
import oo.NewUserInteractor;

public final class NewUserInteractorFactory {
    public static NewUserInteractor provide(PermissionUtils appModule, LoginDataSource dataSource) {
        appModule.getClass();
        return new NewUserInteractor(new LoginDataHolder(dataSource));
    }
}
