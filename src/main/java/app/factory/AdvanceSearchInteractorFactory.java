/*
 * Builds a new AdvanceSearchInteractor over a fresh DashboardDataHolder wrapping the given source
 * on each call; a null appModule throws NullPointerException through getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import dashboard.datasource.DashboardDataSource;
import oo.AdvanceSearchInteractor;

public final class AdvanceSearchInteractorFactory {
    public static AdvanceSearchInteractor provide(PermissionUtils appModule, DashboardDataSource dashboardDataSourceImpl) {
        appModule.getClass();
        return new AdvanceSearchInteractor(new DashboardDataHolder(dashboardDataSourceImpl));
    }
}
