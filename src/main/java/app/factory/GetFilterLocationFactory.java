package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import app.di.Provider;
import dashboard.datasource.DashboardDataSource;
import interactor.GetFilterLocation;

public final class GetFilterLocationFactory implements Provider {
    /**
     * Builds a new GetFilterLocation over a fresh DashboardDataHolder per call;
     * appModule.getClass() only rejects null.
     */
    public static GetFilterLocation provide(PermissionUtils appModule, DashboardDataSource dashboardDataSourceImpl) {
        appModule.getClass();
        return new GetFilterLocation(new DashboardDataHolder(dashboardDataSourceImpl));
    }
}
