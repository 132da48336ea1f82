/*
 * Wraps a GameChallengeApi in a final field. A null argument fails the Kotlin parameter check in
 * the constructor.
 */
package app.datasource;

import api.GameChallengeApi;

import kotlin.jvm.internal.Intrinsics;

public final class GameDataHolder {

    public final GameChallengeApi api;

    public GameDataHolder(GameChallengeApi gameDataSource) {
        super();
        Intrinsics.checkNotNullParameter(gameDataSource, "gameDataSource");
        this.api = gameDataSource;
    }
}
