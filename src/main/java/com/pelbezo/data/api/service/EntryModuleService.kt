/*
 * Declares the Retrofit endpoints used around sign-in: app status, the country list, phone login,
 * checksum, OTP send and verify, social login, location checks and first profile setup. It also
 * has two GET calls to caller-supplied URLs that bypass the base URL, so those callers must pass a
 * full address. Replies come back as models, either directly or inside Response when the caller
 * must inspect failures.
 */
package com.pelbezo.data.api.service

import com.pelbezo.data.api.data.response.AppStatusResModel
import com.pelbezo.data.api.data.response.CountriesResModel
import com.pelbezo.data.api.data.response.GenChecksumResModel
import com.pelbezo.data.api.data.response.LocationResModel
import com.pelbezo.data.api.data.response.LoginResModel
import com.pelbezo.data.api.data.response.MapsCityResModel
import com.pelbezo.data.api.data.response.OTPResModel
import com.pelbezo.data.api.data.response.VerifyOTPResModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

interface EntryModuleService {

    /**
     * Response<Any> tells the caller only whether the request succeeded. The full URL, including
     * any query, is built by the caller.
     */
    @GET
    suspend fun sendReferrerEvent(@Url url: String): Response<Any>

    /**
     * The parsed body is returned directly, so a status that is not 2xx throws instead of
     * returning.
     */
    @GET
    suspend fun getLocationFromMaps(@Url url: String): MapsCityResModel

    @POST("api/v1/app-status")
    suspend fun getAppStatus(): AppStatusResModel

    @POST("api/v1/get/countries")
    suspend fun getCountries(): CountriesResModel

    /**
     * Both fields are required strings and are sent form-encoded.
     */
    @FormUrlEncoded
    @POST("api/v1/login")
    suspend fun login(
        @Field("contact_no") contact_no: String,
        @Field("security_token") security_token: String
    ): Response<LoginResModel>

    /**
     * The Kotlin name whatsAppId is sent under the key wa_id.
     */
    @FormUrlEncoded
    @POST("api/v1/otpless/login")
    suspend fun getWhatsAppUserDetails(
        @Field("wa_id") whatsAppId: String,
    ): Response<LoginResModel>

    @FormUrlEncoded
    @POST("api/v1/generate-checksum")
    suspend fun genChecksum(@Field("contact_no") contact_no: String): GenChecksumResModel

    /**
     * A null part is left out of the request, so only full_name is always sent.
     */
    @Multipart
    @POST("api/v2/social/login")
    suspend fun socialLogin(
        @Part("full_name") first_name: RequestBody,
        @Part("email") email: RequestBody?,
        @Part profile_photo: MultipartBody.Part?,
        @Part("facebook_id") facebook_id: RequestBody?,
        @Part("google_id") google_id: RequestBody?,
        @Part("apple_id") apple_id: RequestBody?,
        @Part("type") type: RequestBody?
    ): Response<LoginResModel>

    /**
     * The Kotlin name contactNumber is sent under contact_no, the same key that login and
     * genChecksum use.
     */
    @FormUrlEncoded
    @POST("api/v1/gupshup-otp-authenticate")
    suspend fun sendOTP(@Field("contact_no") contactNumber: String): Response<OTPResModel>

    /**
     * The Kotlin name customerId is sent under the key custom_id, alongside the entered otp.
     */
    @FormUrlEncoded
    @POST("api/v1/gupshup-otp-verify")
    suspend fun verifyOTP(@Field("custom_id") customerId: String, @Field("otp") otp: String): Response<VerifyOTPResModel>

    /**
     * Each null argument is left out, so any mix of location, locality and state can be sent,
     * including none.
     */
    @FormUrlEncoded
    @POST("api/v1/set/check-location")
    suspend fun getLocation(
        @Field("location") search: String?,
        @Field("locality") locality: String?,
        @Field("state") state: String?,
    ): LocationResModel

    /**
     * The map supplies the named text parts, and profile_photo adds a file part. A null photo
     * sends the profile without one.
     */
    @Multipart
    @POST("api/v1/user/set-profile")
    suspend fun newUser(
        @PartMap data: HashMap<String, RequestBody>,
        @Part profile_photo: MultipartBody.Part?
    ): Response<LoginResModel>

}
