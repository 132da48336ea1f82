/*
 * Returns a new UpiPaymentStatusInteractor over a fresh ProfileDataHolder on each call; getClass()
 * makes a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.UpiPaymentStatusInteractor;

public final class UpiPaymentStatusInteractorFactory {
    public static UpiPaymentStatusInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new UpiPaymentStatusInteractor(new ProfileDataHolder(dataSource));
    }
}
