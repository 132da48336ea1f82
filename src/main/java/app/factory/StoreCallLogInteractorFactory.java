/*
 * Returns a new StoreCallLogInteractor over a fresh MessageBuffer wrapping chatDataSource on each
 * call; a null appModule throws NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.MessageBuffer;
import dashboard.datasource.ChatDataSource;
import oo.StoreCallLogInteractor;

public final class StoreCallLogInteractorFactory {
    public static StoreCallLogInteractor provide(PermissionUtils appModule, ChatDataSource chatDataSource) {
        appModule.getClass();
        return new StoreCallLogInteractor(new MessageBuffer(chatDataSource));
    }
}
