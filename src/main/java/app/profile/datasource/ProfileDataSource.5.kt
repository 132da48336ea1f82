package app.profile.datasource

import com.pelbezo.core.model.Flags
import com.pelbezo.core.model.GetViewProfileModel
import com.pelbezo.core.model.ProfileInterstesModel
import com.pelbezo.core.model.TransactionItemModel
import com.pelbezo.core.model.TransactionMeta
import com.pelbezo.core.model.UPITransactionModel
import com.pelbezo.core.model.VerifyMediaModel
import com.pelbezo.data.api.service.ProfileService
import com.pelbezo.presentation.base.NetworkGuard
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.io.File

/**
 * Maps ProfileService responses into core models. A null response or body gives a model whose
 * fields are null instead of a failure.
 */
class ProfileDataSourceImpl constructor(
    private val profileService: ProfileService
) : NetworkGuard(), ProfileDataSource{
    override suspend fun getInterest(
        userId: String?,
        language: String?,
        parentId: Int?,
        interestType: String?,
        page: Int,
        limit: Int,
        profile: GetViewProfileModel?,
    ): ProfileInterstesModel {

        // A null userId or language is sent as an empty string, while parentId and interestType
        // are passed through as null.
        val apiResponse = callWhenOnline {
            profileService.getInterests(
                userId ?: "",
                language ?: "",
                parentId,
                interestType,
                page,
                limit
            )
        }
        // On an error response the body is null, so every mapped field is null and only statusCode
        // carries the HTTP code.
        val modMain = apiResponse?.body()
        return ProfileInterstesModel(
            ProfileInterstesModel.ProfileDataResModel(
                dataList = modMain?.data?.map {
                    // dataList stays null, not empty, when the body or its data is missing.
                    ProfileInterstesModel.DataItem(
                        id = it?.id,
                        title = it?.title,
                        subInterestsCount = it?.subInterestsCount,
                        // the profile's own interests that carry this item's id
                        profileSkills =   profile?.data?.interests?.filter {  fil ->  fil?.id == it?.id  }?.map {  skills ->  ProfileInterstesModel.DataItem(
                           title = skills?.interest?.title
                        ) },
                        flags = Flags(profileProcess = it?.flags?.profilePercentage),
                        levelAndPoint = it?.level
                    )
                },
                meta = ProfileInterstesModel.ProfileMeta(
                    total = modMain?.meta?.total,
                    api = modMain?.meta?.api,
                    language = modMain?.meta?.language,
                    message = modMain?.meta?.message,
                    url = modMain?.meta?.url
                ),
                statusCode = apiResponse?.code()
            )
        )
    }

    override suspend fun initiateUPIOrder(
        planId: String?
    ): UPITransactionModel {

        // A null planId is passed through to the service unchanged.
        val apiResponse = callWhenOnline{ profileService.initiateUPIOrder(planId)}
        val modMain = apiResponse?.body()

        return UPITransactionModel(
            data = TransactionItemModel(
                mc = modMain?.data?.mc,
                amount = modMain?.data?.amount,
                planName = modMain?.data?.plan_name,
                merchantId = modMain?.data?.merchant_id,
                currency = modMain?.data?.currency,
                merchantVpa = modMain?.data?.merchant_vpa,
                merchantName = modMain?.data?.merchant_name,
                transactionId = modMain?.data?.transaction_id
            ),
            metaData = TransactionMeta(message = modMain?.meta?.message, isBan = modMain?.meta?.is_ban),
            statusCode = apiResponse?.code()
        )
    }

    override suspend fun uploadMedia(file: File, mediaType: String): VerifyMediaModel {
        val apiResponse = callWhenOnline {
            // An unparseable mediaType gives null, and that same null goes into both the multipart
            // part and the separate argument.
            val requestMediaType = mediaType.toMediaTypeOrNull()
            profileService.uploadVideo(file.toMultipartBody(mediaType = requestMediaType), requestMediaType)
        }
        val modMain = apiResponse?.body()
        return VerifyMediaModel(
            message = modMain?.meta?.message,
            statusCode = apiResponse?.code()
        )
    }

}
