package oo

import app.datasource.GameDataHolder

/**
 * Reaches the game data source (GameChallengeApi) through repository.api.
 */
class DeleteGameChallengeInteractor(val repository: GameDataHolder)
