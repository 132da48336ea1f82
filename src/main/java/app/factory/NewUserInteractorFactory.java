package app.factory;

import app.config.PermissionUtils;
import app.datasource.LoginDataHolder;
import app.di.Provider;
import app.entry.datasource.LoginDataSource;
import interactor.NewUserInteractor;

public final class NewUserInteractorFactory implements Provider {
    /**
     * Builds a new NewUserInteractor over a fresh LoginDataHolder per call; appModule.getClass()
     * only rejects null.
     */
    public static NewUserInteractor provide(PermissionUtils appModule, LoginDataSource dataSource) {
        appModule.getClass();
        return new NewUserInteractor(new LoginDataHolder(dataSource));
    }
}
