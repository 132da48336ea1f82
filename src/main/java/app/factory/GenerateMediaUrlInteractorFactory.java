package app.factory;

import app.config.PermissionUtils;
import app.datasource.MessageBuffer;
import app.di.Provider;
import dashboard.datasource.ChatDataSource;
import interactor.GenerateMediaUrlInteractor;

public final class GenerateMediaUrlInteractorFactory implements Provider {
    /**
     * Builds a new GenerateMediaUrlInteractor over a fresh MessageBuffer per call;
     * appModule.getClass() only rejects null.
     */
    public static GenerateMediaUrlInteractor provide(PermissionUtils appModule, ChatDataSource chatDataSource) {
        appModule.getClass();
        return new GenerateMediaUrlInteractor(new MessageBuffer(chatDataSource));
    }
}
