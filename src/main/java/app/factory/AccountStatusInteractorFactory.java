package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.di.Provider;
import app.profile.datasource.ProfileDataSource;
import interactor.AccountStatusInteractor;

public final class AccountStatusInteractorFactory implements Provider {
    /**
     * Builds a new AccountStatusInteractor over a fresh ProfileDataHolder per call;
     * appModule.getClass() only rejects null.
     */
    public static AccountStatusInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new AccountStatusInteractor(new ProfileDataHolder(dataSource));
    }
}
