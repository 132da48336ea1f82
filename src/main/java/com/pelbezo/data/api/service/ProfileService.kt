/*
 * Declares the Retrofit endpoints for the signed-in user's own account. These cover the profile,
 * subscriptions and payments, verification, account status and deletion, profile attributes,
 * personalities, interests, media, colleges, FAQs, the block list and support queries. Every call
 * except getFaqs returns Response, so callers read the status. getFaqs returns its model directly
 * and throws when the status is not 2xx. Several multipart calls split additions and removals into
 * separate maps, and Retrofit writes all of them into one request body.
 */
package com.pelbezo.data.api.service

import com.pelbezo.core.model.CommonModel
import com.pelbezo.data.api.data.response.AccountStatusResModel
import com.pelbezo.data.api.data.response.BlockListResModel
import com.pelbezo.data.api.data.response.CollegeResModel
import com.pelbezo.data.api.data.response.CollegeStatesCitiesResModel
import com.pelbezo.data.api.data.response.CreateOrderResModel
import com.pelbezo.data.api.data.response.FaqsResModel
import com.pelbezo.data.api.data.response.GetSlugsResModel
import com.pelbezo.data.api.data.response.GetViewProfileResModel
import com.pelbezo.data.api.data.response.LoginResModel
import com.pelbezo.data.api.data.response.LogoutResModel
import com.pelbezo.data.api.data.response.PersonilityResModel
import com.pelbezo.data.api.data.response.ProfileInterstesResModel
import com.pelbezo.data.api.data.response.SetCollegeResModel
import com.pelbezo.data.api.data.response.SetFullProfileResModel
import com.pelbezo.data.api.data.response.SetInterestResModel
import com.pelbezo.data.api.data.response.SetMediaResModel
import com.pelbezo.data.api.data.response.SubscriptionDetailResModel
import com.pelbezo.data.api.data.response.SubscriptionPlansResModel
import com.pelbezo.data.api.data.response.UPIPaymentStatusResModel
import com.pelbezo.data.api.data.response.UPITransactionResModel
import com.pelbezo.data.api.data.response.ValidateCouponResModel
import com.pelbezo.data.api.data.response.VerifactionDetailsResModel
import com.pelbezo.data.api.data.response.VerifyEmailResModel
import com.pelbezo.data.api.data.response.VerifyMediaResModel
import com.pelbezo.data.api.data.response.VerifySignatureResModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface ProfileService {
    @FormUrlEncoded
    @POST("api/v1/user/my-profile")
    suspend fun getViewProfile(
        @Field("id") id: String
    ): Response<GetViewProfileResModel>

    /**
     * This sends a POST with an empty body; getSubscriptionDetail, getVerifactionDetails and
     * logout do the same.
     */
    @POST("api/v1/get/subscription-plans")
    suspend fun getSubscriptionPlans(): Response<SubscriptionPlansResModel>

    @POST("api/v1/user/subscriptions-details")
    suspend fun getSubscriptionDetail(): Response<SubscriptionDetailResModel>

    @POST("api/v1/verify/get-details")
    suspend fun getVerifactionDetails(): Response<VerifactionDetailsResModel>

    @FormUrlEncoded
    @POST("api/v1/user/change-user-status")
    suspend fun changeAccountStatus(
        @Field("status") status: String
    ): Response<AccountStatusResModel>

    /**
     * All four fields are nullable and each null one is dropped, so a call with all nulls sends an
     * empty form.
     */
    @FormUrlEncoded
    @POST("api/v1/profile/get-details")
    suspend fun getSlugsData(
        @Field("search") search: String?,
        @Field("attribute") attribute: String?,
        @Field("offset") offset: Int?,
        @Field("limit") limit: Int?,
    ): Response<GetSlugsResModel>

    @FormUrlEncoded
    @POST("api/v1/get/personalities")
    suspend fun getPersonalities(
        @Field("offset") offset: Int,
        @Field("limit") limit: Int,
    ): Response<PersonilityResModel>

    /**
     * parent_id and location_id are always sent, even when empty, while a null level or search is
     * dropped.
     */
    @FormUrlEncoded
    @POST("api/v1/get/interests")
    suspend fun getInterests(
        @Field("parent_id") parent_id: String,
        @Field("location_id") location_id: String,
        @Field("level") level: Int?,
        @Field("search") search: String?,
        @Field("offset") offset: Int,
        @Field("limit") limit: Int,
    ): Response<ProfileInterstesResModel>

    @POST("api/v1/logout")
    suspend fun logout(): Response<LogoutResModel>

    @FormUrlEncoded
    @POST("api/v1/user/block-list")
    suspend fun blockUnblockList(
        @Field("limit") limit: Int,
        @Field("offset") offset: Int
    ): Response<BlockListResModel>

    /**
     * Each map entry becomes one part named by its key. A null key or value makes Retrofit throw
     * before sending.
     */
    @Multipart
    @POST("api/v1/user/set-media")
    suspend fun setMedia(@PartMap data: HashMap<String, RequestBody>): Response<SetMediaResModel>

    /**
     * Entries from both maps are written as parts of one request. If both maps hold the same key,
     * both parts are sent.
     */
    @Multipart
    @POST("api/v1/user/set-interest")
    suspend fun setInterest(
        @PartMap add_interests: HashMap<String, RequestBody>,
        @PartMap remove_interest: HashMap<String, RequestBody>
    ): Response<SetInterestResModel>

    /**
     * All three maps go into one multipart body in order: data, then the additions, then the
     * removals.
     */
    @Multipart
    @POST("api/v1/user/set-full-profile")
    suspend fun setFullProfile(
        @PartMap data: HashMap<String, RequestBody>,
        @PartMap add_personalities: HashMap<String, RequestBody>,
        @PartMap remove_personalities: HashMap<String, RequestBody>
    ): Response<SetFullProfileResModel>

    /**
     * Every text part is required, while a null file is left out of the request.
     */
    @Multipart
    @POST("api/v1/submit-user-query")
    suspend fun submitQuery(
        @Part("full_name") full_name: RequestBody,
        @Part("contact_no") contact_no: RequestBody,
        @Part("email") email: RequestBody,
        @Part("help_option") help_option: RequestBody,
        @Part("description") description: RequestBody,
        @Part file: MultipartBody.Part?,
    ): Response<LoginResModel>

    @FormUrlEncoded
    @POST("api/v1/coupons/validate")
    suspend fun validateCoupon(@Field("coupon") coupon: String): Response<ValidateCouponResModel>


    @FormUrlEncoded
    @POST("api/v1/verify/verify-email")
    suspend fun verifyEmail(@Field("email") email: String): Response<VerifyEmailResModel>

    /**
     * Unlike the other file parts, file is non-null here, so every call uploads one.
     */
    @Multipart
    @POST("api/v1/verify/upload-detail")
    suspend fun verifyUploadedMedia(
        @Part("type") type: RequestBody,
        @Part file: MultipartBody.Part
    ): Response<VerifyMediaResModel>

    /**
     * All four fields are required. The Kotlin names planId, orderId and paymentType map to
     * snake_case keys.
     */
    @FormUrlEncoded
    @POST("api/v1/payment/update-payment-status")
    suspend fun verifySignature(
        @Field("plan_id") planId: String,
        @Field("order_id") orderId: String,
        @Field("razorpay_signature") razorpay_signature: String,
        @Field("payment_type") paymentType: String
    ): Response<VerifySignatureResModel>

    @FormUrlEncoded
    @POST("api/v1/payment/create-order")
    suspend fun createOrder(@Field("plan_id") planId: String): Response<CreateOrderResModel>

    @FormUrlEncoded
    @POST("api/v1/user/delete-account")
    suspend fun deleteAccount(@Field("reason") reason: String): Response<CommonModel>

    /**
     * search, city and state are non-null, so they are always sent, even when empty. Only offset
     * and limit drop out when null.
     */
    @FormUrlEncoded
    @POST("api/v1/colleges/get-list")
    suspend fun getCollegeData(
        @Field("search") search: String,
        @Field("city") city: String,
        @Field("state") state: String,
        @Field("offset") offset: Int?,
        @Field("limit") limit: Int?,
    ): Response<CollegeResModel>

    @FormUrlEncoded
    @POST("api/v1/colleges/add-new")
    suspend fun requestCollege(
        @Field("name") name: String,
        @Field("university") university: String,
        @Field("state") state: String,
        @Field("district") district: String,
    ): Response<SetCollegeResModel>

    /**
     * This has the same request and result type as getCollegeCitiesData and differs only in path.
     */
    @FormUrlEncoded
    @POST("api/v1/colleges/get-states")
    suspend fun getCollegeStatesData(
        @Field("search") search: String,
    ): Response<CollegeStatesCitiesResModel>

    @FormUrlEncoded
    @POST("api/v1/colleges/get-cities")
    suspend fun getCollegeCitiesData(
        @Field("search") search: String,
    ): Response<CollegeStatesCitiesResModel>

    /**
     * The parameter named search is sent under the key college_id.
     */
    @FormUrlEncoded
    @POST("api/v1/user/set-college")
    suspend fun setCollege(@Field("college_id") search: String): Response<SetCollegeResModel>

    /**
     * Unlike the rest of this interface, the model is returned directly, so a status that is not
     * 2xx throws.
     */
    @FormUrlEncoded
    @POST("api/v1/get/faqs")
    suspend fun getFaqs(
        @Field("limit") limit: Int,
        @Field("offset") offset: Int
    ): FaqsResModel

    @FormUrlEncoded
    @POST("api/v1/payment/hdfc/status-transaction")
    suspend fun getUPIOrderStatus(@Field("transaction_id") transactionId: String): Response<UPIPaymentStatusResModel>

    /**
     * A null planId is omitted from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api/v1/payment/hdfc/init-transaction")
    suspend fun initiateUPIOrder(@Field("plan_id") planId: String?): Response<UPITransactionResModel>
}
