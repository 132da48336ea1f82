/*
 * Returns a new CityInteractor over a fresh LoginDataHolder on each call; a null appModule throws
 * NullPointerException via getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.LoginDataHolder;
import app.entry.datasource.LoginDataSource;
import oo.CityInteractor;

public final class CityInteractorFactory {
    public static CityInteractor provide(PermissionUtils appModule, LoginDataSource dataSource) {
        appModule.getClass();
        return new CityInteractor(new LoginDataHolder(dataSource));
    }
}
