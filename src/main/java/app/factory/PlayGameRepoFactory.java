package app.factory;

import app.config.PermissionUtils;
import app.datasource.GameDataHolder;
import dashboard.datasource.GameDataSourceImpl;
import oo.SendPlayGameRequestInteractor;

public final class PlayGameRepoFactory {
    /**
     * Builds a new SendPlayGameRequestInteractor over a fresh GameDataHolder per call; appModule.getClass() only
     * rejects null.
     */
    public static SendPlayGameRequestInteractor provide(PermissionUtils appModule, GameDataSourceImpl gameDataSourceImpl) {
        appModule.getClass();
        return new SendPlayGameRequestInteractor(new GameDataHolder(gameDataSourceImpl));
    }
}
