package app.factory;

import app.config.PermissionUtils;
import app.datasource.GameDataHolder;
import app.di.Provider;
import dashboard.datasource.GameDataSourceImpl;
import interactor.AddGameChallengeInteractor;

public final class AddGameChallengeInteractorFactory implements Provider {
    /**
     * Builds a new AddGameChallengeInteractor over a fresh GameDataHolder per call;
     * appModule.getClass() only rejects null.
     */
    public static AddGameChallengeInteractor provide(PermissionUtils appModule, GameDataSourceImpl gameDataSourceImpl) {
        appModule.getClass();
        return new AddGameChallengeInteractor(new GameDataHolder(gameDataSourceImpl));
    }
}
