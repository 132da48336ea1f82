/*
 * Builds a new AcceptOrRejectGameInteractor over a fresh GameDataHolder wrapping the given source
 * on each call; a null appModule throws NullPointerException through getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.GameDataHolder;
import dashboard.datasource.GameDataSourceImpl;
import oo.AcceptOrRejectGameInteractor;

public final class AcceptOrRejectGameInteractorFactory {
    public static AcceptOrRejectGameInteractor provide(PermissionUtils appModule, GameDataSourceImpl gameDataSourceImpl) {
        appModule.getClass();
        return new AcceptOrRejectGameInteractor(new GameDataHolder(gameDataSourceImpl));
    }
}
