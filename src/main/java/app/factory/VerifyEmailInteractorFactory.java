/*
 * Returns a new VerifyEmailInteractor over a fresh ProfileDataHolder on each call; getClass()
 * makes a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.VerifyEmailInteractor;

public final class VerifyEmailInteractorFactory {
    public static VerifyEmailInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new VerifyEmailInteractor(new ProfileDataHolder(dataSource));
    }
}
