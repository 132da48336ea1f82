/*
 * Returns a new CollegeCitiesInteractor over a fresh ProfileDataHolder on each call; getClass()
 * makes a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.CollegeCitiesInteractor;

public final class CollegeCitiesInteractorFactory {
    public static CollegeCitiesInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new CollegeCitiesInteractor(new ProfileDataHolder(dataSource));
    }
}
