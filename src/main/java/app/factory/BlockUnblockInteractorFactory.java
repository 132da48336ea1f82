package app.factory;

import app.config.PermissionUtils;
import app.datasource.DashboardDataHolder;
import app.di.Provider;
import dashboard.datasource.DashboardDataSource;
import interactor.BlockUnblockInteractor;

public final class BlockUnblockInteractorFactory implements Provider {
    /**
     * Builds a new BlockUnblockInteractor over a fresh DashboardDataHolder on each call;
     * appModule.getClass() only rejects null.
     */
    public static BlockUnblockInteractor provide(PermissionUtils appModule, DashboardDataSource dashboardDataSourceImpl) {
        appModule.getClass();
        return new BlockUnblockInteractor(new DashboardDataHolder(dashboardDataSourceImpl));
    }
}
