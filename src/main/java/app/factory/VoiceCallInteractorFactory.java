/*
 * Returns a new VoiceCallInteractor over a fresh MessageBuffer wrapping chatDataSource on each
 * call; a null appModule throws NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.MessageBuffer;
import dashboard.datasource.ChatDataSource;
import oo.VoiceCallInteractor;

public final class VoiceCallInteractorFactory {
    public static VoiceCallInteractor provide(PermissionUtils appModule, ChatDataSource chatDataSource) {
        appModule.getClass();
        return new VoiceCallInteractor(new MessageBuffer(chatDataSource));
    }
}
