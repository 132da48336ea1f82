/*
 * Returns a new NewMatchesInteractor over a fresh MessageBuffer wrapping chatDataSource on each
 * call; a null appModule throws NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.MessageBuffer;
import dashboard.datasource.ChatDataSource;
import oo.NewMatchesInteractor;

public final class NewMatchesInteractorFactory {
    public static NewMatchesInteractor provide(PermissionUtils appModule, ChatDataSource chatDataSource) {
        appModule.getClass();
        return new NewMatchesInteractor(new MessageBuffer(chatDataSource));
    }
}
