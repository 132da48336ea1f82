/*
 * Builds a new DeleteGameChallengeInteractor over a fresh GameDataHolder wrapping the given source
 * on each call; a null appModule throws NullPointerException through getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.GameDataHolder;
import dashboard.datasource.GameDataSourceImpl;
import oo.DeleteGameChallengeInteractor;

public final class DeleteGameChallengeInteractorFactory {
    public static DeleteGameChallengeInteractor provide(PermissionUtils appModule, GameDataSourceImpl gameDataSourceImpl) {
        appModule.getClass();
        return new DeleteGameChallengeInteractor(new GameDataHolder(gameDataSourceImpl));
    }
}
