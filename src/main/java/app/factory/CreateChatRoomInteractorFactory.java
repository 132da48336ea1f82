/*
 * Returns a new CreateChatRoomInteractor over a fresh MessageBuffer wrapping chatDataSource on
 * each call; a null appModule throws NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.MessageBuffer;
import dashboard.datasource.ChatDataSource;
import oo.CreateChatRoomInteractor;

public final class CreateChatRoomInteractorFactory {
    public static CreateChatRoomInteractor provide(PermissionUtils appModule, ChatDataSource chatDataSource) {
        appModule.getClass();
        return new CreateChatRoomInteractor(new MessageBuffer(chatDataSource));
    }
}
