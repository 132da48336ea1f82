/*
 * Returns a new GetVerificationDetailsInteractor over a fresh ProfileDataHolder wrapping
 * dataSource on each call; getClass() makes a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.GetVerificationDetailsInteractor;

public final class GetVerificationDetailsInteractorFactory {
    public static GetVerificationDetailsInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new GetVerificationDetailsInteractor(new ProfileDataHolder(dataSource));
    }
}
