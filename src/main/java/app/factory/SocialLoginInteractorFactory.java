/*
 * Returns a new SocialLoginInteractor over a fresh LoginDataHolder on each call; a null appModule
 * throws NullPointerException via getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.LoginDataHolder;
import app.entry.datasource.LoginDataSource;
import oo.SocialLoginInteractor;

public final class SocialLoginInteractorFactory {
    public static SocialLoginInteractor provide(PermissionUtils appModule, LoginDataSource dataSource) {
        appModule.getClass();
        return new SocialLoginInteractor(new LoginDataHolder(dataSource));
    }
}
