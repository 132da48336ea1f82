/*
 * Builds a new BlockUnblockInteractor over a fresh DashboardDataHolder wrapping the given source
 * on each call; a null appModule throws NullPointerException through getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import dashboard.datasource.DashboardDataSource;
import oo.BlockUnblockInteractor;

public final class BlockUnblockInteractorFactory {
    public static BlockUnblockInteractor provide(PermissionUtils appModule, DashboardDataSource dashboardDataSourceImpl) {
        appModule.getClass();
        return new BlockUnblockInteractor(new DashboardDataHolder(dashboardDataSourceImpl));
    }
}
