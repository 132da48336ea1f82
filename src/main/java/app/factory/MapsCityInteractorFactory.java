/*
 * Returns a new MapsCityInteractor over a fresh LoginDataHolder on each call; a null appModule
 * throws NullPointerException via getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.LoginDataHolder;
import app.entry.datasource.LoginDataSource;
import oo.MapsCityInteractor;

public final class MapsCityInteractorFactory {
    public static MapsCityInteractor provide(PermissionUtils appModule, LoginDataSource dataSource) {
        appModule.getClass();
        return new MapsCityInteractor(new LoginDataHolder(dataSource));
    }
}
