package app.profile.datasource

import api.MiscApi
import app.network.RequestBodies
import com.pelbezo.core.model.Interest
import com.pelbezo.core.model.LoginModel
import com.pelbezo.core.model.MediaItem
import com.pelbezo.core.model.ProfileData
import com.pelbezo.core.model.ProfileMeta
import com.pelbezo.core.model.SetFullProfileModel
import com.pelbezo.presentation.base.NetworkGuard
import com.pelbezo.data.api.data.response.SetFullProfileResModel
import com.pelbezo.data.api.service.ProfileService
import retrofit2.Response
import tx.e0_2

/**
 * Extends NetworkGuard so that service calls go through callWhenOnline.
 */
class ProfileDataSource(val profileService: ProfileService) :
    NetworkGuard(),
    MiscApi {
    /**
     * Sends a profile update built only from the non-null arguments. The response is flattened
     * into core model types, whatever its outcome.
     */
    override suspend fun setFullProfile(
        email: String?,
        contact: LoginModel.Contact?,
        aboutMe: String?,
        favMovie: String?,
        personalities: List<String>?,
        removePersonalities: List<String>?,
        education: String?,
        universityCollege: String?,
        profession: String?,
        religion: String?,
        relationshipStatus: String?,
        foodPreference: String?,
        drinking: String?,
        smoking: String?,
        pet: String?,
        starSign: String?,
        community: String?
    ): SetFullProfileModel {
        // Plain fields are keyed by their form field name. The two personality lists go into their
        // own maps because they are passed to the service as separate arguments.
        val request = hashMapOf<String, e0_2>()

        // Only non-null arguments become parts, so a null argument sends no key at all. An empty
        // string is not null, so it is still sent as an empty part.
        email?.let { request["email"] = RequestBodies.createStringBody(it) }
        // Only the contact number is sent, never its code. A null contact or a null number both
        // leave out contact_no.
        contact?.number?.let { request["contact_no"] = RequestBodies.createStringBody(it) }
        aboutMe?.let { request["about_me"] = RequestBodies.createStringBody(it) }
        favMovie?.let { request["fav_movie"] = RequestBodies.createStringBody(it) }
        education?.let { request["education"] = RequestBodies.createStringBody(it) }
        universityCollege?.let { request["university_college"] = RequestBodies.createStringBody(it) }
        profession?.let { request["profession"] = RequestBodies.createStringBody(it) }
        religion?.let { request["religion"] = RequestBodies.createStringBody(it) }
        relationshipStatus?.let { request["relationship_status"] = RequestBodies.createStringBody(it) }
        foodPreference?.let { request["food_preference"] = RequestBodies.createStringBody(it) }
        drinking?.let { request["drinking"] = RequestBodies.createStringBody(it) }
        smoking?.let { request["smoking"] = RequestBodies.createStringBody(it) }
        pet?.let { request["pet"] = RequestBodies.createStringBody(it) }
        starSign?.let { request["star_sign"] = RequestBodies.createStringBody(it) }
        community?.let { request["community"] = RequestBodies.createStringBody(it) }

        // Indexed multipart keys: personalities[0], personalities[1], ...
        val personalitiesRequest = hashMapOf<String, e0_2>()
        // Keys follow list order: ["a", "b"] gives personalities[0]=a and personalities[1]=b.
        // Duplicates get their own indices. A null or empty list sends no personalities parts.
        personalities?.forEachIndexed { index, value ->
            personalitiesRequest["personalities[$index]"] = RequestBodies.createStringBody(value)
        }
        // This map is separate from personalitiesRequest, and its indices restart at 0. Adding
        // ["x"] and removing ["y"] sends both personalities[0] and remove_personalities[0].
        val removePersonalitiesRequest = hashMapOf<String, e0_2>()
        removePersonalities?.forEachIndexed { index, value ->
            removePersonalitiesRequest["remove_personalities[$index]"] = RequestBodies.createStringBody(value)
        }

        // callWhenOnline can yield null, and then every field of the returned model is null,
        // including statusCode. When a response exists but is not successful, Retrofit's body() is
        // null, so all data and meta fields are null while statusCode still carries the HTTP code.
        // Callers must read statusCode rather than the presence of data to tell these cases apart.
        val response: Response<SetFullProfileResModel>? = this.callWhenOnline {
            profileService.setFullProfile(request, personalitiesRequest, removePersonalitiesRequest)
        }
        // A model is always returned, even on failure. Each value is read through a null-safe
        // chain, so a missing link at any depth gives null for that field only. Some fields are
        // renamed on the way: personality image becomes avatar and title becomes name.
        return SetFullProfileModel(
            data = ProfileData(
                response?.body()?.data?.id,
                response?.body()?.data?.profilePhoto,
                response?.body()?.data?.email,
                LoginModel.Contact(
                    response?.body()?.data?.contact?.code,
                    response?.body()?.data?.contact?.number
                ),
                response?.body()?.data?.age,
                response?.body()?.data?.interest,
                response?.body()?.data?.is_email_verify,
                response?.body()?.data?.is_contact_verify,
                response?.body()?.data?.is_photo_verify,
                response?.body()?.data?.trusted_score,
                com.pelbezo.core.model.Flags(
                    response?.body()?.data?.flags?.verified_status,
                    is_blocked = response?.body()?.data?.flags?.is_blocked,
                    profile_setuped = response?.body()?.data?.flags?.profile_setuped,
                    profile_percentage = response?.body()?.data?.flags?.profile_percentage,
                    chats = response?.body()?.data?.flags?.chats,
                    social_user = response?.body()?.data?.flags?.social_user,
                    matches = response?.body()?.data?.flags?.matches,
                    likes = response?.body()?.data?.flags?.likes
                ),
                com.pelbezo.core.model.Language(
                    response?.body()?.data?.language?.langCode,
                    response?.body()?.data?.language?.hint,
                    response?.body()?.data?.language?.language,
                    response?.body()?.data?.language?.id
                ),
                com.pelbezo.core.model.Personal(
                    com.pelbezo.core.model.Profession(
                        response?.body()?.data?.my_basics?.profession?.attribute,
                        response?.body()?.data?.my_basics?.profession?.type,
                        response?.body()?.data?.my_basics?.profession?.value,
                        response?.body()?.data?.my_basics?.profession?.slug
                    ),
                    com.pelbezo.core.model.StarSign(
                        response?.body()?.data?.personal?.starSign?.attribute,
                        response?.body()?.data?.personal?.starSign?.type,
                        response?.body()?.data?.personal?.starSign?.value,
                        response?.body()?.data?.personal?.starSign?.slug
                    ),
                    com.pelbezo.core.model.Education(
                        response?.body()?.data?.personal?.education?.attribute,
                        response?.body()?.data?.personal?.education?.type,
                        response?.body()?.data?.personal?.education?.value,
                        response?.body()?.data?.personal?.education?.slug
                    ),
                    com.pelbezo.core.model.RelationshipStatus(
                        response?.body()?.data?.personal?.relationshipStatus?.attribute,
                        response?.body()?.data?.personal?.relationshipStatus?.type,
                        response?.body()?.data?.personal?.relationshipStatus?.value,
                        response?.body()?.data?.personal?.relationshipStatus?.slug
                    ),
                    com.pelbezo.core.model.Drinking(
                        response?.body()?.data?.personal?.drinking?.attribute,
                        response?.body()?.data?.personal?.drinking?.type,
                        response?.body()?.data?.personal?.drinking?.value,
                        response?.body()?.data?.personal?.drinking?.slug
                    ),
                    smoking = com.pelbezo.core.model.Smoking(
                        response?.body()?.data?.personal?.smoking?.attribute,
                        response?.body()?.data?.personal?.smoking?.type,
                        response?.body()?.data?.personal?.smoking?.value,
                        response?.body()?.data?.personal?.smoking?.slug
                    ),
                    foodPreference = com.pelbezo.core.model.FoodPreference(
                        response?.body()?.data?.personal?.foodPreference?.attribute,
                        response?.body()?.data?.personal?.foodPreference?.type,
                        response?.body()?.data?.personal?.foodPreference?.value,
                        response?.body()?.data?.personal?.foodPreference?.slug
                    ),
                    community = com.pelbezo.core.model.Community(
                        response?.body()?.data?.personal?.community?.attribute,
                        response?.body()?.data?.personal?.community?.type,
                        response?.body()?.data?.personal?.community?.value,
                        response?.body()?.data?.personal?.community?.slug
                    ),
                    universityCollege = com.pelbezo.core.model.UniversityCollege(
                        response?.body()?.data?.personal?.universityCollege?.attribute,
                        response?.body()?.data?.personal?.universityCollege?.type,
                        response?.body()?.data?.personal?.universityCollege?.value,
                        response?.body()?.data?.personal?.universityCollege?.slug
                    ),
                    pet = com.pelbezo.core.model.Pet(
                        response?.body()?.data?.personal?.pet?.attribute,
                        response?.body()?.data?.personal?.pet?.type,
                        response?.body()?.data?.personal?.pet?.value,
                        response?.body()?.data?.personal?.pet?.slug
                    ),
                    religion = com.pelbezo.core.model.Religion(
                        response?.body()?.data?.personal?.religion?.attribute,
                        response?.body()?.data?.personal?.religion?.type,
                        response?.body()?.data?.personal?.religion?.value,
                        response?.body()?.data?.personal?.religion?.slug
                    )
                ),
                com.pelbezo.core.model.Media(
                    profileVideos = response?.body()?.data?.media?.profileVideos?.map {
                        // Null entries in the list are kept as MediaItem(null, null), so the list
                        // keeps its size. A null list stays null rather than becoming empty.
                        MediaItem(it?.id, it?.url)
                    },
                    profileImages = response?.body()?.data?.media?.profileImages?.map {
                        // Same as for videos: null entries become MediaItem(null, null), and a
                        // null list stays null.
                        MediaItem(it?.id, it?.url)
                    },
                    profileVoice = com.pelbezo.core.model.ProfileVoice(
                        voice = response?.body()?.data?.media?.profileVoice?.voice,
                        voiceAnswer = response?.body()?.data?.media?.profileVoice?.voiceAnswer
                    )
                ),
                fullName = response?.body()?.data?.fullName,
                my_basics = response?.body()?.data?.my_basics?.personalities?.map { p ->
                    com.pelbezo.core.model.PersonalitiesItem(
                        id = p?.id,
                        userId = p?.userId,
                        personality = com.pelbezo.core.model.Personality(
                            avatar = p?.personality?.image,
                            description = p?.personality?.description,
                            id = p?.personality?.id,
                            name = p?.personality?.title
                        )
                    )
                },
                extra = com.pelbezo.core.model.Extra(
                    response?.body()?.data?.extra?.favMovie,
                    response?.body()?.data?.extra?.aboutMe
                ),
                location = com.pelbezo.core.model.Location(
                    response?.body()?.data?.location?.is_active,
                    response?.body()?.data?.location?.name,
                    response?.body()?.data?.location?.id
                ),
                interests = response?.body()?.data?.interests?.map {
                    // Null entries become an InterestsItem whose fields are all null rather than
                    // being dropped. A null interests list stays null.
                    com.pelbezo.core.model.InterestsItem(
                        it?.userId,
                        it?.id,
                        Interest(
                            it?.interest?.level,
                            it?.interest?.parent_id,
                            it?.interest?.master_parent_id,
                            it?.interest?.id,
                            it?.interest?.title,
                            it?.interest?.sub_interests_count
                        )
                    )
                }
            ),
            meta = ProfileMeta(
                message = response?.body()?.meta?.message,
                is_feature_allow = response?.body()?.meta?.is_feature_allow
            ),
            statusCode = response?.code()
        )
    }

}
