/*
 * Builds a new UpdateGameStatusInteractor over a fresh GameDataHolder wrapping the given source on
 * each call; a null appModule throws NullPointerException through getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.GameDataHolder;
import dashboard.datasource.GameDataSourceImpl;
import oo.UpdateGameStatusInteractor;

public final class UpdateGameStatusInteractorFactory {
    public static UpdateGameStatusInteractor provide(PermissionUtils appModule, GameDataSourceImpl gameDataSourceImpl) {
        appModule.getClass();
        return new UpdateGameStatusInteractor(new GameDataHolder(gameDataSourceImpl));
    }
}
