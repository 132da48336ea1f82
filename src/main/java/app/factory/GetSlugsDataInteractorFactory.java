/*
 * Returns a new GetSlugsDataInteractor over a fresh ProfileDataHolder on each call; getClass()
 * makes a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.GetSlugsDataInteractor;

public final class GetSlugsDataInteractorFactory {
    public static GetSlugsDataInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new GetSlugsDataInteractor(new ProfileDataHolder(dataSource));
    }
}
