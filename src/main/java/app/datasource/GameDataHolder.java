package app.datasource;

import api.GameChallengeApi;

import app.util3.o_2;

/**
 * Holds one GameChallengeApi, set once at construction and never replaced.
 */
public final class GameDataHolder {

    public final GameChallengeApi dataSource;

    public GameDataHolder(GameChallengeApi gameDataSource) {
        super();
        o_2.f(gameDataSource, "gameDataSource");
        this.dataSource = gameDataSource;
    }
}
