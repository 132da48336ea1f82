package oo

import app.datasource.GameDataHolder

/**
 * Reaches the game data source (GameChallengeApi) through service.api.
 */
class UpdateGameStatusInteractor(val service: GameDataHolder)
