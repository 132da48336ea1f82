package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import app.di.Provider;
import dashboard.datasource.DashboardDataSource;
import interactor.SetLatLongInteractor;

public final class SetLatLongInteractorFactory implements Provider {
    /**
     * Builds a new SetLatLongInteractor over a fresh DashboardDataHolder per call;
     * appModule.getClass() only rejects null.
     */
    public static SetLatLongInteractor provide(PermissionUtils appModule, DashboardDataSource dashboardDataSourceImpl) {
        appModule.getClass();
        return new SetLatLongInteractor(new DashboardDataHolder(dashboardDataSourceImpl));
    }
}
