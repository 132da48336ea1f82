package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.di.Provider;
import app.profile.datasource.ProfileDataSource;
import interactor.SetMediaInteractor;

public final class SetMediaInteractorFactory implements Provider {
    /**
     * Builds a new SetMediaInteractor over a fresh ProfileDataHolder per call;
     * appModule.getClass() only rejects null.
     */
    public static SetMediaInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new SetMediaInteractor(new ProfileDataHolder(dataSource));
    }
}
