/*
 * Declares the Retrofit endpoints for game challenges: listing, adding and deleting them,
 * accepting or rejecting them, and updating or starting play against an opponent. Every call is a
 * form POST whose result comes back inside Response. The caller therefore checks the HTTP status
 * rather than catching an exception.
 */
package com.pelbezo.data.api.service

import com.pelbezo.data.api.data.response.AddGameChallengeResModel
import com.pelbezo.data.api.data.response.DeleteGameChallengeResModel
import com.pelbezo.data.api.data.response.GameAcceptRejectResModel
import com.pelbezo.data.api.data.response.GameChallengesResModel
import com.pelbezo.data.api.data.response.UpdateGameStatusResModel
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GameService {

    @FormUrlEncoded
    @POST("api/v1/game/get-challenges")
    suspend fun getGameChallenges(
        @Field("offset") offset: Int,
        @Field("limit") limit: Int
    ): Response<GameChallengesResModel>

    /**
     * The addGameChallenge and deleteGameChallenge calls both send only the user_id key.
     */
    @FormUrlEncoded
    @POST("api/v1/game/add-challenge")
    suspend fun addGameChallenge(@Field("user_id") userId: String): Response<AddGameChallengeResModel>

    @FormUrlEncoded
    @POST("api/v1/game/delete-challenges")
    suspend fun deleteGameChallenge(@Field("user_id") userId: String): Response<DeleteGameChallengeResModel>

    /**
     * status is a plain Int whose meanings are not defined in this code. The Kotlin name
     * opponentId is sent under user_id.
     */
    @FormUrlEncoded
    @POST("api/v1/game/update-game-status")
    suspend fun updateGameStatus(
        @Field("status") status: Int,
        @Field("user_id") opponentId: String
    ): Response<UpdateGameStatusResModel>

    /**
     * Here user_id comes first and status second; the order of fields in the form follows the
     * parameters.
     */
    @FormUrlEncoded
    @POST("api/v1/game/accept-reject-challenge")
    suspend fun acceptOrRejectChallenge(
        @Field("user_id") userId: String,
        @Field("status") status: Int
    ): Response<GameAcceptRejectResModel>

    /**
     * This takes the same fields and returns the same model as updateGameStatus, differing only in
     * path.
     */
    @FormUrlEncoded
    @POST("api/v1/game/play-game")
    suspend fun sendGamePlayRequest(
        @Field("status") status: Int,
        @Field("user_id") opponentId: String
    ): Response<UpdateGameStatusResModel>

}
