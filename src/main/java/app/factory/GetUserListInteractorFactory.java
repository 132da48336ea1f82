package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import app.di.Provider;
import dashboard.datasource.DashboardDataSource;
import interactor.GetUserListInteractor;

public final class GetUserListInteractorFactory implements Provider {
    /**
     * Builds a new GetUserListInteractor over a fresh DashboardDataHolder on each call;
     * appModule.getClass() only rejects null.
     */
    public static GetUserListInteractor provide(PermissionUtils appModule, DashboardDataSource dashboardDataSourceImpl) {
        appModule.getClass();
        return new GetUserListInteractor(new DashboardDataHolder(dashboardDataSourceImpl));
    }
}
