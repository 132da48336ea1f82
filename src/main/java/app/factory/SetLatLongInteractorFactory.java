/*
 * Builds a new SetLatLongInteractor over a fresh DashboardDataHolder wrapping the given source on
 * each call; a null appModule throws NullPointerException through getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import dashboard.datasource.DashboardDataSource;
import oo.SetLatLongInteractor;

public final class SetLatLongInteractorFactory {
    public static SetLatLongInteractor provide(PermissionUtils appModule, DashboardDataSource dashboardDataSourceImpl) {
        appModule.getClass();
        return new SetLatLongInteractor(new DashboardDataHolder(dashboardDataSourceImpl));
    }
}
