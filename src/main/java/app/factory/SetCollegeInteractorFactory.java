/*
 * Returns a new SetCollegeInteractor over a fresh ProfileDataHolder on each call; getClass() makes
 * a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.SetCollegeInteractor;

public final class SetCollegeInteractorFactory {
    public static SetCollegeInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new SetCollegeInteractor(new ProfileDataHolder(dataSource));
    }
}
