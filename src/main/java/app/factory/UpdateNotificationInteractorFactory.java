/*
 * Builds a new UpdateNotificationInteractor over a fresh DashboardDataHolder wrapping the given
 * source on each call; a null appModule throws NullPointerException through getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import dashboard.datasource.DashboardDataSource;
import oo.UpdateNotificationInteractor;

public final class UpdateNotificationInteractorFactory {
    public static UpdateNotificationInteractor provide(PermissionUtils appModule, DashboardDataSource dashboardDataSourceImpl) {
        appModule.getClass();
        return new UpdateNotificationInteractor(new DashboardDataHolder(dashboardDataSourceImpl));
    }
}
