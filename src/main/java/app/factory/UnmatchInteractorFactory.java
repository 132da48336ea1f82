package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import app.di.Provider;
import dashboard.datasource.DashboardDataSource;
import interactor.UnmatchInteractor;

public final class UnmatchInteractorFactory implements Provider {
    /**
     * Builds a new UnmatchInteractor over a fresh DashboardDataHolder per call;
     * appModule.getClass() only rejects null.
     */
    public static UnmatchInteractor provide(PermissionUtils appModule, DashboardDataSource dashboardDataSourceImpl) {
        appModule.getClass();
        return new UnmatchInteractor(new DashboardDataHolder(dashboardDataSourceImpl));
    }
}
