package app.factory;

import app.config.PermissionUtils;
import app.datasource.LoginDataHolder;
import app.di.Provider;
import app.entry.datasource.LoginDataSource;
import interactor.WhatsappInteractor;

public final class WhatsappInteractorFactory implements Provider {
    /**
     * Builds a new WhatsappInteractor over a fresh LoginDataHolder per call; appModule.getClass()
     * only rejects null.
     */
    public static WhatsappInteractor provide(PermissionUtils appModule, LoginDataSource dataSource) {
        appModule.getClass();
        return new WhatsappInteractor(new LoginDataHolder(dataSource));
    }
}
