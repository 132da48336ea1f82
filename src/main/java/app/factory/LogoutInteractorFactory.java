package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.di.Provider;
import app.profile.datasource.ProfileDataSource;
import interactor.LogoutInteractor;

public final class LogoutInteractorFactory implements Provider {
    /**
     * Builds a new LogoutInteractor over a fresh ProfileDataHolder per call; appModule.getClass()
     * only rejects null.
     */
    public static LogoutInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new LogoutInteractor(new ProfileDataHolder(dataSource));
    }
}
