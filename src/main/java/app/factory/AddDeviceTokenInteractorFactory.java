/*
 * Builds a new AddDeviceTokenInteractor over a fresh DashboardDataHolder wrapping the given source
 * on each call; a null appModule throws NullPointerException through getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import dashboard.datasource.DashboardDataSource;
import oo.AddDeviceTokenInteractor;

public final class AddDeviceTokenInteractorFactory {
    public static AddDeviceTokenInteractor provide(PermissionUtils appModule, DashboardDataSource dashboardDataSourceImpl) {
        appModule.getClass();
        return new AddDeviceTokenInteractor(new DashboardDataHolder(dashboardDataSourceImpl));
    }
}
