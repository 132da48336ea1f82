package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.di.Provider;
import app.profile.datasource.ProfileDataSource;
import interactor.DeleteAccountInteractor;

public final class DeleteAccountInteractorFactory implements Provider {
    /**
     * Builds a new DeleteAccountInteractor over a fresh ProfileDataHolder per call;
     * appModule.getClass() only rejects null.
     */
    public static DeleteAccountInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new DeleteAccountInteractor(new ProfileDataHolder(dataSource));
    }
}
