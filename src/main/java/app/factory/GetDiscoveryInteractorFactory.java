package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import app.di.Provider;
import dashboard.datasource.DashboardDataSource;
import interactor.GetDiscoveryInteractor;

public final class GetDiscoveryInteractorFactory implements Provider {
    /**
     * Builds a new GetDiscoveryInteractor over a fresh DashboardDataHolder on each call;
     * appModule.getClass() only rejects null.
     */
    public static GetDiscoveryInteractor provide(PermissionUtils appModule, DashboardDataSource dashboardDataSourceImpl) {
        appModule.getClass();
        return new GetDiscoveryInteractor(new DashboardDataHolder(dashboardDataSourceImpl));
    }
}
