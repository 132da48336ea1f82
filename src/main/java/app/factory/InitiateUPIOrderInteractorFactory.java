/*
 * Returns a new InitiateUPIOrderInteractor over a fresh ProfileDataHolder on each call; getClass()
 * makes a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.InitiateUPIOrderInteractor;

public final class InitiateUPIOrderInteractorFactory {
    public static InitiateUPIOrderInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new InitiateUPIOrderInteractor(new ProfileDataHolder(dataSource));
    }
}
