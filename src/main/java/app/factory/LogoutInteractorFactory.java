/*
 * Returns a new LogoutInteractor over a fresh ProfileDataHolder on each call; getClass() makes a
 * null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.LogoutInteractor;

public final class LogoutInteractorFactory {
    public static LogoutInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new LogoutInteractor(new ProfileDataHolder(dataSource));
    }
}
