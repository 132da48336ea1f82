package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.di.Provider;
import app.profile.datasource.ProfileDataSource;
import interactor.GetVerificationDetailsInteractor;

public final class GetVerificationDetailsInteractorFactory implements Provider {
    /**
     * Builds a new GetVerificationDetailsInteractor over a fresh ProfileDataHolder on each call;
     * appModule.getClass() only rejects null.
     */
    public static GetVerificationDetailsInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new GetVerificationDetailsInteractor(new ProfileDataHolder(dataSource));
    }
}
