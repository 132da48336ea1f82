/*
 * Maps the profile, college, subscription, payment and verification endpoints onto core models.
 * Each method makes one call inside callWhenOnline, usually to ProfileService, treats the result
 * as nullable, and copies the reply field by field into a new core model. Request methods build
 * multipart maps of RequestBody parts from nullable arguments and send only the values that are
 * set. Apart from the injected profileService, the methods share no state, so they can be called
 * in any order. Most models carry response?.code() as resCode, and validateCoupon and
 * getSubscriptionDetail also parse the error body with Gson to recover a message.
 */
package app.profile.datasource

import api.MiscApi
import app.network.createFilePart
import app.network.createStringBody
import app.profile.datasource.setInterests as setInterestParts
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelbezo.core.model.AccountStatusModel
import com.pelbezo.core.model.BlockListModel
import com.pelbezo.core.model.College
import com.pelbezo.core.model.CollegeModel
import com.pelbezo.core.model.CollegeStateCitiesModel
import com.pelbezo.core.model.CommonMeta
import com.pelbezo.core.model.CommonModel
import com.pelbezo.core.model.Contact
import com.pelbezo.core.model.CouponDataModel
import com.pelbezo.core.model.CouponMeta
import com.pelbezo.core.model.Email
import com.pelbezo.core.model.Extra
import com.pelbezo.core.model.FaqsModel
import com.pelbezo.core.model.Flags
import com.pelbezo.core.model.GetSlugsModel
import com.pelbezo.core.model.GetViewProfileData
import com.pelbezo.core.model.GetViewProfileMeta
import com.pelbezo.core.model.GetViewProfileModel
import com.pelbezo.core.model.Interest
import com.pelbezo.core.model.InterestsItem
import com.pelbezo.core.model.Location
import com.pelbezo.core.model.LoginModel
import com.pelbezo.core.model.LogoutModel
import com.pelbezo.core.model.Media
import com.pelbezo.core.model.MediaItem
import com.pelbezo.core.model.Meta
import com.pelbezo.core.model.MyBasics
import com.pelbezo.core.model.MyThings
import com.pelbezo.core.model.PersonalitiesItem
import com.pelbezo.core.model.Personality
import com.pelbezo.core.model.Photo
import com.pelbezo.core.model.Plan
import com.pelbezo.core.model.ProfileData
import com.pelbezo.core.model.ProfileInterstesModel
import com.pelbezo.core.model.ProfileMeta
import com.pelbezo.core.model.ProfileVoice
import com.pelbezo.core.model.SetCollegeModel
import com.pelbezo.core.model.SetFullProfileModel
import com.pelbezo.core.model.SetInterest
import com.pelbezo.core.model.SetInterestModel
import com.pelbezo.core.model.SetInterestsData
import com.pelbezo.core.model.SetInterestsFlags
import com.pelbezo.core.model.SetInterestsItem
import com.pelbezo.core.model.SetInterestsMeta
import com.pelbezo.core.model.SetMediaData
import com.pelbezo.core.model.SetMediaFlags
import com.pelbezo.core.model.SetMediaImage
import com.pelbezo.core.model.SetMediaMedia
import com.pelbezo.core.model.SetMediaMeta
import com.pelbezo.core.model.SetMediaModel
import com.pelbezo.core.model.SetMediaProfileVoice
import com.pelbezo.core.model.SetMediaVideo
import com.pelbezo.core.model.Slug
import com.pelbezo.core.model.SlugMeta
import com.pelbezo.core.model.SubscriptionDataItem
import com.pelbezo.core.model.SubscriptionDetailData
import com.pelbezo.core.model.SubscriptionDetailMeta
import com.pelbezo.core.model.SubscriptionDetailModel
import com.pelbezo.core.model.SubscriptionDetails
import com.pelbezo.core.model.SubscriptionMeta
import com.pelbezo.core.model.SubscriptionPlansModel
import com.pelbezo.core.model.SubscriptionType
import com.pelbezo.core.model.TransactionItemModel
import com.pelbezo.core.model.TransactionMeta
import com.pelbezo.core.model.UPIPaymentStatusModel
import com.pelbezo.core.model.UPITransactionModel
import com.pelbezo.core.model.ValidateCouponModel
import com.pelbezo.core.model.VerifactionData
import com.pelbezo.core.model.VerifactionDetailsModel
import com.pelbezo.core.model.VerifactionFlags
import com.pelbezo.core.model.VerifactionMeta
import com.pelbezo.core.model.VerifyEmailMeta
import com.pelbezo.core.model.VerifyEmailModel
import com.pelbezo.core.model.VerifyMediaModel
import com.pelbezo.core.model.VerifySignatureModel
import com.pelbezo.core.model.Video
import com.pelbezo.data.api.data.response.GetViewProfileResModel
import com.pelbezo.data.api.data.response.SetFullProfileResModel
import com.pelbezo.data.api.service.ProfileService
import com.pelbezo.presentation.base.NetworkGuard
import java.io.File
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Maps ProfileService responses into core models. A null response or body gives a model whose
 * fields are null instead of a failure: callers see failures as null fields and through the
 * status code.
 */
class ProfileDataSource(val profileService: ProfileService) : NetworkGuard(), MiscApi {
    /**
     * Limit and offset are passed to the service by name, so their order here does not have to
     * match the service's parameter order. The result combines the mapped list, a meta object and
     * the HTTP code, and it is built even when nothing came back.
     */
    override suspend fun getBlockList(offset: Int, limit: Int): BlockListModel {
        val response = callWhenOnline {
            profileService.blockUnblockList(limit = limit, offset = offset)
        }

        // Each entry becomes a BlockUnblockDataItem that wraps a BlockedTo. Every read goes
        // through it?, so a null entry still gives an item whose fields are all null. A
        // LocationDataItem is always built, so a missing location gives a location object with
        // null name, id and is_active rather than a null location. data itself is null only when
        // the body or its list is missing.
        val data = response?.body()?.data?.map { it ->
            com.pelbezo.core.model.BlockUnblockDataItem(
                com.pelbezo.core.model.BlockedTo(
                    it?.blockedTo?.fullName,
                    it?.blockedTo?.profilePhoto,
                    com.pelbezo.core.model.LocationModel.LocationDataItem(
                        it?.blockedTo?.location?.name,
                        it?.blockedTo?.location?.id,
                        is_active = it?.blockedTo?.location?.is_active
                    ),
                    it?.blockedTo?.id,
                    it?.blockedTo?.age
                ),
                it?.updatedAt,
                it?.createdAt,
                it?.id
            )
        }

        // meta.let is a plain let, not ?.let, so it runs on a null meta too, and BlockListMeta is
        // always created. With no body, all seven meta fields are null and only resCode can tell a
        // failure from an empty page.
        return BlockListModel(
            data,
            response?.body()?.meta.let { meta ->
                com.pelbezo.core.model.BlockListMeta(
                    meta?.total,
                    meta?.offset,
                    meta?.limit,
                    meta?.language,
                    meta?.api,
                    meta?.message,
                    meta?.url
                )
            },
            response?.code()
        )
    }

    /**
     * Sends one kind of media change per call, picked in a fixed order: imagePath, imageSeq,
     * removeImage, voice, removeVoice, video, removeVideo. For example, passing both video and
     * removeImage sends only remove_image. If every argument is null, the map is empty and the
     * request still goes out with no parts.
     */
    override suspend fun setMedia(
        imagePath: String?,
        imageSeq: ArrayList<String>?,
        voice: String?,
        voiceAnswer: String?,
        removeVideo: String?,
        removeVoice: String?,
        removeImage: String?,
        video: String?
    ): SetMediaModel {
        val response = callWhenOnline {
            profileService.setMedia(
                HashMap<String, RequestBody>().apply {
                    // Only the first non-null field is sent
                    if (imagePath != null) {
                        put("image_path", imagePath.createStringBody())
                    } else if (imageSeq != null) {
                        // Each entry becomes its own part, keyed image_sequence[0],
                        // image_sequence[1] and so on in list order. A list of three paths gives
                        // three parts. An empty list sends no parts, and no later branch is tried.
                        imageSeq.forEachIndexed { index, it ->
                            put(
                                "image_sequence[$index]",
                                it.createStringBody()
                            )
                        }
                    } else if (removeImage != null) {
                        put("remove_image", removeImage.createStringBody())
                    } else if (voice != null) {
                        put("voice", voice.createStringBody())
                        // voice_answer is sent only together with voice, and only when voiceAnswer
                        // is set.
                        voiceAnswer?.let { put("voice_answer", it.createStringBody()) }
                    } else if (removeVoice != null) {
                        put("remove_voice", removeVoice.createStringBody())
                    } else if (video != null) {
                        put("video", video.createStringBody())
                    } else if (removeVideo != null) {
                        put("remove_video", removeVideo.createStringBody())
                    }
                }

            )
        }

        // data.let also runs on a null data, so SetMediaData, SetMediaFlags, SetMediaMedia and
        // SetMediaProfileVoice are always built. Only the video and image lists can come out null,
        // when media or the lists themselves are absent.
        return SetMediaModel(
            response?.body()?.data.let { data ->
                SetMediaData(
                    data?.profilePhoto,
                    SetMediaFlags(
                        data?.flags?.profile_percentage
                    ),
                    SetMediaMedia(
                        data?.media?.profileVideos?.map {
                            // A null list entry still gives a SetMediaVideo with null id and url,
                            // so the list keeps its length.
                            SetMediaVideo(
                                it?.id,
                                it?.url
                            )
                        },
                        data?.media?.profileImages?.map {
                            SetMediaImage(
                                it?.id,
                                it?.url
                            )
                        },
                        SetMediaProfileVoice(
                            data?.media?.profileVoice?.voice,
                            data?.media?.profileVoice?.voiceAnswer
                        )
                    )
                )
            },
            response?.body()?.meta.let { meta ->
                SetMediaMeta(
                    meta?.message,
                    meta?.safe_image
                )
            },
            response?.code()
        )
    }

    /**
     * The data slot of AccountStatusModel is always null. Only meta and the HTTP code carry the
     * result, and the server's userStatus is exposed as accountStatus in the same
     * GetViewProfileMeta type that getViewProfile uses.
     */
    override suspend fun changeAccountStatus(status: String): AccountStatusModel {
        val response = callWhenOnline {
            profileService.changeAccountStatus(status)
        }
        return AccountStatusModel(
            null, response?.body()?.meta.let { meta ->
                com.pelbezo.core.model.GetViewProfileMeta(
                    message = meta?.message,
                    accountStatus = meta?.userStatus
                )
            },
            response?.code()
        )
    }

    /**
     * Adds and removes interests in a single request built by the setInterests helper, imported
     * here as setInterestParts. interests and remove are passed to it unchanged, including when
     * they are null.
     */
    override suspend fun setInterests(
        interests: List<String>?,
        remove: List<String>?
    ): SetInterestModel {
        val response = callWhenOnline {
            setInterestParts(interests, remove)
        }
        // code holds the response body, not the HTTP status. The status is read separately from
        // response when resCode is filled.
        val code = response?.body()
        // SetInterestsData and its flags are always created. The interests list is null only when
        // the body lacks it. Each entry's nested interest is flattened into SetInterest in the
        // order level, parent_id, master_parent_id, id, title, sub_interests_count, and only
        // language is kept from meta.
        return SetInterestModel(
            SetInterestsData(
                SetInterestsFlags(
                    code?.data?.flags?.profile_percentage
                ),
                code?.data?.interests?.map {

                    SetInterestsItem(
                        it?.userId,
                        SetInterest(
                            it?.interest?.level,
                            it?.interest?.parent_id,
                            it?.interest?.master_parent_id,
                            it?.interest?.id,
                            it?.interest?.title,
                            it?.interest?.sub_interests_count
                        ),
                        it?.id

                    )

                }),
            meta = SetInterestsMeta(
                language = code?.meta?.language
            ),
            resCode = response?.code()
        )

    }

    /**
     * Only the server's message and the HTTP code come back. Any data in the body is not mapped.
     */
    override suspend fun deleteAccount(reason: String): CommonModel {
        val response = callWhenOnline {
            profileService.deleteAccount(reason)
        }
        val code = response?.body()
        return CommonModel(
            meta = CommonMeta(
                message = code?.meta?.message
            ),
            resCode = response?.code()
        )
    }

    /**
     * The five filters go to the service by position, in the order state, city, search, offset,
     * limit. A null offset or limit is passed on as is.
     */
    override suspend fun getCollegeData(
        state: String,
        city: String,
        search: String,
        offset: Int?,
        limit: Int?
    ): CollegeModel {
        val response = callWhenOnline {
            profileService.getCollegeData(state, city, search, offset, limit)
        }
        val code = response?.body()
        // Each college entry maps one to one onto College. Meta keeps offset, limit, message and
        // total, so the caller can page through the results.
        return CollegeModel(
            data = code?.data?.map { item ->
                College(
                    id = item?.id,
                    name = item?.name,
                    university = item?.university,
                    district = item?.district,
                    state = item?.state
                )
            },
            meta = Meta(
                offset = code?.meta?.offset,
                limit = code?.meta?.limit,
                message = code?.meta?.message,
                total = code?.meta?.total
            ),
            resCode = response?.code()
        )
    }

    /**
     * The body's data is passed on without mapping, so its type must be one that
     * CollegeStateCitiesModel accepts. Meta is mapped the same way as in getCollegeData.
     */
    override suspend fun getCollegeStatesData(state: String): CollegeStateCitiesModel {
        val response = callWhenOnline {
            profileService.getCollegeStatesData(state)
        }
        val code = response?.body()
        return CollegeStateCitiesModel(
            data = code?.data,
            meta = Meta(
                offset = code?.meta?.offset,
                limit = code?.meta?.limit,
                message = code?.meta?.message,
                total = code?.meta?.total
            ),
            resCode = response?.code()
        )
    }

    /**
     * Unlike the other methods, data and meta are read straight off the result of callWhenOnline,
     * with no call to body(). No HTTP code is captured, so a failed or missing reply shows up only
     * as null data and null meta values.
     */
    override suspend fun getFaqs(offset: Int, limit: Int): FaqsModel {

        val response = callWhenOnline { profileService.getFaqs(offset, limit) }

        // with(response) makes this nullable, which is why each read below uses this?.
        return with(response) {
            FaqsModel(
                faps = FaqsModel.FaqsResModel(
                    data = this?.data?.map {
                        // A null FAQ entry still gives an item with null question, answer and id,
                        // so positions in the list are kept.
                        FaqsModel.FaqsDataItem(
                            question = it?.question,
                            answer = it?.answer,
                            id = it?.id
                        )
                    },
                    meta = FaqsModel.FaqsMeta(
                        total = this?.meta?.total,
                        offset = this?.meta?.offset,
                        limit = this?.meta?.limit
                    )
                )
            )
        }
    }

    /**
     * All four filters are nullable and passed through unchanged. The return type is nullable, but
     * this body always returns a model.
     */
    override suspend fun getSlugsData(attribute: String?, type: String?, offset: Int?, limit: Int?): GetSlugsModel? {
        val result = callWhenOnline { profileService.getSlugsData(attribute, type, offset, limit) }
        val response = result?.body()
        // A missing entry still yields a slug, with every field empty
        val data = response?.data?.map { Slug(it?.id, it?.attribute, it?.type, it?.value, it?.slug) }
        // SlugMeta takes its values by position as offset, limit, total, message. SubscriptionMeta
        // below uses a different order that starts with total, so the two must not be swapped.
        val meta = SlugMeta(response?.meta?.offset, response?.meta?.limit, response?.meta?.total, response?.meta?.message)
        return GetSlugsModel(data, meta, result?.code())
    }


    /**
     * Always returns a model. A plan is turned into SubscriptionDataItem only when both the entry
     * and its isPopular flag are present.
     */
    override suspend fun getSubscriptionPlans(): SubscriptionPlansModel? {
        val result = callWhenOnline { profileService.getSubscriptionPlans() }
        val response = result?.body()
        val data = response?.data?.map {
            // A plain let runs for a null isPopular too. return@let null then puts a null element
            // into the list for a missing entry or flag, so the list keeps its length and
            // positions. For example, three plans where the second lacks isPopular give [plan,
            // null, plan].
            it?.isPopular.let { isPopular ->
                if (it == null || isPopular == null) {
                    return@let null
                } else {
                    // In this branch both it and isPopular have been checked for null, so the
                    // smart-cast non-null isPopular is what SubscriptionDataItem receives.
                    SubscriptionDataItem(it.note, it.amount, it.months, it.days, isPopular, it.name, it.description, it.id, it.androidProduct)
                }
            }
        }
        // SubscriptionMeta takes its values by position as total, offset, limit, message.
        val meta = SubscriptionMeta(response?.meta?.total, response?.meta?.offset, response?.meta?.limit, response?.meta?.message)
        return SubscriptionPlansModel(data, meta, result?.code())
    }

    /**
     * Builds one status object for each of photo, email, video and contact number. Photo and video
     * also carry a suggestion, while email and contact carry only the status and its time. All
     * four objects are created even when flags is null, and then every value is null.
     */
    override suspend fun getVerifactionDetails(): VerifactionDetailsModel? {
        val result = callWhenOnline { profileService.getVerifactionDetails() }
        val response = result?.body()
        val flags = response?.data?.flags
        val data = VerifactionData(VerifactionFlags(
                Photo(flags?.photo?.verifiedStatus, flags?.photo?.verifiedAt, flags?.photo?.suggestion),
                Email(flags?.email?.verifiedStatus, flags?.email?.verifiedAt),
                Video(flags?.video?.verifiedStatus, flags?.video?.verifiedAt, flags?.video?.suggestion),
                Contact(flags?.contactNo?.verifiedStatus, flags?.contactNo?.verifiedAt))
        )
        // Only the message is kept from meta.
        val meta = VerifactionMeta(response?.meta?.message)
        return VerifactionDetailsModel(data, meta, result?.code())
    }

    // Fetches a user's profile and maps the response into the app's profile model.
    // The model is built even when there is no response body; the HTTP code is passed along.
    override suspend fun getViewProfile(userId: String): GetViewProfileModel {
        // The cast gives the result the nullable Response<GetViewProfileResModel> type that the
        // reads below rely on. A null result passes through the cast unchanged.
        val response = callWhenOnline {
            profileService.getViewProfile(userId)
        } as Response<GetViewProfileResModel>?
        val dto = response?.body()
        // myThings always holds exactly seven entries in a fixed order: relationship status, food
        // preference, drinking, smoking, pet, star sign, community. Each uses a plain let, so a
        // missing attribute still produces a MyThings with all four fields null, and every
        // position stays in place.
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
        // myBasics stays empty when my_basics is missing. Otherwise it holds an optional
        // personalities entry, then four fixed entries for education, profession,
        // university_college and religion, then an optional college entry. With one or more
        // personalities and a college that has an id and a name, it holds six items.
        val myBasics = ArrayList<MyBasics>().apply {
            dto?.data?.my_basics?.let { basics ->
                if (!basics.personalities.isNullOrEmpty()) {
                    add(
                        MyBasics(
                            "personalities",
                            value = basics.personalities?.get(0)?.personality?.title,
                            id = basics.personalities?.get(0)?.personality?.id,
                            title = basics.personalities?.get(0)?.personality?.title
                        )
                    )
                }
                // These four entries are added even when the server leaves them out, each as a
                // MyBasics with null fields, so their order relative to each other never changes.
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
                // The college entry is added only when it has both an id and a non-empty name. Its
                // id is used as both id and slug, and the entry always comes after the four fixed
                // ones.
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

        // Every profile field is copied through null-safe reads. A missing body therefore gives a
        // GetViewProfileData whose nested objects exist with null fields, except interests, the
        // media lists and personalitiesItemTemp, which become null. firstname takes the text
        // before the first space of fullName: "first last" gives "first", and a null name is
        // treated as "", so firstname is then "".
        val data = GetViewProfileData(
            id = dto?.data?.id,
            fullName = dto?.data?.fullName,
            age = dto?.data?.age,
            gender = dto?.data?.gender,
            profilePhoto = dto?.data?.profilePhoto,
            is_email_verify = dto?.data?.is_email_verify,
            is_contact_verify = dto?.data?.is_contact_verify,
            is_photo_verify = dto?.data?.is_photo_verify,
            trusted_score = dto?.data?.trusted_score,
            myThings = myThings,
            extra = Extra(aboutMe = dto?.data?.extra?.aboutMe),
            flags = Flags(
                verifiedStaus = dto?.data?.flags?.verified_status,
                isBlocked = dto?.data?.flags?.is_blocked,
                profilePercentage = dto?.data?.flags?.profile_percentage,
                chats = dto?.data?.flags?.chats,
                matches = dto?.data?.flags?.matches,
                likes = dto?.data?.flags?.likes
            ),
            firstname = dto?.data?.fullName.let { it ?: "" }.split(" ").toMutableList().first(),
            location = Location(
                isActive = dto?.data?.location?.is_active,
                name = dto?.data?.location?.name,
                id = dto?.data?.location?.id,
            ),
            media = Media(
                profileVideos = dto?.data?.media?.profileVideos?.map {
                    // A null video entry still maps to a MediaItem with null id and url.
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
                // Names change here from the service's snake_case to camelCase. The values
                // themselves are copied unchanged.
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
            subscriptionDetails = SubscriptionDetails(
                id = dto?.data?.subscription?.id,
                months = dto?.data?.subscription?.months,
                amount = dto?.data?.subscription?.amount,
                start_date = dto?.data?.subscription?.startDate,
                end_date = dto?.data?.subscription?.endDate,
                status = dto?.data?.subscription?.status,
                name = dto?.data?.subscription?.name,
            ),
            personalitiesItemTemp = dto?.data?.my_basics?.personalities?.map {
                // Every personality is kept here, unlike myBasics, which keeps only the first.
                PersonalitiesItem(
                    personality = Personality(
                        id = it?.personality?.id,
                        title = it?.personality?.title
                    )
                )
            }
        )
        // The service's userStatus is exposed as accountStatus, the same mapping that
        // changeAccountStatus uses.
        val meta = GetViewProfileMeta(
            language = dto?.meta?.language,
            message = dto?.meta?.message,
            api = dto?.meta?.api,
            isSubscribed = dto?.meta?.isSubscribed,
            accountStatus = dto?.meta?.userStatus,
            url = dto?.meta?.url
        )
        // The HTTP code is passed alongside the model so the caller can tell a failed fetch from a
        // profile that is merely empty.
        return GetViewProfileModel(data, meta, response?.code())
    }

    /**
     * Lists interest categories and attaches to each one the interests already on the given
     * profile. The caller must pass a loaded profile for subList to be filled. With a null
     * profile, or a profile with no interests, every subList is null.
     */
    override suspend fun getProfileInterests(
        userId: String?,
        language: String?,
        parentId: Int?,
        interestType: String?,
        page: Int,
        limit: Int,
        profile: GetViewProfileModel?,
    ): ProfileInterstesModel {

        // A null userId or language is sent as an empty string, while parentId and interestType
        // are passed on as null.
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
        // On an error response the body is null, so every mapped field is null and only resCode
        // carries the HTTP code.
        val modMain = apiResponse?.body()
        // resCode sits inside ProfileDataResModel, not on the outer model. For example, for a
        // category with id 5 and a profile whose interests have masterParentId 5, 5 and 7, subList
        // holds two DataItems built from the first two, each with only its title set.
        return ProfileInterstesModel(
            ProfileInterstesModel.ProfileDataResModel(
                profileInterest = modMain?.data?.map {
                    // profileInterest stays null, not empty, when the body or its data is missing.
                    ProfileInterstesModel.DataItem(
                        id = it?.id,
                        title = it?.title,
                        subInterestsCount = it?.subInterestsCount,
                        // the profile's own interests whose top-level parent is this item
                        subList =   profile?.data?.interests?.filter {  fil ->  fil?.interest?.masterParentId == it?.id  }?.map {  skills ->  ProfileInterstesModel.DataItem(
                           title = skills?.interest?.title
                        ) },
                        flags = Flags(profilePercentage = it?.flags?.profilePercentage),
                        level = it?.level
                    )
                },
                meta = ProfileInterstesModel.ProfileMeta(
                    total = modMain?.meta?.total,
                    api = modMain?.meta?.api,
                    language = modMain?.meta?.language,
                    message = modMain?.meta?.message,
                    url = modMain?.meta?.url
                ),
                resCode = apiResponse?.code()
            )
        )
    }

    /**
     * Starts a UPI order for planId. The snake_case data fields are copied into camelCase ones,
     * for example merchant_vpa into merchantVPA and transaction_id into transactionID, and meta
     * keeps the message and the is_ban flag.
     */
    override suspend fun initiateUPIOrder(
        planId: String?
    ): UPITransactionModel {

        val apiResponse = callWhenOnline{ profileService.initiateUPIOrder(planId)}
        val modMain = apiResponse?.body()

        return UPITransactionModel(
            data = TransactionItemModel(
                mc = modMain?.data?.mc,
                amount = modMain?.data?.amount,
                planName = modMain?.data?.plan_name,
                merchantID = modMain?.data?.merchant_id,
                currency = modMain?.data?.currency,
                merchantVPA = modMain?.data?.merchant_vpa,
                merchantName = modMain?.data?.merchant_name,
                transactionID = modMain?.data?.transaction_id
            ),
            meta = TransactionMeta(message = modMain?.meta?.message, isBan = modMain?.meta?.is_ban),
            resCode = apiResponse?.code()
        )
    }

    /**
     * Only the message and the HTTP code come back. Any data in the body is not mapped, and the
     * request itself is built by the verifyUploadedMedia helper.
     */
    override suspend fun uploadMedia(file: File, mediaType: String): VerifyMediaModel {
        val apiResponse = callWhenOnline {
            // mediaType goes as the "type" text part and the file as the "file" part.
            verifyUploadedMedia(mediaType, file)
        }
        val modMain = apiResponse?.body()
        return VerifyMediaModel(
            message = modMain?.meta?.message,
            resCode = apiResponse?.code()
        )
    }

    /**
     * Sends a partial profile update: each null argument is left out of the request, so only the
     * supplied fields are sent. The reply is mapped into a full ProfileData. In that mapping,
     * Profession is read from my_basics, while the other Personal fields come from personal, and
     * personality comes from my_basics.personalities.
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
        // request holds the single-value fields as string parts, each keyed by the server's
        // snake_case name.
        val request = hashMapOf<String, RequestBody>()

        email?.let { request["email"] = it.createStringBody() }
        // Only the number of the contact is sent. Its code is never put into the request.
        contact?.number?.let { request["contact_no"] = it.createStringBody() }
        aboutMe?.let { request["about_me"] = it.createStringBody() }
        favMovie?.let { request["fav_movie"] = it.createStringBody() }
        education?.let { request["education"] = it.createStringBody() }
        universityCollege?.let { request["university_college"] = it.createStringBody() }
        profession?.let { request["profession"] = it.createStringBody() }
        religion?.let { request["religion"] = it.createStringBody() }
        relationshipStatus?.let { request["relationship_status"] = it.createStringBody() }
        foodPreference?.let { request["food_preference"] = it.createStringBody() }
        drinking?.let { request["drinking"] = it.createStringBody() }
        smoking?.let { request["smoking"] = it.createStringBody() }
        pet?.let { request["pet"] = it.createStringBody() }
        starSign?.let { request["star_sign"] = it.createStringBody() }
        community?.let { request["community"] = it.createStringBody() }

        // Indexed multipart keys: personalities[0], personalities[1], ...
        val personalitiesRequest = hashMapOf<String, RequestBody>()
        // A null or empty list adds no personalities parts. The indices follow list order, so
        // ["a", "b"] gives personalities[0] = "a" and personalities[1] = "b".
        personalities?.forEachIndexed { index, value ->
            personalitiesRequest["personalities[$index]"] = value.createStringBody()
        }
        // Removals go in their own map under remove_personalities[i] keys, so one call can both
        // add and remove. For example, ["3"] gives remove_personalities[0] = "3".
        val removePersonalitiesRequest = hashMapOf<String, RequestBody>()
        removePersonalities?.forEachIndexed { index, value ->
            removePersonalitiesRequest["remove_personalities[$index]"] = value.createStringBody()
        }

        // callWhenOnline can yield null, and then every field of the returned model is null,
        // including resCode. When a response exists but is not successful, Retrofit's body() is
        // null, so all data and meta fields are null while resCode still carries the HTTP code.
        // Callers must read resCode rather than the presence of data to tell these cases apart.
        val response: Response<SetFullProfileResModel>? = this.callWhenOnline {
            // The three maps go to the service as separate arguments, in the order single-value
            // fields, personalities, removals.
            profileService.setFullProfile(request, personalitiesRequest, removePersonalitiesRequest)
        }
        // A model is always returned, even on failure. Each value is read through a null-safe
        // chain, so a missing link at any depth gives null for that field only.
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
                    isBlocked = response?.body()?.data?.flags?.is_blocked,
                    profileSetuped = response?.body()?.data?.flags?.profile_setuped,
                    profilePercentage = response?.body()?.data?.flags?.profile_percentage,
                    chats = response?.body()?.data?.flags?.chats,
                    socialUser = response?.body()?.data?.flags?.social_user,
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
                        // A null video entry still gives a MediaItem with null id and url, so the
                        // list keeps its length.
                        MediaItem(it?.id, it?.url)
                    },
                    profileImages = response?.body()?.data?.media?.profileImages?.map {
                        MediaItem(it?.id, it?.url)
                    },
                    profileVoice = com.pelbezo.core.model.ProfileVoice(
                        voice = response?.body()?.data?.media?.profileVoice?.voice,
                        voiceAnswer = response?.body()?.data?.media?.profileVoice?.voiceAnswer
                    )
                ),
                fullName = response?.body()?.data?.fullName,
                personality = response?.body()?.data?.my_basics?.personalities?.map { p ->
                    com.pelbezo.core.model.PersonalitiesItem(
                        id = p?.id,
                        userId = p?.userId,
                        personality = com.pelbezo.core.model.Personality(
                            image = p?.personality?.image,
                            description = p?.personality?.description,
                            id = p?.personality?.id,
                            title = p?.personality?.title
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
                    // Interest entries keep the server's order. The nested interest is passed by
                    // position as level, parent_id, master_parent_id, id, title,
                    // sub_interests_count.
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
                isFeatureAllow = response?.body()?.meta?.is_feature_allow
            ),
            resCode = response?.code()
        )
    }

    /**
     * On a non-2xx reply body() is null, so meta is null while resCode still holds the HTTP
     * code.
     */
    override suspend fun logout(): LogoutModel {
        val response =
            callWhenOnline { profileService.logout() }
        // The response may be null, so every read uses safe calls. A null response yields a model
        // with all fields null, including resCode.
        return LogoutModel(
            message = response?.body()?.meta?.message,
            resCode = response?.code()
        )
    }

    /**
     * Each text argument is turned into a string part. profilePic, when it is given, is sent as a
     * file part named file, and a null picture passes null for that part.
     */
    override suspend fun submitQuery(
        name: String,
        email: String,
        dob: String,
        gender: String,
        refCode: String,
        profilePic: File?
    ): LoginModel? {
        val response = callWhenOnline {
            profileService.submitQuery(
                name.createStringBody(),
                email.createStringBody(),
                dob.createStringBody(),
                gender.createStringBody(),
                refCode.createStringBody(),
                profilePic?.createFilePart("file"),
            )
        }
        // Only meta and resCode are filled here. The first LoginResModel argument is always
        // null.
        return LoginModel(
            loginData = LoginModel.LoginResModel(
                null,
                meta = LoginModel.Meta(
                    api = response?.body()?.meta?.api,
                    url = response?.body()?.meta?.url,
                    language = response?.body()?.meta?.language,
                    message = response?.body()?.meta?.message,
                    authToken = response?.body()?.meta?.authToken,
                    safe_image = response?.body()?.meta?.safe_image,
                ),
                resCode = response?.code()
            )
        )
    }

    /**
     * Submits a new college and maps the college the server returns. The arguments arrive as name,
     * unv, dist, state.
     */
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
            resCode = response?.code()
        )
    }

    /**
     * Reads the current subscription. The type string is converted into a SubscriptionType through
     * getByValue, and on a failed response the message is taken from the error body, because
     * body() is null then.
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
                        // The error body stream is parsed into a generic JsonObject first, and
                        // then its meta member is parsed as SubscriptionDetailMeta only to read
                        // message. With no response, a body that is not JSON, or no meta member,
                        // an exception is thrown, caught below, and message becomes null.
                        val json =
                            Gson().fromJson(response?.errorBody()?.charStream(), JsonObject::class.java)
                        Gson().fromJson(json.get("meta"), SubscriptionDetailMeta::class.java).message
                    } catch (e: Exception) {
                        null
                    }
                }
            ),
            resCode = response?.code()
        )
    }

    // this method is used to set the college of the user
    override suspend fun setCollege(collegeId: String): SetCollegeModel? {
        val response = callWhenOnline { profileService.setCollege(collegeId) }
        // College is built by position as id, name, university, district, state, the same fields
        // that requestCollege fills by name.
        val college = College(
            response?.body()?.data?.id,
            response?.body()?.data?.name,
            response?.body()?.data?.university,
            response?.body()?.data?.district,
            response?.body()?.data?.state
        )
        // This is the same Meta type as the imported one and carries the same four paging and
        // message fields.
        val meta = com.pelbezo.core.model.Meta(
            offset = response?.body()?.meta?.offset,
            limit = response?.body()?.meta?.limit,
            message = response?.body()?.meta?.message,
            total = response?.body()?.meta?.total,
        )
        return SetCollegeModel(college, meta, response?.code())
    }


    // this method is used to fetch the status of a UPI payment
    override suspend fun getUpiOrderStatus(referenceId: String): UPIPaymentStatusModel? {
        val response = callWhenOnline { profileService.getUPIOrderStatus(referenceId) }
        // Only the status and transaction_id are kept from data.
        val paymentStatus = com.pelbezo.core.model.PaymentStatus(
            status = response?.body()?.data?.status,
            transaction_id = response?.body()?.data?.transaction_id
        )

        // meta also carries isSubscribed and subscriptionEndDate from the same response, next to
        // the message and the is_ban flag.
        val meta = TransactionMeta(
            message = response?.body()?.meta?.message,
            isBan = response?.body()?.meta?.is_ban,
            is_subscribed = response?.body()?.meta?.isSubscribed,
            subscription_end_date = response?.body()?.meta?.subscriptionEndDate
        )
        return UPIPaymentStatusModel(paymentStatus, meta, response?.code())
    }

    // this is used to validate the coupon code
    override suspend fun validateCoupon(couponCode: String): ValidateCouponModel {
        // As in getSubscriptionDetail, the message is taken from the body on success and from the
        // error body otherwise. Here the error meta is parsed as the core Meta type.
        val response = callWhenOnline { profileService.validateCoupon(couponCode) }
        // Despite its name, errorMessage holds the message for both outcomes: the body's meta
        // message on success, and the error body's meta message on failure.
        var errorMessage: String? = null
        try {
            if (response?.isSuccessful == true) {
                errorMessage = response.body()?.meta?.message
            } else {
                // on failure the message is read from the "meta" object of the error body
                val jsonString = response?.errorBody()?.charStream()
                // Any exception thrown while parsing is caught by the empty catch below, which
                // leaves errorMessage null. This covers a null stream when there is no response,
                // an error body that is not JSON, and a missing meta member, which makes
                // errorMessageResponse null.
                val responseData = Gson().fromJson(jsonString, JsonObject::class.java)
                val metaJson = responseData.get("meta")
                val errorMessageResponse =
                    Gson().fromJson(metaJson, com.pelbezo.core.model.Meta::class.java)

                errorMessage = errorMessageResponse.message
            }
        } catch (_: Exception) {
        }

        // The coupon data is built even on failure, when body() is null and every field is null,
        // including all ten Plan fields. The arguments are positional, so their order must match
        // CouponDataModel and Plan exactly.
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
        // The last CouponMeta slot takes errorMessage rather than the body's meta message, so a
        // rejected coupon still carries the server's reason.
        val couponMeta = CouponMeta(
            response?.body()?.meta?.api,
            response?.body()?.meta?.url,
            response?.body()?.meta?.language,
            response?.body()?.meta?.is_ban,
            response?.body()?.meta?.isSubscribed,
            response?.body()?.meta?.subscriptionEndDate,
            errorMessage
        )
        return ValidateCouponModel(couponData, couponMeta, response?.code())
    }

    override suspend fun verifyEmail(email: String): VerifyEmailModel {
        // let runs on the nullable result, so the call and the mapping form a single expression
        // that is returned directly.
        return callWhenOnline {
            profileService.verifyEmail(email = email)
        }.let { response ->
            val verifyEmailRes = response?.body()
            val meta = verifyEmailRes?.meta
            // A model is always returned, even without a response or body: every meta field is
            // then null, and resCode holds the HTTP code, which is null only when there is no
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
                resCode = response?.code()
            )
        }
    }

    /**
     * email, signature, nonce and timestamp are passed to the service unchanged and in that order.
     * Only the reply is mapped.
     */
    override suspend fun verifySignature(
        email: String,
        signature: String,
        nonce: String,
        timestamp: String
    ): VerifySignatureModel {
        return callWhenOnline {
            profileService.verifySignature(
                email,
                signature,
                nonce,
                timestamp
            )
        }.let { response ->
            val verifySignatureRes = response?.body()
            // meta is null whenever the body is null, and then the subscription fields and the
            // message in the model are null too.
            val meta = verifySignatureRes?.meta
            // Unlike verifyEmail, status here comes from the body's data.status, and the HTTP code
            // goes into resCode instead.
            VerifySignatureModel(
                status = verifySignatureRes?.data?.status,
                subscriptionEndDate = meta?.subscriptionEndDate,
                isSubscribed = meta?.isSubscribed,
                message = meta?.message,
                resCode = response?.code()
            )
        }
    }
}
