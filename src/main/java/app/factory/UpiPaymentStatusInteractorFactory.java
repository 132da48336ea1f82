package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.di.Provider;
import app.profile.datasource.ProfileDataSource;
import interactor.UpiPaymentStatusInteractor;

public final class UpiPaymentStatusInteractorFactory implements Provider {
    /**
     * Builds a new UpiPaymentStatusInteractor over a fresh ProfileDataHolder per call;
     * appModule.getClass() only rejects null.
     */
    public static UpiPaymentStatusInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new UpiPaymentStatusInteractor(new ProfileDataHolder(dataSource));
    }
}
