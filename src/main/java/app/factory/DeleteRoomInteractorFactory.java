package app.factory;

import app.config.PermissionUtils;
import app.datasource.MessageBuffer;
import app.di.Provider;
import dashboard.datasource.ChatDataSource;
import interactor.DeleteRoomInteractor;

public final class DeleteRoomInteractorFactory implements Provider {
    /**
     * Builds a new DeleteRoomInteractor over a fresh MessageBuffer per call; appModule.getClass()
     * only rejects null.
     */
    public static DeleteRoomInteractor provide(PermissionUtils appModule, ChatDataSource chatDataSource) {
        appModule.getClass();
        return new DeleteRoomInteractor(new MessageBuffer(chatDataSource));
    }
}
