/*
 * Returns a new DeleteAccountInteractor over a fresh ProfileDataHolder on each call; getClass()
 * makes a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.DeleteAccountInteractor;

public final class DeleteAccountInteractorFactory {
    public static DeleteAccountInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new DeleteAccountInteractor(new ProfileDataHolder(dataSource));
    }
}
