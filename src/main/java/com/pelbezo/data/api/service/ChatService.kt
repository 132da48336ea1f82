/*
 * Declares the Retrofit endpoints for chat rooms, messages, media upload, voice calls and call
 * logs, room clearing and deletion, vanish mode and matches. Each suspend call sends one HTTP
 * request and returns one parsed reply. Some methods return a bare model, and those throw when the
 * status is not 2xx. Others wrap the model in Response, which hands back the status and error body
 * for the caller to check. The interface keeps no state, and no call depends on an earlier one.
 */
package com.pelbezo.data.api.service

import com.pelbezo.core.model.ChatMessageModel
import com.pelbezo.core.model.CreateChatResModel
import com.pelbezo.core.model.GenerateMediaURLModel
import com.pelbezo.core.model.GetChatRoom
import com.pelbezo.core.model.VoiceCallModel
import com.pelbezo.data.api.data.response.ClearRoomResModel
import com.pelbezo.data.api.data.response.DeleteRoomResModel
import com.pelbezo.data.api.data.response.GetCallLogResModel
import com.pelbezo.data.api.data.response.GetReceiverDetailsResModel
import com.pelbezo.data.api.data.response.NewMatchResModel
import com.pelbezo.data.api.data.response.VanishModeResModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface ChatService {

    @FormUrlEncoded
    @POST("api/v1/chat/create-room")
    suspend fun createChatRoom(
        @Field("participant_id") participant_id: String
    ): CreateChatResModel

    /**
     * A null search is left out of the form, so the server then receives only offset and limit.
     */
    @FormUrlEncoded
    @POST("api/v2/chat/get-rooms")
    suspend fun getChatRooms(
        @Field("offset") offset: Int,
        @Field("limit") limit: Int,
        @Field("search") search: String?,
    ): GetChatRoom

    /**
     * The Kotlin parameter roomId is sent under the form key room, not room_id as in clearRoom and
     * deleteRoom.
     */
    @FormUrlEncoded
    @POST("api/v1/chat/get-messages")
    suspend fun getRoomMessage(
        @Field("room") roomId: String,
        @Field("offset") offset: Int,
        @Field("limit") limit: Int
    ): ChatMessageModel

    /**
     * All three fields are non-null strings, so each is always sent, even when empty.
     */
    @FormUrlEncoded
    @POST("api/v1/aws/generate-url")
    suspend fun generateMediaUrl(
        @Field("extension") extension: String,
        @Field("contentType") contentType: String,
        @Field("path") path: String,
    ): GenerateMediaURLModel

    /**
     * This call has no path on the annotation, so the absolute imgUrl replaces the base URL and
     * the PUT goes straight to that address. The body is sent raw with the RequestBody's own
     * content type, not form-encoded, and the Response lets the caller check the upload status.
     */
    @PUT
    suspend fun uploadImageToS3(
        @Url imgUrl: String,
        @Body imgFile: RequestBody
    ): Response<ResponseBody>

    /**
     * All six fields are non-null, so every one is always sent, and time_line goes out as its
     * decimal text.
     */
    @FormUrlEncoded
    @POST("api/v1/twillio/create-access-token")
    suspend fun generateCallAccessToken(
        @Field("api_key") api_key: String,
        @Field("api_secret") api_secret: String,
        @Field("sid") sid: String,
        @Field("identity") identity: String,
        @Field("time_line") time_line: Int,
        @Field("push_id") push_id: String
    ): VoiceCallModel

    @FormUrlEncoded
    @POST("api/v1/twillio/receiver-detail")
    suspend fun getReceiverDetails(
        @Field("user_id") user_id: String
    ): Response<GetReceiverDetailsResModel>

    /**
     * The start, end and remaining times are typed as strings, so their format is whatever the
     * caller builds. The reply has the same model as getCallLog.
     */
    @FormUrlEncoded
    @POST("api/v1/twillio/store-call-log")
    suspend fun storeCallLog(
        @Field("room") room_id: String,
        @Field("start_time") start_time: String,
        @Field("end_time") end_time: String,
        @Field("remaining_time") remaining_time: String
    ): Response<GetCallLogResModel>

    @FormUrlEncoded
    @POST("api/v1/twillio/get-call-log")
    suspend fun getCallLog(@Field("room") room: String): Response<GetCallLogResModel>

    /**
     * The Boolean is sent as the text true or false.
     */
    @FormUrlEncoded
    @POST("api/v1/chat/clear-room")
    suspend fun clearRoom(
        @Field("room_id") room_id: String,
        @Field("clear_for_both") isClearForBoth: Boolean
    ): ClearRoomResModel

    /**
     * This has the same shape as clearRoom, but the flag is sent under delete_for_both.
     */
    @FormUrlEncoded
    @POST("api/v1/chat/delete-room")
    suspend fun deleteRoom(
        @Field("room_id") room_id: String,
        @Field("delete_for_both") isClearForBoth: Boolean
    ): DeleteRoomResModel

    @FormUrlEncoded
    @POST("api/v1/chat/set-vanish-mode")
    suspend fun setVanishMode(
        @Field("room_id") room: String,
        @Field("vanish_mode") vanishMode: Boolean
    ): Response<VanishModeResModel>

    /**
     * Unlike the chat lists, all three fields here are nullable, and each null one is dropped from
     * the form.
     */
    @FormUrlEncoded
    @POST("api/v1/match/new-matches")
    suspend fun newMatches(
        @Field("limit") limit: Int?,
        @Field("offset") offset: Int?,
        @Field("search") search: String?,
    ): Response<NewMatchResModel>

    /**
     * Response<Any> gives the body no declared shape, so callers act on the status alone.
     */
    @FormUrlEncoded
    @POST("api/v1/match/system-match-connected")
    suspend fun systemMatchConnect(
        @Field("system_match_user_key") key: String
    ): Response<Any>

}
