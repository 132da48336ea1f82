/*
 * Returns a new UploadImgInteractor over a fresh MessageBuffer wrapping chatDataSource on each
 * call; a null appModule throws NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.MessageBuffer;
import dashboard.datasource.ChatDataSource;
import oo.UploadImgInteractor;

public final class UploadImgInteractorFactory {
    public static UploadImgInteractor provide(PermissionUtils appModule, ChatDataSource chatDataSource) {
        appModule.getClass();
        return new UploadImgInteractor(new MessageBuffer(chatDataSource));
    }
}
