/*
 * Returns a new SubmitQueryInteractor over a fresh ProfileDataHolder on each call; getClass()
 * makes a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.SubmitQueryInteractor;

public final class SubmitQueryInteractorFactory {
    public static SubmitQueryInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new SubmitQueryInteractor(new ProfileDataHolder(dataSource));
    }
}
