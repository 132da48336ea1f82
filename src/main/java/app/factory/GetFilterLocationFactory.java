/*
 * Builds a new GetFilterLocation over a fresh DashboardDataHolder wrapping the given source on
 * each call; a null appModule throws NullPointerException through getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import dashboard.datasource.DashboardDataSource;
import oo.GetFilterLocation;

public final class GetFilterLocationFactory {
    public static GetFilterLocation provide(PermissionUtils appModule, DashboardDataSource dashboardDataSourceImpl) {
        appModule.getClass();
        return new GetFilterLocation(new DashboardDataHolder(dashboardDataSourceImpl));
    }
}
