/*
 * Returns a new DeleteRoomInteractor over a fresh MessageBuffer wrapping chatDataSource on each
 * call; a null appModule throws NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.MessageBuffer;
import dashboard.datasource.ChatDataSource;
import oo.DeleteRoomInteractor;

public final class DeleteRoomInteractorFactory {
    public static DeleteRoomInteractor provide(PermissionUtils appModule, ChatDataSource chatDataSource) {
        appModule.getClass();
        return new DeleteRoomInteractor(new MessageBuffer(chatDataSource));
    }
}
