/*
 * Returns a new GenerateMediaUrlInteractor over a fresh MessageBuffer wrapping chatDataSource on
 * each call; a null appModule throws NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.MessageBuffer;
import dashboard.datasource.ChatDataSource;
import oo.GenerateMediaUrlInteractor;

public final class GenerateMediaUrlInteractorFactory {
    public static GenerateMediaUrlInteractor provide(PermissionUtils appModule, ChatDataSource chatDataSource) {
        appModule.getClass();
        return new GenerateMediaUrlInteractor(new MessageBuffer(chatDataSource));
    }
}
