/*
 * Declares the Retrofit endpoints behind the main feed: user lists and filters, discovery
 * settings, likes and dislikes, location, reports, blocking, profiles, interests, device tokens
 * and unmatching. Form calls send flat fields. Multipart calls take a map of parts that the caller
 * builds with keys of its choosing. Calls that return Response leave HTTP errors for the caller to
 * check, and the rest throw when the status is not 2xx.
 */
package com.pelbezo.data.api.service

import com.google.gson.JsonObject
import com.pelbezo.data.api.data.response.AddDeviceTokenResModel
import com.pelbezo.data.api.data.response.BlockUnblockResModel
import com.pelbezo.data.api.data.response.CommonAgeResModel
import com.pelbezo.data.api.data.response.GetDiscoveryResModel
import com.pelbezo.data.api.data.response.GetLikesResModel
import com.pelbezo.data.api.data.response.InterestsResModel
import com.pelbezo.data.api.data.response.LikeResModel
import com.pelbezo.data.api.data.response.LocationResModel
import com.pelbezo.data.api.data.response.LoginResModel
import com.pelbezo.data.api.data.response.ReportProfileResModel
import com.pelbezo.data.api.data.response.UserListResModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface DashboardService {

    /**
     * Paging is by offset and limit, and both are always sent as decimal text.
     */
    @FormUrlEncoded
    @POST("api/v1/user/get-list")
    suspend fun getUserList(
        @Field("offset") offset: Int,
        @Field("limit") limit: Int
    ): Response<UserListResModel>

    /**
     * Each list element is sent as its own field under the same key, and null entries in
     * personality are skipped. Note that the interests key carries a [] suffix while personality
     * does not. The other filters are non-null strings, so they are always sent, even when empty.
     */
    @FormUrlEncoded
    @POST("api/v1/user/profile-filters")
    suspend fun advanceProfileSearch(
        @Field("offset") offset: Int,
        @Field("limit") limit: Int,
        @Field("relationship_status") relationship_status: String,
        @Field("personality") personality: List<String?>,
        @Field("star_sign") star_sign: String,
        @Field("fav_movie") fav_movie: String,
        @Field("interests[]") interest: ArrayList<String>,
        @Field("religion") religion: String,
        @Field("community") community: String,
        @Field("college") college: String
    ): Response<UserListResModel>

    /**
     * This sends a POST with an empty body.
     */
    @POST("api/v1/discovery/get-detail")
    suspend fun getDiscovery(): Response<GetDiscoveryResModel>

    /**
     * Each map entry becomes one part named by its key. A null key or value makes Retrofit throw
     * before anything is sent.
     */
    @Multipart
    @POST("api/v1/discovery/set-detail")
    suspend fun setDiscovery(
        @PartMap data: HashMap<String, RequestBody>
    ): Response<LikeResModel>

    @FormUrlEncoded
    @POST("api/v1/user/add-like")
    suspend fun addNewLike(@Field("user_id") user_id: String): LikeResModel

    /**
     * The coordinates go out as strings, so their precision is whatever text the caller formats.
     */
    @FormUrlEncoded
    @POST("api/v1/user/set-latlong")
    suspend fun setLatLong(
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String
    ): Response<LikeResModel>

    @FormUrlEncoded
    @POST("api/v1/user/get-likes")
    suspend fun getLikes(
        @Field("limit") limit: Int,
        @Field("offset") offset: Int
    ): Response<GetLikesResModel>

    /**
     * The image part is optional and is dropped when null. Because no name is given here, the Part
     * must carry its own name and filename.
     */
    @Multipart
    @POST("api/v1/user/profile-report")
    suspend fun reportProfile(
        @Part("message") message: RequestBody,
        @Part("reported_user") reported_user: RequestBody,
        @Part image: MultipartBody.Part?
    ): ReportProfileResModel

    /**
     * status is free text, and this code does not fix which values the server accepts.
     */
    @FormUrlEncoded
    @POST("api/v1/user/block-unblock")
    suspend fun blockUnblockUser(
        @Field("user_id") user_id: String,
        @Field("status") status: String
    ): BlockUnblockResModel

    @FormUrlEncoded
    @POST("api/v1/user/get-profile")
    suspend fun getProfile(
        @Field("id") id: String
    ): Response<LoginResModel>

    @FormUrlEncoded
    @POST("api/v1/user/add-dislike")
    suspend fun addDislikes(
        @Field("user_id") user_id: String
    ): LikeResModel

    /**
     * This is a POST with no body, and its model is returned directly, so a status that is not 2xx
     * throws.
     */
    @POST("api/v1/user/common-age")
    suspend fun getCommonAge(): CommonAgeResModel

    @POST("api/v1/notification/update-status")
    suspend fun updateNotification(): LikeResModel

    /**
     * This uses the same path as ProfileService.getInterests, but sends only paging and parses
     * into a different model.
     */
    @FormUrlEncoded
    @POST("api/v1/get/interests")
    suspend fun getInterests(
        @Field("limit") limit: Int,
        @Field("offset") offset: Int
    ): InterestsResModel


    /**
     * It returns a raw Gson JsonObject rather than a model, so callers read the reply's fields by
     * name. All six fields are required strings.
     */
    @FormUrlEncoded
    @POST("api/v1/user/add-device-token")
    suspend fun addDeviceToken(
        @Field("device") device: String,
        @Field("token") token: String,
        @Field("type") type: String,
        @Field("version") version: String,
        @Field("os") os: String,
        @Field("app_version") appVersion: String
    ): JsonObject

    /**
     * This is multipart like setDiscovery, with keys supplied by the caller, and the same
     * null-entry rule applies.
     */
    @Multipart
    @POST("api/v1/get/locations")
    suspend fun filterLocations(
        @PartMap data: HashMap<String, RequestBody>
    ): Response<LocationResModel>

    /**
     * The Kotlin name userId is sent under the key user_id.
     */
    @FormUrlEncoded
    @POST("api/v1/user/get-device-token")
    suspend fun getDeviceToken(
        @Field("user_id") userId: String
    ): Response<AddDeviceTokenResModel>

    /**
     * It returns the same LikeResModel as addNewLike and addDislikes, directly, so failures throw.
     */
    @FormUrlEncoded
    @POST("api/v1/match/remove-match")
    suspend fun unmatch(
        @Field("user_id") user_id: String
    ): LikeResModel


}
