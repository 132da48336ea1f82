package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import dashboard.datasource.DashboardDataSource;
import oo.SetDiscoveryInteractor;

public final class DiscoveryRepoFactory {
    /**
     * Builds a new SetDiscoveryInteractor over a fresh DashboardDataHolder on each call;
     * appModule.getClass() only rejects null.
     */
    public static SetDiscoveryInteractor provide(PermissionUtils appModule, DashboardDataSource dashboardDataSourceImpl) {
        appModule.getClass();
        return new SetDiscoveryInteractor(new DashboardDataHolder(dashboardDataSourceImpl));
    }
}
