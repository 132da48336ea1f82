package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import app.di.Provider;
import dashboard.datasource.DashboardDataSource;
import interactor.AddNewLikeInteractor;

public final class AddNewLikeInteractorFactory implements Provider {
    /**
     * Builds a new AddNewLikeInteractor over a fresh DashboardDataHolder per call;
     * appModule.getClass() only rejects null.
     */
    public static AddNewLikeInteractor provide(PermissionUtils appModule, DashboardDataSource dashboardDataSourceImpl) {
        appModule.getClass();
        return new AddNewLikeInteractor(new DashboardDataHolder(dashboardDataSourceImpl));
    }
}
