/*
 * Builds a new AddDislikeInteractor over a fresh DashboardDataHolder wrapping the given source on
 * each call; a null appModule throws NullPointerException through getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import dashboard.datasource.DashboardDataSource;
import oo.AddDislikeInteractor;

public final class AddDislikeInteractorFactory {
    public static AddDislikeInteractor provide(PermissionUtils appModule, DashboardDataSource dashboardDataSourceImpl) {
        appModule.getClass();
        return new AddDislikeInteractor(new DashboardDataHolder(dashboardDataSourceImpl));
    }
}
