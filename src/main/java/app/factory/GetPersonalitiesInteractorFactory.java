/*
 * Returns a new GetPersonalitiesInteractor over a fresh ProfileDataHolder on each call; getClass()
 * makes a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.GetPersonalitiesInteractor;

public final class GetPersonalitiesInteractorFactory {
    public static GetPersonalitiesInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new GetPersonalitiesInteractor(new ProfileDataHolder(dataSource));
    }
}
