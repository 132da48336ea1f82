/*
 * Sends game-challenge requests through the service inside callWhenOnline from NetworkGuard and
 * turns each reply into a core model, so callers get plain models instead of HTTP responses. Every
 * method follows the same path: it runs the request inside callWhenOnline, then reads fields from
 * the body's data and the status code from the response. All reads use safe calls, so a null
 * response or body gives a model whose fields, resCode included, are null instead of throwing. The
 * only state kept between calls is the injected service.
 */
package dashboard.datasource

import com.pelbezo.core.model.AddGameChallengeModel
import com.pelbezo.core.model.DeleteGameChallengeModel
import com.pelbezo.core.model.GameAcceptRejectModel
import com.pelbezo.core.model.GameChallengeItem
import com.pelbezo.core.model.GameChallengesModel
import com.pelbezo.core.model.GameData
import com.pelbezo.core.model.UpdateGameStatusModel
import api.GameChallengeApi
import com.pelbezo.data.api.service.GameService
import com.pelbezo.presentation.base.NetworkGuard

/**
 * Implements GameChallengeApi and inherits callWhenOnline from NetworkGuard; every request goes
 * through the service held here.
 */
class GameDataSourceImpl(val service: GameService) : GameChallengeApi, NetworkGuard() {
    override suspend fun addGameChallenge(userId: String): AddGameChallengeModel {
        return callWhenOnline {
            service.addGameChallenge(userId)
        }.let { response ->
            AddGameChallengeModel(
                GameData(
                    response?.body()?.data?.message
                ),
                resCode = response?.code()
            )
        }
    }

    /**
     * Unlike add, the delete result also passes isRefreshed from the body's data as the second
     * GameData argument; it is null when the body or data is missing.
     */
    override suspend fun deleteGameChallenge(userId: String): DeleteGameChallengeModel {
        return callWhenOnline {
            service.deleteGameChallenge(userId)
        }.let { response ->
            DeleteGameChallengeModel(
                GameData(
                    response?.body()?.data?.message,
                    response?.body()?.data?.isRefreshed
                ),
                resCode = response?.code()
            )
        }
    }

    /**
     * page and limit are forwarded unchecked; a missing body or data gives a null list rather than
     * an empty one, so callers must tell "no reply" apart from "no challenges".
     */
    override suspend fun getGameChallenges(page: Int, limit: Int): GameChallengesModel {
        return callWhenOnline {
            service.getGameChallenges(page, limit)
        }.let { res ->
            GameChallengesModel(
                res?.body()?.data?.map { 
                    // The API field trusted_score maps to trustedScore.
                    GameChallengeItem(
                        id = it.id,
                        fullName = it.fullName,
                        gender = it.gender,
                        age = it.age,
                        status = it.status,
                        onlineStatus = it.onlineStatus,
                        isReadToPlay = it.isReadyToPlay,
                        trustedScore = it.trusted_score,
                        profilePhoto = it.profilePhoto,
                        isProfileVerified = it.isProfileVerified,
                        senderId = it.senderId,
                        createdAt = it.createdAt
                    )
                },
                resCode = res?.code()
            )
        }
    }

    /**
     * Shares its result type with updateGameStatus but calls a different service method; both
     * forward challengeId and status as given.
     */
    override suspend fun sendPlayGameRequest(challengeId: Int, status: String): UpdateGameStatusModel {
        return callWhenOnline {
            service.sendGamePlayRequest(challengeId, status)
        }.let { response ->
            UpdateGameStatusModel(
                GameData(
                    response?.body()?.data?.message
                ),
                resCode = response?.code()
            )
        }
    }

    /**
     * The action goes unchanged to the accept/reject endpoint as its status, so the caller's action
     * value decides what this call does despite the method name.
     */
    override suspend fun cancelGameChallenge(action: Int, userId: String): GameAcceptRejectModel {
        // Unlike the other methods, this request comes from acceptOrRejectGameChallenge rather
        // than the service directly, and the arguments are passed in swapped order, userId first,
        // then action.
        return callWhenOnline {
            acceptOrRejectGameChallenge(userId, action)
        }.let { res ->
            GameAcceptRejectModel(
                GameData(
                    res?.body()?.data?.message
                ),
                resCode = res?.code()
            )
        }
    }

    /**
     * Only the message and status code are kept from the reply; any other fields in the body's
     * data are dropped.
     */
    override suspend fun updateGameStatus(challengeId: Int, status: String): UpdateGameStatusModel {
        return callWhenOnline {
            service.updateGameStatus(challengeId, status)
        }.let { res ->
            UpdateGameStatusModel(
                GameData(
                    res?.body()?.data?.message
                ),
                resCode = res?.code()
            )
        }
    }
}
