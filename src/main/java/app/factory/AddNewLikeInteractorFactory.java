/*
 * Builds a new AddNewLikeInteractor over a fresh DashboardDataHolder wrapping the given source on
 * each call; a null appModule throws NullPointerException through getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import dashboard.datasource.DashboardDataSource;
import oo.AddNewLikeInteractor;

public final class AddNewLikeInteractorFactory {
    public static AddNewLikeInteractor provide(PermissionUtils appModule, DashboardDataSource dashboardDataSourceImpl) {
        appModule.getClass();
        return new AddNewLikeInteractor(new DashboardDataHolder(dashboardDataSourceImpl));
    }
}
