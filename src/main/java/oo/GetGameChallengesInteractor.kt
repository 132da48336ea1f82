package oo

import app.datasource.GameDataHolder

/**
 * Reaches the game data source (GameChallengeApi) through serviceFactory.api.
 */
class GetGameChallengesInteractor(val serviceFactory: GameDataHolder)
