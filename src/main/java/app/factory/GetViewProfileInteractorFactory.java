/*
 * Returns a new GetViewProfileInteractor over a fresh ProfileDataHolder on each call; getClass()
 * makes a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.GetViewProfileInteractor;

public final class GetViewProfileInteractorFactory {
    public static GetViewProfileInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new GetViewProfileInteractor(new ProfileDataHolder(dataSource));
    }
}
