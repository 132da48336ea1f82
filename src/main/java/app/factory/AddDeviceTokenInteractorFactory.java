package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import app.di.Provider;
import dashboard.datasource.DashboardDataSource;
import interactor.AddDeviceTokenInteractor;

public final class AddDeviceTokenInteractorFactory implements Provider {
    /**
     * Builds a new AddDeviceTokenInteractor over a fresh DashboardDataHolder on each call;
     * appModule.getClass() only rejects null.
     */
    public static AddDeviceTokenInteractor provide(PermissionUtils appModule, DashboardDataSource dashboardDataSourceImpl) {
        appModule.getClass();
        return new AddDeviceTokenInteractor(new DashboardDataHolder(dashboardDataSourceImpl));
    }
}
