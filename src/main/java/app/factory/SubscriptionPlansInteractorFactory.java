package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.di.Provider;
import app.profile.datasource.ProfileDataSource;
import interactor.SubscriptionPlansInteractor;

public final class SubscriptionPlansInteractorFactory implements Provider {
    /**
     * Builds a new SubscriptionPlansInteractor over a fresh ProfileDataHolder per call;
     * appModule.getClass() only rejects null.
     */
    public static SubscriptionPlansInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new SubscriptionPlansInteractor(new ProfileDataHolder(dataSource));
    }
}
