/*
 * Builds a new AddGameChallengeInteractor over a fresh GameDataHolder wrapping the given source on
 * each call; a null appModule throws NullPointerException through getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.GameDataHolder;
import dashboard.datasource.GameDataSourceImpl;
import oo.AddGameChallengeInteractor;

public final class AddGameChallengeInteractorFactory {
    public static AddGameChallengeInteractor provide(PermissionUtils appModule, GameDataSourceImpl gameDataSourceImpl) {
        appModule.getClass();
        return new AddGameChallengeInteractor(new GameDataHolder(gameDataSourceImpl));
    }
}
