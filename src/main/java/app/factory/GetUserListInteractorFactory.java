/*
 * Builds a new GetUserListInteractor over a fresh DashboardDataHolder wrapping the given source on
 * each call; a null appModule throws NullPointerException through getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import dashboard.datasource.DashboardDataSource;
import oo.GetUserListInteractor;

public final class GetUserListInteractorFactory {
    public static GetUserListInteractor provide(PermissionUtils appModule, DashboardDataSource dashboardDataSourceImpl) {
        appModule.getClass();
        return new GetUserListInteractor(new DashboardDataHolder(dashboardDataSourceImpl));
    }
}
