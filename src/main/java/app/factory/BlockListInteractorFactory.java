/*
 * Returns a new BlockListInteractor over a fresh ProfileDataHolder on each call; getClass() makes
 * a null appModule throw NullPointerException.
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.ProfileDataHolder;
import app.profile.datasource.ProfileDataSource;
import oo.BlockListInteractor;

public final class BlockListInteractorFactory {
    public static BlockListInteractor provide(PermissionUtils appModule, ProfileDataSource dataSource) {
        appModule.getClass();
        return new BlockListInteractor(new ProfileDataHolder(dataSource));
    }
}
