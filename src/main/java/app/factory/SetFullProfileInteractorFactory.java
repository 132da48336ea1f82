/*
 * Returns a new SetFullProfileInteractor over a fresh ProfileDataHolder on each call; getClass()
 * makes a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.SetFullProfileInteractor;

public final class SetFullProfileInteractorFactory {
    public static SetFullProfileInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new SetFullProfileInteractor(new ProfileDataHolder(dataSource));
    }
}
