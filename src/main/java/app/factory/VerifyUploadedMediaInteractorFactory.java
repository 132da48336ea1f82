/*
 * Returns a new VerifyUploadedMediaInteractor over a fresh ProfileDataHolder wrapping dataSource
 * on each call; getClass() makes a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.VerifyUploadedMediaInteractor;

public final class VerifyUploadedMediaInteractorFactory {
    public static VerifyUploadedMediaInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new VerifyUploadedMediaInteractor(new ProfileDataHolder(dataSource));
    }
}
