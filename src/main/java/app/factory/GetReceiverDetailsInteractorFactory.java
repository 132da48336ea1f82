package app.factory;

import app.config.PermissionUtils;
import app.datasource.MessageBuffer;
import app.di.Provider;
import dashboard.datasource.ChatDataSource;
import interactor.GetReceiverDetailsInteractor;

public final class GetReceiverDetailsInteractorFactory implements Provider {
    /**
     * Builds a new GetReceiverDetailsInteractor over a fresh MessageBuffer per call;
     * appModule.getClass() only rejects null.
     */
    public static GetReceiverDetailsInteractor provide(PermissionUtils appModule, ChatDataSource chatDataSource) {
        appModule.getClass();
        return new GetReceiverDetailsInteractor(new MessageBuffer(chatDataSource));
    }
}
