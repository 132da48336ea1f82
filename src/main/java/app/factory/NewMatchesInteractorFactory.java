package app.factory;

import app.config.PermissionUtils;
import app.datasource.MessageBuffer;
import app.di.Provider;
import dashboard.datasource.ChatDataSource;
import interactor.NewMatchesInteractor;

public final class NewMatchesInteractorFactory implements Provider {
    /**
     * Builds a new NewMatchesInteractor over a fresh MessageBuffer per call; appModule.getClass()
     * only rejects null.
     */
    public static NewMatchesInteractor provide(PermissionUtils appModule, ChatDataSource chatDataSource) {
        appModule.getClass();
        return new NewMatchesInteractor(new MessageBuffer(chatDataSource));
    }
}
