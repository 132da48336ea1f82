/*
 * Returns a new CollegeInteractor over a fresh ProfileDataHolder on each call; getClass() makes a
 * null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.CollegeInteractor;

public final class CollegeInteractorFactory {
    public static CollegeInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new CollegeInteractor(new ProfileDataHolder(dataSource));
    }
}
