/*
 * Returns a new WhatsappInteractor over a fresh LoginDataHolder on each call; a null appModule
 * throws NullPointerException via getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.LoginDataHolder;
import app.entry.datasource.LoginDataSource;
import oo.WhatsappInteractor;

public final class WhatsappInteractorFactory {
    public static WhatsappInteractor provide(PermissionUtils appModule, LoginDataSource dataSource) {
        appModule.getClass();
        return new WhatsappInteractor(new LoginDataHolder(dataSource));
    }
}
