package app.factory;

import app.config.PermissionUtils;
import app.datasource.GameDataHolder;
import app.di.Provider;
import dashboard.datasource.GameDataSourceImpl;
import interactor.PlayGameRepo;

public final class PlayGameRepoFactory implements Provider {
    /**
     * Builds a new PlayGameRepo over a fresh GameDataHolder per call; appModule.getClass() only
     * rejects null.
     */
    public static PlayGameRepo provide(PermissionUtils appModule, GameDataSourceImpl gameDataSourceImpl) {
        appModule.getClass();
        return new PlayGameRepo(new GameDataHolder(gameDataSourceImpl));
    }
}
