/*
 * Returns a new AccountStatusInteractor over a fresh ProfileDataHolder around dataSource on each
 * call; getClass() makes a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.AccountStatusInteractor;

public final class AccountStatusInteractorFactory {
    public static AccountStatusInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new AccountStatusInteractor(new ProfileDataHolder(dataSource));
    }
}
