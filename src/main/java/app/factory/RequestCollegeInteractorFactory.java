/*
 * Returns a new RequestCollegeInteractor over a fresh ProfileDataHolder on each call; getClass()
 * makes a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.RequestCollegeInteractor;

public final class RequestCollegeInteractorFactory {
    public static RequestCollegeInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new RequestCollegeInteractor(new ProfileDataHolder(dataSource));
    }
}
