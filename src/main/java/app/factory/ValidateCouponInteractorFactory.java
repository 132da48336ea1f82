/*
 * Returns a new ValidateCouponInteractor over a fresh ProfileDataHolder on each call; getClass()
 * makes a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.ValidateCouponInteractor;

public final class ValidateCouponInteractorFactory {
    public static ValidateCouponInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new ValidateCouponInteractor(new ProfileDataHolder(dataSource));
    }
}
