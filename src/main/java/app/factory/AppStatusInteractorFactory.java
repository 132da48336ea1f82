/*
 * Returns a new AppStatusInteractor over a fresh LogcatLogger that wraps the pre-login source on
 * each call; a null appModule throws NullPointerException through getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.LogcatLogger;
import app.prelogin.PreLoginDataSourceImpl;
import oo.AppStatusInteractor;

public final class AppStatusInteractorFactory {
    public static AppStatusInteractor provide(PermissionUtils appModule, PreLoginDataSourceImpl preLoginDataSourceImpl) {
        appModule.getClass();
        return new AppStatusInteractor(new LogcatLogger(preLoginDataSourceImpl));
    }
}
