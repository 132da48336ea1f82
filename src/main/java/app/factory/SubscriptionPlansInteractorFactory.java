/*
 * Returns a new SubscriptionPlansInteractor over a fresh ProfileDataHolder wrapping dataSource on
 * each call; getClass() makes a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.SubscriptionPlansInteractor;

public final class SubscriptionPlansInteractorFactory {
    public static SubscriptionPlansInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new SubscriptionPlansInteractor(new ProfileDataHolder(dataSource));
    }
}
