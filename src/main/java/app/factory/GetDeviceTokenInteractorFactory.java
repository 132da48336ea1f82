/*
 * Builds a new GetDeviceTokenInteractor over a fresh DashboardDataHolder wrapping the given source
 * on each call; a null appModule throws NullPointerException through getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import dashboard.datasource.DashboardDataSource;
import oo.GetDeviceTokenInteractor;

public final class GetDeviceTokenInteractorFactory {
    public static GetDeviceTokenInteractor provide(PermissionUtils appModule, DashboardDataSource dashboardDataSource) {
        appModule.getClass();
        return new GetDeviceTokenInteractor(new DashboardDataHolder(dashboardDataSource));
    }
}
