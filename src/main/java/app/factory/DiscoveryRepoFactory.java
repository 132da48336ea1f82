package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import app.di.Provider;
import dashboard.datasource.DashboardDataSource;
import interactor.DiscoveryRepo;

public final class DiscoveryRepoFactory implements Provider {
    /**
     * Builds a new DiscoveryRepo over a fresh DashboardDataHolder on each call;
     * appModule.getClass() only rejects null.
     */
    public static DiscoveryRepo provide(PermissionUtils appModule, DashboardDataSource dashboardDataSourceImpl) {
        appModule.getClass();
        return new DiscoveryRepo(new DashboardDataHolder(dashboardDataSourceImpl));
    }
}
