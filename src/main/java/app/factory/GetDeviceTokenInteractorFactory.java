package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import app.di.Provider;
import dashboard.datasource.DashboardDataSource;
import interactor.GetDeviceTokenInteractor;

public final class GetDeviceTokenInteractorFactory implements Provider {
    /**
     * Builds a new GetDeviceTokenInteractor over a fresh DashboardDataHolder on each call;
     * appModule.getClass() only rejects null.
     */
    public static GetDeviceTokenInteractor provide(PermissionUtils appModule, DashboardDataSource dashboardDataSource) {
        appModule.getClass();
        return new GetDeviceTokenInteractor(new DashboardDataHolder(dashboardDataSource));
    }
}
