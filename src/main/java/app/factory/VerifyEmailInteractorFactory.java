package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.di.Provider;
import app.profile.datasource.ProfileDataSource;
import interactor.VerifyEmailInteractor;

public final class VerifyEmailInteractorFactory implements Provider {
    /**
     * Builds a new VerifyEmailInteractor over a fresh ProfileDataHolder per call;
     * appModule.getClass() only rejects null.
     */
    public static VerifyEmailInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new VerifyEmailInteractor(new ProfileDataHolder(dataSource));
    }
}
