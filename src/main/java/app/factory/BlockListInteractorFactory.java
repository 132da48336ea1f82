package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.di.Provider;
import app.profile.datasource.ProfileDataSource;
import interactor.BlockListInteractor;

public final class BlockListInteractorFactory implements Provider {
    /**
     * Builds a new BlockListInteractor over a fresh ProfileDataHolder per call;
     * appModule.getClass() only rejects null.
     */
    public static BlockListInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new BlockListInteractor(new ProfileDataHolder(dataSource));
    }
}
