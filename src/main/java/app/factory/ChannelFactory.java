/*
 * Builds a chat interactor over a new message buffer wrapping the given chat data source, creating
 * fresh instances on each call.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.MessageBuffer;
import dashboard.datasource.ChatDataSource;
import oo.ChatInteractor;

public final class ChannelFactory {
    public static ChatInteractor create(PermissionUtils permissionUtils, ChatDataSource chatDataSource) {
        return new ChatInteractor(new MessageBuffer(chatDataSource));
    }
}
