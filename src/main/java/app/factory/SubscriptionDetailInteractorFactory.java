/*
 * Returns a new SubscriptionDetailInteractor over a fresh ProfileDataHolder wrapping dataSource on
 * each call; getClass() makes a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.SubscriptionDetailInteractor;

public final class SubscriptionDetailInteractorFactory {
    public static SubscriptionDetailInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new SubscriptionDetailInteractor(new ProfileDataHolder(dataSource));
    }
}
