package oo

import app.datasource.GameDataHolder

/**
 * Reaches the game data source (GameChallengeApi) through source.api.
 */
class SendPlayGameRequestInteractor(val source: GameDataHolder)
