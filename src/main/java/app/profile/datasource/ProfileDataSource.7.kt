package app.profile.datasource

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelbezo.core.model.College
import com.pelbezo.core.model.LoginModel
import com.pelbezo.core.model.LogoutModel
import com.pelbezo.core.model.Meta
import com.pelbezo.core.model.SetCollegeModel
import com.pelbezo.core.model.SubscriptionDetailData
import com.pelbezo.core.model.SubscriptionDetailMeta
import com.pelbezo.core.model.SubscriptionDetailModel
import com.pelbezo.core.model.SubscriptionType
import com.pelbezo.data.api.service.ProfileService
import com.pelbezo.presentation.base.NetworkGuard
import app.network.createFilePart
import app.network.createStringBody
import app.profile.ProfileApi
import retrofit2.Response
import java.io.File
import javax.inject.Inject

/**
 * Maps ProfileService responses into the app's models. Failures are not thrown: callers see them
 * as null fields and through statusCode.
 */
class ProfileDataSource @Inject constructor(
    private val profileService: ProfileService,
) : ProfileApi,
    NetworkGuard() {

    /**
     * On a non-2xx reply body() is null, so meta is null while statusCode still holds the HTTP
     * code.
     */
    override suspend fun logout(): LogoutModel {
        val response =
            callWhenOnline { profileService.logout() }
        // The response may be null, so every read uses safe calls. A null response yields a model
        // with all fields null, including statusCode.
        return LogoutModel(
            meta = response?.body()?.meta?.message,
            statusCode = response?.code()
        )
    }

    override suspend fun setProfilePicture(
        name: String,
        email: String,
        dob: String,
        gender: String,
        refCode: String,
        profilePic: File?
    ): LoginModel? {
        val response = callWhenOnline {
            // profilePic is optional: when it is null no file part is built, and the text fields
            // are still sent.
            profileService.submitQuery(
                name = name.createStringBody(),
                email = email.createStringBody(),
                dob = dob.createStringBody(),
                gender = gender.createStringBody(),
                refCode = refCode.createStringBody(),
                profilePic = profilePic?.createFilePart("file"),
            )
        }
        // Only meta and statusCode are filled here. The first LoginResModel argument is always
        // null.
        return LoginModel(
            loginModel = LoginModel.LoginResModel(
                null,
                meta = LoginModel.Meta(
                    api = response?.body()?.meta?.api,
                    url = response?.body()?.meta?.url,
                    language = response?.body()?.meta?.language,
                    message = response?.body()?.meta?.message,
                    authToken = response?.body()?.meta?.authToken,
                    safeImage = response?.body()?.meta?.safe_image,
                ),
                statusCode = response?.code()
            )
        )
    }

    override suspend fun requestCollege(
        name: String, unv: String, dist: String, state: String
    ): SetCollegeModel? {
        val response = callWhenOnline {
            // The service takes state before district.
            profileService.requestCollege(name, unv, state, dist)
        }
        return SetCollegeModel(
            data = College(
                id = response?.body()?.data?.id,
                name = response?.body()?.data?.name,
                university = response?.body()?.data?.university,
                district = response?.body()?.data?.district,
                state = response?.body()?.data?.state,
            ),
            meta = Meta(
                message = response?.body()?.meta?.message,
                total = response?.body()?.meta?.total,
                offset = response?.body()?.meta?.offset,
                limit = response?.body()?.meta?.limit
            ),
            statusCode = response?.code()
        )
    }

    /**
     * On an unsuccessful response Retrofit's body() is null. All data and meta fields are then
     * null, and only the message is recovered from the error body.
     */
    override suspend fun getSubscriptionDetail(): SubscriptionDetailModel? {
        val response = callWhenOnline {
            profileService.getSubscriptionDetail()
        }
        return SubscriptionDetailModel(
            data = SubscriptionDetailData(
                endDate = response?.body()?.data?.endDate,
                amount = response?.body()?.data?.amount,
                months = response?.body()?.data?.months,
                name = response?.body()?.data?.name,
                id = response?.body()?.data?.id,
                startDate = response?.body()?.data?.startDate,
                status = response?.body()?.data?.status,
                type = SubscriptionType.getByValue(response?.body()?.data?.type),
                couponUsed = response?.body()?.data?.couponUsed
            ),
            meta = SubscriptionDetailMeta(
                isFeatureAllow = response?.body()?.meta?.is_feature_allow,
                subscriptionEndDate = response?.body()?.meta?.subscriptionEndDate,
                language = response?.body()?.meta?.language,
                isSubscribed = response?.body()?.meta?.isSubscribed,
                message = if (response?.isSuccessful == true) response.body()?.meta?.message else {
                    // On failure the message comes from the "meta" object of the error body.
                    try {
                        // A missing or unparsable error body, or one with no "meta" object, fails
                        // somewhere in this block and is caught, leaving the message null.
                        val json =
                            Gson().fromJson(response?.errorBody()?.charStream(), JsonObject::class.java)
                        Gson().fromJson(json.get("meta"), SubscriptionDetailMeta::class.java).message
                    } catch (e: Exception) {
                        null
                    }
                }
            ),
            statusCode = response?.code()
        )
    }
}
