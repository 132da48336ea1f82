package app.factory;

import app.config.PermissionUtils;
import app.datasource.GameDataHolder;
import app.di.Provider;
import dashboard.datasource.GameDataSourceImpl;
import interactor.UpdateGameStatusInteractor;

public final class UpdateGameStatusInteractorFactory implements Provider {
    /**
     * Builds a new UpdateGameStatusInteractor over a fresh GameDataHolder per call;
     * appModule.getClass() only rejects null.
     */
    public static UpdateGameStatusInteractor provide(PermissionUtils appModule, GameDataSourceImpl gameDataSourceImpl) {
        appModule.getClass();
        return new UpdateGameStatusInteractor(new GameDataHolder(gameDataSourceImpl));
    }
}
