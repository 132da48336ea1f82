/*
 * Fetches the application status from the entry service behind a network guard and copies the
 * response into the core ApplicationStatusModel. The one method passes the service call to
 * callWhenOnline, then reads every nested field inside a run block through safe calls. A null
 * result or a missing branch therefore gives model objects holding nulls instead of throwing. The
 * small objects are built first and then combined into AppData, while the response meta goes into
 * AppMeta.
 */
package app.prelogin

import com.pelbezo.core.model.About
import com.pelbezo.core.model.AndroidPhoneAuthType
import com.pelbezo.core.model.AppData
import com.pelbezo.core.model.AppMeta
import com.pelbezo.core.model.ApplicationStatusModel
import com.pelbezo.core.model.Android
import com.pelbezo.core.model.CommnityGuidelines
import com.pelbezo.core.model.CommonAge
import com.pelbezo.core.model.FemaleData
import com.pelbezo.core.model.Ios
import com.pelbezo.core.model.Links
import com.pelbezo.core.model.MaleData
import com.pelbezo.core.model.PhoneAuthType
import com.pelbezo.core.model.Privacy
import com.pelbezo.core.model.ProfileDetails
import com.pelbezo.core.model.SafetyTips
import com.pelbezo.core.model.Terms
import com.pelbezo.core.model.Updates
import com.pelbezo.core.model.VerificationDetails
import com.pelbezo.core.model.Version
import com.pelbezo.data.api.service.EntryModuleService
import com.pelbezo.presentation.base.NetworkGuard
import api.AppStatusApi

/**
 * Serves AppStatusApi by mapping what EntryModuleService returns; NetworkGuard supplies
 * callWhenOnline.
 */
class PreLoginDataSourceImpl(private val service: EntryModuleService) :
    NetworkGuard(), AppStatusApi {

    override suspend fun getAppStatus(): ApplicationStatusModel {
        // The result of callWhenOnline is nullable, so every read inside run uses this?.
        return callWhenOnline {
            service.getAppStatus()
        }.run {
            val profileDetails = ProfileDetails(
                apiUrl = this?.data?.profileDetails?.apiUrl,
                attributes = this?.data?.profileDetails?.attributes
            )

            // Only the en entry of each link is copied, so other language variants in the response
            // are dropped.
            val terms = Terms(this?.data?.links?.terms?.en)
            val about = About(this?.data?.links?.about?.en)
            val privacy = Privacy(this?.data?.links?.privacy?.en)
            val communityGuidlines = CommnityGuidelines(this?.data?.links?.community_safety?.en)
            val safetyTips = SafetyTips(this?.data?.links?.safetyTips?.en)
            // Links takes its arguments by position, so storage must stay fifth, between the
            // community guidelines and the safety tips.
            val links = Links(
                terms,
                about,
                privacy,
                communityGuidlines,
                this?.data?.links?.storage,
                safetyTips
            )
            val maleData = MaleData(
                this?.data?.verificationDetails?.maleData?.imageUrl,
                this?.data?.verificationDetails?.maleData?.videoUrl
            )
            val femaleData = FemaleData(
                this?.data?.verificationDetails?.femaleData?.imageUrl,
                this?.data?.verificationDetails?.femaleData?.videoUrl
            )
            // Both gender entries are always created, even when verificationDetails is absent, and
            // then they just hold null URLs.
            val verificationDetails = VerificationDetails(maleData, femaleData)

            val updates = Updates(
                this?.data?.updates?.cmsPage,
                this?.data?.updates?.location,
                this?.data?.updates?.countries
            )
            // Android and Ios wrappers are always built, so a missing version block shows up as
            // null minimum and latest values, not a null Version.
            val version = Version(
                Android(
                    this?.data?.version?.android?.minimum,
                    this?.data?.version?.android?.latest
                ),
                Ios(
                    this?.data?.version?.ios?.minimum,
                    this?.data?.version?.ios?.latest
                )
            )

            val common_age = CommonAge(
                this?.data?.common_age?.min_age,
                this?.data?.common_age?.max_age
            )

            // Only the Android branch of phoneAuthType is mapped.
            val phoneAuthType = PhoneAuthType(
                AndroidPhoneAuthType(
                    firebaseSmsEnabled = this?.data?.phoneAuthType?.android?.firebaseSmsEnabled,
                    whatsappLoginEnabled = this?.data?.phoneAuthType?.android?.whatsappLoginEnabled

                )
            )
            // The positional arguments around the named commonAge must stay in constructor order.
            val appData = AppData(
                profileDetails, links, updates,
                version, verificationDetails,
                commonAge = common_age,
                phoneAuthType
            )
            // Meta comes from the top level of the response, not from data.
            val meta = AppMeta(
                language = this?.meta?.language,
                api = this?.meta?.api,
                message = this?.meta?.message,
                url = this?.meta?.url,
                subscriptionEndDate = this?.meta?.subscriptionEndDate
            )
            // Returned as the value of run, so the method always produces a model, even an
            // all-null one.
            ApplicationStatusModel(appData, meta)
        }
    }
}
