/*
 * Returns a new SetInterestInteractor over a fresh ProfileDataHolder on each call; getClass()
 * makes a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.SetInterestInteractor;

public final class SetInterestInteractorFactory {
    public static SetInterestInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new SetInterestInteractor(new ProfileDataHolder(dataSource));
    }
}
