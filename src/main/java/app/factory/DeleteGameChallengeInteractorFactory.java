package app.factory;

import app.config.PermissionUtils;
import app.datasource.GameDataHolder;
import app.di.Provider;
import dashboard.datasource.GameDataSourceImpl;
import interactor.DeleteGameChallengeInteractor;

public final class DeleteGameChallengeInteractorFactory implements Provider {
    /**
     * Builds a new DeleteGameChallengeInteractor over a fresh GameDataHolder on each call;
     * appModule.getClass() only rejects null.
     */
    public static DeleteGameChallengeInteractor provide(PermissionUtils appModule, GameDataSourceImpl gameDataSourceImpl) {
        appModule.getClass();
        return new DeleteGameChallengeInteractor(new GameDataHolder(gameDataSourceImpl));
    }
}
