package app.profile.datasource

import api.MiscApi
import com.pelbezo.core.model.Contact
import com.pelbezo.core.model.Email
import com.pelbezo.core.model.GetSlugsModel
import com.pelbezo.core.model.Photo
import com.pelbezo.core.model.Slug
import com.pelbezo.core.model.SlugMeta
import com.pelbezo.core.model.SubscriptionDataItem
import com.pelbezo.core.model.SubscriptionMeta
import com.pelbezo.core.model.SubscriptionPlansModel
import com.pelbezo.core.model.VerifactionData
import com.pelbezo.core.model.VerifactionDetailsModel
import com.pelbezo.core.model.VerifactionFlags
import com.pelbezo.core.model.VerifactionMeta
import com.pelbezo.core.model.Video
import com.pelbezo.data.api.service.ProfileService
import com.pelbezo.presentation.base.NetworkGuard

class ProfileDataSource(private val profileService: ProfileService) : NetworkGuard(), MiscApi {

    override suspend fun getSlugsData(attribute: String?, type: String?, offset: Int?, limit: Int?): GetSlugsModel? {
        val result = callWhenOnline { profileService.getSlugsData(attribute, type, offset, limit) }
        val response = result?.body()
        // A missing entry still yields a slug, with every field empty
        val data = response?.data?.map { Slug(it?.id, it?.attribute, it?.type, it?.value, it?.slug) }
        val meta = SlugMeta(response?.meta?.offset, response?.meta?.limit, response?.meta?.total, response?.meta?.message)
        // Even when result is null, a model is returned, holding null data, a meta of nulls and a
        // null code, so this never returns null.
        return GetSlugsModel(data, meta, result?.code())
    }


    override suspend fun getSubscriptionPlans(): SubscriptionPlansModel? {
        val result = callWhenOnline { profileService.getSubscriptionPlans() }
        val response = result?.body()
        val data = response?.data?.map {
            // A null entry or a null isPopular becomes a null item rather than being dropped, so
            // the list keeps the response's length and positions.
            it?.isPopular.let { isPopular ->
                if (it == null || isPopular == null) {
                    return@let null
                } else {
                    SubscriptionDataItem(it.note, it.amount, it.months, it.days, isPopular, it.name, it.description, it.id, it.androidProduct)
                }
            }
        }
        // Arguments start with total here, unlike SlugMeta, which starts with offset.
        val meta = SubscriptionMeta(response?.meta?.total, response?.meta?.offset, response?.meta?.limit, response?.meta?.message)
        return SubscriptionPlansModel(data, meta, result?.code())
    }

    override suspend fun getVerifactionDetails(): VerifactionDetailsModel? {
        val result = callWhenOnline { profileService.getVerifactionDetails() }
        val response = result?.body()
        val flags = response?.data?.flags
        // All four flag objects are always built, holding nulls when the response or its flags are
        // absent.
        val data = VerifactionData(VerifactionFlags(
                Photo(flags?.photo?.verifiedStatus, flags?.photo?.verifiedAt, flags?.photo?.suggestion),
                Email(flags?.email?.verifiedStatus, flags?.email?.verifiedAt),
                Video(flags?.video?.verifiedStatus, flags?.video?.verifiedAt, flags?.video?.suggestion),
                Contact(flags?.contactNo?.verifiedStatus, flags?.contactNo?.verifiedAt))
        )
        val meta = VerifactionMeta(response?.meta?.message)
        return VerifactionDetailsModel(data, meta, result?.code())
    }

}
