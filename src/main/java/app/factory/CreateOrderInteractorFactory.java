/*
 * Returns a new CreateOrderInteractor over a fresh ProfileDataHolder on each call; getClass()
 * makes a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.CreateOrderInteractor;

public final class CreateOrderInteractorFactory {
    public static CreateOrderInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new CreateOrderInteractor(new ProfileDataHolder(dataSource));
    }
}
