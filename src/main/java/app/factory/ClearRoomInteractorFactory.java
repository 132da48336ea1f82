/*
 * Returns a new ClearRoomInteractor over a fresh MessageBuffer wrapping chatDataSource on each
 * call; a null appModule throws NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.MessageBuffer;
import dashboard.datasource.ChatDataSource;
import oo.ClearRoomInteractor;

public final class ClearRoomInteractorFactory {
    public static ClearRoomInteractor provide(PermissionUtils appModule, ChatDataSource chatDataSource) {
        appModule.getClass();
        return new ClearRoomInteractor(new MessageBuffer(chatDataSource));
    }
}
