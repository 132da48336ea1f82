/*
 * Returns a new CollegeStatesInteractor over a fresh ProfileDataHolder on each call; getClass()
 * makes a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.CollegeStatesInteractor;

public final class CollegeStatesInteractorFactory {
    public static CollegeStatesInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new CollegeStatesInteractor(new ProfileDataHolder(dataSource));
    }
}
