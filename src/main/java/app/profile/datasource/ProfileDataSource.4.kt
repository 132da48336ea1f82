package app.profile.datasource

import com.pelbezo.core.model.Extra
import com.pelbezo.core.model.Flags
import com.pelbezo.core.model.GetViewProfileData
import com.pelbezo.core.model.GetViewProfileMeta
import com.pelbezo.core.model.GetViewProfileModel
import com.pelbezo.core.model.Interest
import com.pelbezo.core.model.InterestsItem
import com.pelbezo.core.model.Location
import com.pelbezo.core.model.Media
import com.pelbezo.core.model.MediaItem
import com.pelbezo.core.model.MyBasics
import com.pelbezo.core.model.MyThings
import com.pelbezo.core.model.PersonalitiesItem
import com.pelbezo.core.model.Personality
import com.pelbezo.core.model.ProfileVoice
import com.pelbezo.core.model.SubscriptionDetails
import com.pelbezo.data.api.data.response.GetViewProfileResModel
import com.pelbezo.presentation.base.NetworkGuard
import api.MiscApi
import retrofit2.Response

class ProfileDataSource : NetworkGuard(), MiscApi {

    // Fetches a user's profile and maps the response into the app's profile model.
    // The model is built even when there is no response body; the HTTP code is passed along.
    override suspend fun getViewProfile(userId: String): GetViewProfileModel {
        // A null result here is carried through rather than thrown: every field below becomes null
        // and the returned HTTP code is null too.
        val response = callWhenOnline {
            apiService.getViewProfile(userId)
        } as Response<GetViewProfileResModel>?
        val dto = response?.body()
        // Plain let is used, not ?.let, so each of the seven entries is always created in this
        // fixed order, even when that attribute is absent. A missing attribute gives an entry
        // whose fields are all null.
        val myThings = arrayListOf(
            dto?.data?.my_things?.relationshipStatus.let {
                MyThings(
                    it?.attribute, it?.type,
                    it?.value, it?.slug
                )
            },
            dto?.data?.my_things?.foodPreference.let {
                MyThings(
                    it?.attribute, it?.type, it?.value, it?.slug
                )
            },
            dto?.data?.my_things?.drinking.let {
                MyThings(it?.attribute, it?.type, it?.value, it?.slug)
            },
            dto?.data?.my_things?.smoking.let {
                MyThings(it?.attribute, it?.type, it?.value, it?.slug)
            },
            dto?.data?.my_things?.pet.let {
                MyThings(it?.attribute, it?.type, it?.value, it?.slug)
            },
            dto?.data?.my_things?.starSign.let {
                MyThings(it?.attribute, it?.type, it?.value, it?.slug)
            },
            dto?.data?.my_things?.community.let {
                MyThings(it?.attribute, it?.type, it?.value, it?.slug)
            },
        )
        // This list stays empty when my_basics is absent. Otherwise it holds the four fixed
        // entries, plus an optional personalities entry in front and an optional college entry at
        // the end.
        val myBasics = ArrayList<MyBasics>().apply {
            dto?.data?.my_basics?.let { basics ->
                if (!basics.personalities.isNullOrEmpty()) {
                    // get(0) cannot fail here because the list was just checked to be non-empty.
                    // Only the first personality is shown as a basic. The full list goes to
                    // personalities further down.
                    add(
                        MyBasics(
                            "personalities",
                            value = basics.personalities?.get(0)?.personality?.title,
                            id = basics.personalities?.get(0)?.personality?.id,
                            name = basics.personalities?.get(0)?.personality?.title
                        )
                    )
                }
                // As with myThings, these four entries are added even when the attribute is null,
                // so a present my_basics always contributes them.
                addAll(
                    arrayListOf(
                        basics.education.let {
                            MyBasics(
                                it?.attribute,
                                it?.type,
                                it?.value,
                                it?.slug
                            )
                        },
                        basics.profession.let {
                            MyBasics(
                                it?.attribute,
                                it?.type,
                                it?.value,
                                it?.slug
                            )
                        },
                        basics.university_college.let {
                            MyBasics(
                                it?.attribute,
                                it?.type,
                                it?.value,
                                it?.slug
                            )
                        },
                        basics.religion.let {
                            MyBasics(
                                it?.attribute,
                                it?.type,
                                it?.value,
                                it?.slug
                            )
                        },
                    )
                )
                // Both an id and a non-empty name are needed. This entry reuses the
                // "university_college" attribute, so it can sit alongside the one built from
                // basics.university_college, with the id also used as the slug.
                if (basics.college?.id != null && !basics.college?.name.isNullOrEmpty()) {
                    add(
                        MyBasics(
                            "university_college",
                            id = basics.college?.id,
                            value = basics.college?.name,
                            slug = basics.college?.id,
                        )
                    )
                }
            }
        }

        // firstName is the text before the first single space. For "Jane Doe" it is "Jane". A null
        // fullName gives "", and so does a leading space, since split then yields an empty first
        // token.
        val data = GetViewProfileData(
            id = dto?.data?.id,
            fullName = dto?.data?.fullName,
            age = dto?.data?.age,
            gender = dto?.data?.gender,
            profilePhoto = dto?.data?.profilePhoto,
            isEmailVerify = dto?.data?.is_email_verify,
            isContactVerify = dto?.data?.is_contact_verify,
            isPhotoVerify = dto?.data?.is_photo_verify,
            trustedScore = dto?.data?.trusted_score,
            myThings = myThings,
            extra = Extra(aboutMe = dto?.data?.extra?.aboutMe),
            flags = Flags(
                verifiedStatus = dto?.data?.flags?.verified_status,
                isBlocked = dto?.data?.flags?.is_blocked,
                profilePercentage = dto?.data?.flags?.profile_percentage,
                chats = dto?.data?.flags?.chats,
                matches = dto?.data?.flags?.matches,
                likes = dto?.data?.flags?.likes
            ),
            firstName = dto?.data?.fullName.let { it ?: "" }.split(" ").toMutableList().first(),
            location = Location(
                isActive = dto?.data?.location?.is_active,
                name = dto?.data?.location?.name,
                id = dto?.data?.location?.id,
            ),
            media = Media(
                profileVideos = dto?.data?.media?.profileVideos?.map {
                    // A null item in the list still maps to a MediaItem with null fields. An
                    // absent list stays null rather than becoming empty.
                    MediaItem(
                        id = it?.id,
                        url = it?.url
                    )
                },
                profileImages = dto?.data?.media?.profileImages?.map {
                    MediaItem(
                        id = it?.id,
                        url = it?.url
                    )
                },
                profileVoice = ProfileVoice(
                    voice = dto?.data?.media?.profileVoice?.voice,
                    voiceAnswer = dto?.data?.media?.profileVoice?.voiceAnswer,
                )
            ),
            interests = dto?.data?.interests?.map {
                InterestsItem(
                    userId = it?.userId,
                    id = it?.id,
                    interest = Interest(
                        level = it?.interest?.level,
                        parentId = it?.interest?.parent_id,
                        masterParentId = it?.interest?.master_parent_id,
                        id = it?.interest?.id,
                        title = it?.interest?.title,
                        subInterestsCount = it?.interest?.sub_interests_count,
                    )
                )
            },
            myBasics = myBasics,
            subscription = SubscriptionDetails(
                id = dto?.data?.subscription?.id,
                months = dto?.data?.subscription?.months,
                amount = dto?.data?.subscription?.amount,
                startDate = dto?.data?.subscription?.startDate,
                endDate = dto?.data?.subscription?.endDate,
                status = dto?.data?.subscription?.status,
                planName = dto?.data?.subscription?.name,
            ),
            personalities = dto?.data?.my_basics?.personalities?.map {
                // Unlike myBasics, this keeps every personality, in response order.
                PersonalitiesItem(
                    personality = Personality(
                        id = it?.personality?.id,
                        title = it?.personality?.title
                    )
                )
            }
        )
        val meta = GetViewProfileMeta(
            language = dto?.meta?.language,
            message = dto?.meta?.message,
            api = dto?.meta?.api,
            isSubscribed = dto?.meta?.isSubscribed,
            userStatus = dto?.meta?.userStatus,
            url = dto?.meta?.url
        )
        // The code is passed even when the body is null, so an error response still reaches the
        // caller with its status.
        return GetViewProfileModel(data, meta, response?.code())
    }

}
