/*
 * Builds a call log interactor over a new message buffer wrapping the given chat data source,
 * fresh on each call.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.MessageBuffer;
import dashboard.datasource.ChatDataSource;
import oo.GetCallLogInteractor;

public final class SessionFactory {
    public static GetCallLogInteractor create(PermissionUtils permissionUtils, ChatDataSource chatDataSource) {
        return new GetCallLogInteractor(new MessageBuffer(chatDataSource));
    }
}
