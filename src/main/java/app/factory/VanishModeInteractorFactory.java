/*
 * Returns a new VanishModeInteractor over a fresh MessageBuffer wrapping chatDataSource on each
 * call; a null appModule throws NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.MessageBuffer;
import dashboard.datasource.ChatDataSource;
import oo.VanishModeInteractor;

public final class VanishModeInteractorFactory {
    public static VanishModeInteractor provide(PermissionUtils appModule, ChatDataSource chatDataSource) {
        appModule.getClass();
        return new VanishModeInteractor(new MessageBuffer(chatDataSource));
    }
}
