/*
 * Builds a new GetDiscoveryInteractor over a fresh DashboardDataHolder wrapping the given source
 * on each call; a null appModule throws NullPointerException through getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import dashboard.datasource.DashboardDataSource;
import oo.GetDiscoveryInteractor;

public final class GetDiscoveryInteractorFactory {
    public static GetDiscoveryInteractor provide(PermissionUtils appModule, DashboardDataSource dashboardDataSourceImpl) {
        appModule.getClass();
        return new GetDiscoveryInteractor(new DashboardDataHolder(dashboardDataSourceImpl));
    }
}
