/*
 * Builds a new UnmatchInteractor over a fresh DashboardDataHolder wrapping the given source on
 * each call; a null appModule throws NullPointerException through getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import dashboard.datasource.DashboardDataSource;
import oo.UnmatchInteractor;

public final class UnmatchInteractorFactory {
    public static UnmatchInteractor provide(PermissionUtils appModule, DashboardDataSource dashboardDataSourceImpl) {
        appModule.getClass();
        return new UnmatchInteractor(new DashboardDataHolder(dashboardDataSourceImpl));
    }
}
