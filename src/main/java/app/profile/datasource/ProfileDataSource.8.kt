package app.profile.datasource

import api.MiscApi
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelbezo.core.model.College
import com.pelbezo.core.model.CouponDataModel
import com.pelbezo.core.model.CouponMeta
import com.pelbezo.core.model.Plan
import com.pelbezo.core.model.SetCollegeModel
import com.pelbezo.core.model.TransactionMeta
import com.pelbezo.core.model.UPIPaymentStatusModel
import com.pelbezo.core.model.ValidateCouponModel
import com.pelbezo.data.api.service.ProfileService
import com.pelbezo.presentation.base.BaseDataSource

/**
 * Maps ProfileService responses into core models without throwing on missing fields.
 */
class ProfileDataSource(private val profileService: ProfileService) : BaseDataSource(), MiscApi {

    // this method is used to set the college of the user
    override suspend fun setCollege(collegeId: String): SetCollegeModel? {
        // response may be null, in which case every field below is null and the returned code is
        // null too.
        val response = callWhenOnline { profileService.setCollege(collegeId) }
        val college = College(
            response?.body()?.data?.id,
            response?.body()?.data?.name,
            response?.body()?.data?.university,
            response?.body()?.data?.district,
            response?.body()?.data?.state
        )
        val meta = com.pelbezo.core.model.Meta(
            offset = response?.body()?.meta?.offset,
            limit = response?.body()?.meta?.limit,
            message = response?.body()?.meta?.message,
            total = response?.body()?.meta?.total,
        )
        // A model is returned even when the call failed, so callers must check the code rather
        // than null fields alone.
        return SetCollegeModel(college, meta, response?.code())
    }


    // this method is used to fetch the status of a UPI payment
    override suspend fun getUPIPaymentStatus(referenceId: String): UPIPaymentStatusModel? {
        val response = callWhenOnline { profileService.getUPIOrderStatus(referenceId) }
        val paymentStatus = com.pelbezo.core.model.PaymentStatus(
            status = response?.body()?.data?.status,
            transactionId = response?.body()?.data?.transaction_id
        )

        val meta = TransactionMeta(
            message = response?.body()?.meta?.message,
            isBan = response?.body()?.meta?.is_ban,
            isSubscribed = response?.body()?.meta?.isSubscribed,
            subscriptionEndDate = response?.body()?.meta?.subscriptionEndDate
        )
        // As with setCollege, a failed or null response still yields a model with null status
        // fields.
        return UPIPaymentStatusModel(paymentStatus, meta, response?.code())
    }

    // this is used to validate the coupon code
    override suspend fun validateCoupon(couponCode: String): ValidateCouponModel {
        val response = callWhenOnline { profileService.validateCoupon(couponCode) }
        var errorMessage: String? = null
        try {
            if (response?.isSuccessful == true) {
                errorMessage = response.body()?.meta?.message
            } else {
                // on failure the message is read from the "meta" object of the error body
                val jsonString = response?.errorBody()?.charStream()
                // When the error body is absent, not JSON, or lacks "meta", the exception is
                // caught and errorMessage stays null, so the model is still returned.
                val responseData = Gson().fromJson(jsonString, JsonObject::class.java)
                val metaJson = responseData.get("meta")
                val errorMessageResponse =
                    Gson().fromJson(metaJson, com.pelbezo.core.model.Meta::class.java)

                errorMessage = errorMessageResponse.message
            }
        } catch (_: Exception) {
        }

        // On a failed response body() is null, so every coupon field here is null; only
        // errorMessage and the code say what went wrong.
        val couponData = CouponDataModel(
            response?.body()?.data?.coupon,
            response?.body()?.data?.description,
            response?.body()?.data?.id,
            response?.body()?.data?.is_reusable,
            response?.body()?.data?.is_universal,
            Plan(
                response?.body()?.data?.plan?.amount,
                response?.body()?.data?.plan?.android_product,
                response?.body()?.data?.plan?.day,
                response?.body()?.data?.plan?.description,
                response?.body()?.data?.plan?.id,
                response?.body()?.data?.plan?.ios_product,
                response?.body()?.data?.plan?.is_popular,
                response?.body()?.data?.plan?.months,
                response?.body()?.data?.plan?.name,
                response?.body()?.data?.plan?.note
            ),
            response?.body()?.data?.title,
            response?.body()?.data?.type,
            response?.body()?.data?.value
        )
        // errorMessage comes from the success body or from the error body, whichever applied,
        // while the other meta fields come only from a successful body.
        val couponMeta = CouponMeta(
            response?.body()?.meta?.api,
            response?.body()?.meta?.url,
            response?.body()?.meta?.url,
            response?.body()?.meta?.is_ban,
            response?.body()?.meta?.isSubscribed,
            response?.body()?.meta?.subscriptionEndDate,
            errorMessage
        )
        return ValidateCouponModel(couponData, couponMeta, response?.code())
    }


}
