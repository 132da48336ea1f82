/*
 * Returns a new SetMediaInteractor over a fresh ProfileDataHolder on each call; getClass() makes a
 * null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.SetMediaInteractor;

public final class SetMediaInteractorFactory {
    public static SetMediaInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new SetMediaInteractor(new ProfileDataHolder(dataSource));
    }
}
