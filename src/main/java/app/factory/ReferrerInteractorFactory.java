/*
 * Returns a new ReferrerInteractor over a fresh LoginDataHolder on each call; a null appModule
 * throws NullPointerException via getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.LoginDataHolder;
import app.entry.datasource.LoginDataSource;
import oo.ReferrerInteractor;

public final class ReferrerInteractorFactory {
    public static ReferrerInteractor provide(PermissionUtils appModule, LoginDataSource dataSource) {
        appModule.getClass();
        return new ReferrerInteractor(new LoginDataHolder(dataSource));
    }
}
