/*
 * Returns a new VerifySignatureInteractor over a fresh ProfileDataHolder on each call; getClass()
 * makes a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.VerifySignatureInteractor;

public final class VerifySignatureInteractorFactory {
    public static VerifySignatureInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new VerifySignatureInteractor(new ProfileDataHolder(dataSource));
    }
}
