package app.profile.datasource

import api.MiscApi
import com.pelbezo.core.model.VerifyEmailMeta
import com.pelbezo.core.model.VerifyEmailModel
import com.pelbezo.core.model.VerifySignatureModel
import com.pelbezo.data.api.service.ProfileService
import com.pelbezo.presentation.base.NetworkGuard

class ProfileDataSource(
    val profileService: ProfileService
) : MiscApi, NetworkGuard() {

    override suspend fun verifyEmail(email: String): VerifyEmailModel {
        // The result is treated as nullable, so a missing response produces null fields instead of
        // an exception.
        return callWhenOnline {
            profileService.verifyEmail(email = email)
        }.let { response ->
            val verifyEmailRes = response?.body()
            val meta = verifyEmailRes?.meta
            // A model is always returned, even without a response or body: every meta field is
            // then null, and status holds the HTTP code, which is null only when there is no
            // response.
            VerifyEmailModel(
                meta = VerifyEmailMeta(
                    subscriptionEndDate = meta?.subscriptionEndDate,
                    isSubscribed = meta?.isSubscribed,
                    language = meta?.language,
                    api = meta?.api,
                    message = meta?.message,
                    url = meta?.url
                ),
                status = response?.code()
            )
        }
    }

    override suspend fun verifySignature(
        email: String,
        signature: String,
        nonce: String,
        timestamp: String
    ): VerifySignatureModel {
        return callWhenOnline {
            profileService.verifySignature(
                email = email,
                signature = signature,
                nonce = nonce,
                timestamp = timestamp
            )
        }.let { response ->
            val verifySignatureRes = response?.body()
            val meta = verifySignatureRes?.meta
            // Unlike verifyEmail, status here comes from the body's data.status, and the HTTP code
            // goes into code instead.
            VerifySignatureModel(
                status = verifySignatureRes?.data?.status,
                subscriptionEndDate = meta?.subscriptionEndDate,
                isSubscribed = meta?.isSubscribed,
                message = meta?.message,
                code = response?.code()
            )
        }
    }
}
