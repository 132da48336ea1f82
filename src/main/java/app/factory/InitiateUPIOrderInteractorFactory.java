package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.di.Provider;
import app.profile.datasource.ProfileDataSource;
import interactor.InitiateUPIOrderInteractor;

public final class InitiateUPIOrderInteractorFactory implements Provider {
    /**
     * Builds a new InitiateUPIOrderInteractor over a fresh ProfileDataHolder per call;
     * appModule.getClass() only rejects null.
     */
    public static InitiateUPIOrderInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new InitiateUPIOrderInteractor(new ProfileDataHolder(dataSource));
    }
}
