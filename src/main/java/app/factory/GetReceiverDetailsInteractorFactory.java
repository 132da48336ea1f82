/*
 * Returns a new GetReceiverDetailsInteractor over a fresh MessageBuffer wrapping chatDataSource on
 * each call; a null appModule throws NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.MessageBuffer;
import dashboard.datasource.ChatDataSource;
import oo.GetReceiverDetailsInteractor;

public final class GetReceiverDetailsInteractorFactory {
    public static GetReceiverDetailsInteractor provide(PermissionUtils appModule, ChatDataSource chatDataSource) {
        appModule.getClass();
        return new GetReceiverDetailsInteractor(new MessageBuffer(chatDataSource));
    }
}
