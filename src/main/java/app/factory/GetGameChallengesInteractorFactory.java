/*
 * Builds a new GetGameChallengesInteractor over a fresh GameDataHolder wrapping the given source
 * on each call; a null appModule throws NullPointerException through getClass().
 */
package app.factory;

import app.config.PermissionUtils;
import app.datasource.GameDataHolder;
import dashboard.datasource.GameDataSourceImpl;
import oo.GetGameChallengesInteractor;

public final class GetGameChallengesInteractorFactory {
    public static GetGameChallengesInteractor provide(PermissionUtils appModule, GameDataSourceImpl gameDataSourceImpl) {
        appModule.getClass();
        return new GetGameChallengesInteractor(new GameDataHolder(gameDataSourceImpl));
    }
}
