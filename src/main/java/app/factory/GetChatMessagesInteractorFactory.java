/*
 * Returns a new GetChatMessagesInteractor over a fresh MessageBuffer wrapping chatDataSource on
 * each call; a null appModule throws NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.MessageBuffer;
import dashboard.datasource.ChatDataSource;
import oo.GetChatMessagesInteractor;

public final class GetChatMessagesInteractorFactory {
    public static GetChatMessagesInteractor provide(PermissionUtils appModule, ChatDataSource chatDataSource) {
        appModule.getClass();
        return new GetChatMessagesInteractor(new MessageBuffer(chatDataSource));
    }
}
