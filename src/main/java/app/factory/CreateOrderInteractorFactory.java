package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.di.Provider;
import app.profile.datasource.ProfileDataSource;
import interactor.CreateOrderInteractor;

public final class CreateOrderInteractorFactory implements Provider {
    /**
     * Builds a new CreateOrderInteractor over a fresh ProfileDataHolder per call;
     * appModule.getClass() only rejects null.
     */
    public static CreateOrderInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new CreateOrderInteractor(new ProfileDataHolder(dataSource));
    }
}
