package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.di.Provider;
import app.profile.datasource.ProfileDataSource;
import interactor.SetFullProfileInteractor;

public final class SetFullProfileInteractorFactory implements Provider {
    /**
     * Builds a new SetFullProfileInteractor over a fresh ProfileDataHolder per call;
     * appModule.getClass() only rejects null.
     */
    public static SetFullProfileInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new SetFullProfileInteractor(new ProfileDataHolder(dataSource));
    }
}
