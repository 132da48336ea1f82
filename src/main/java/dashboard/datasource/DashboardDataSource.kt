/*
 * Wraps each remote dashboard call, such as likes, blocking, reports, discovery settings, device
 * tokens, profiles, user lists and location search, behind the UserApi interface, and maps each
 * result into the core model types the rest of the program reads. Every method passes one
 * DashboardService call to callWhenOnline and casts the untyped result. Some casts are to a bare
 * body model, which drops the status code. Others are to a Retrofit Response, whose HTTP code is
 * kept as resCode and whose fields come from body(). Because body() is null on a non-success code,
 * those results can carry a status code with empty data. Request payloads are built from
 * RequestBody maps and parts through the createStringBody and createFilePart helpers. Several
 * mappers share getFirstName, and the companion helpers calculateAge and roundDistance turn server
 * dates into ages and raw distances into display values.
 */
package dashboard.datasource

import api.UserApi
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelbezo.core.model.AddDeviceTokenModel
import com.pelbezo.core.model.BlockMeta
import com.pelbezo.core.model.BlockUnblockModel
import com.pelbezo.core.model.CommonAgeModel
import com.pelbezo.core.model.CommonMeta
import com.pelbezo.core.model.CommonModel
import com.pelbezo.core.model.DiscoveryData
import com.pelbezo.core.model.DiscoveryLocation
import com.pelbezo.core.model.DiscoveryMeta
import com.pelbezo.core.model.Extra
import com.pelbezo.core.model.FilterLocationDataItem
import com.pelbezo.core.model.FilterLocationMeta
import com.pelbezo.core.model.FilteredLocationModel
import com.pelbezo.core.model.Flags
import com.pelbezo.core.model.GetDiscoveryModel
import com.pelbezo.core.model.Interest
import com.pelbezo.core.model.InterestsItem
import com.pelbezo.core.model.LanguagesItem
import com.pelbezo.core.model.LikesModel
import com.pelbezo.core.model.LoginModel
import com.pelbezo.core.model.MediaItem
import com.pelbezo.core.model.MyBasics
import com.pelbezo.core.model.MyThings
import com.pelbezo.core.model.ProfileModel
import com.pelbezo.core.model.ProfileVoice
import com.pelbezo.core.model.ReportProfileModel
import com.pelbezo.data.api.data.response.AddDeviceTokenResModel
import com.pelbezo.data.api.data.response.BlockUnblockResModel
import com.pelbezo.data.api.data.response.CommonAgeResModel
import com.pelbezo.data.api.data.response.GetDiscoveryResModel
import com.pelbezo.data.api.data.response.GetLikesResModel
import com.pelbezo.data.api.data.response.LikeResModel
import com.pelbezo.data.api.data.response.LocationResModel
import com.pelbezo.data.api.data.response.LoginResModel
import com.pelbezo.data.api.data.response.ReportProfileResModel
import com.pelbezo.data.api.data.response.UserListResModel
import com.pelbezo.data.api.service.DashboardService
import com.pelbezo.presentation.base.NetworkGuard
import okhttp3.RequestBody
import retrofit2.Response
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.ceil
import app.network.createStringBody
import app.network.createFilePart

/**
 * Holds no field besides the injected service, so its methods do not depend on each other or on
 * call order. Each cast uses a nullable type, so a null result from callWhenOnline does not throw.
 * It instead becomes a model whose fields are null.
 */
class DashboardDataSource(val service: DashboardService) : NetworkGuard(), UserApi {

    /**
     * Casts to the bare body model rather than Response, so no status code is returned. run still
     * executes when the cast result is null, giving a CommonModel whose match flag, swipe flag and
     * message are all null.
     */
    override suspend fun dislikeUser(userId: String): CommonModel {
        return (callWhenOnline { service.addDislikes(userId) } as LikeResModel?).run {
            CommonModel(
                this?.data?.is_matched, this?.data?.is_swipe_allow,
                CommonMeta(this?.meta?.message)
            )
        }
    }

    override suspend fun addDeviceToken(
        deviceId: String,
        deviceName: String,
        appVersion: String,
        osVersion: String,
        osName: String,
        type: String
    ): JsonObject {
        // Unlike the other methods, the call's result is handed back as the raw JSON object, with
        // no mapping into a core model. The six strings go to the service in the order the service
        // declares them.
        return (callWhenOnline { service.addDeviceToken(deviceId, deviceName, appVersion, osVersion, osName, type) })
    }

    override suspend fun addNewLike(userId: String): CommonModel {
        // Same mapping as dislikeUser: is_matched and is_swipe_allow come from data and the
        // message from meta. A null body yields a model of nulls rather than an exception.
        return (callWhenOnline { service.addNewLike(userId) } as LikeResModel?).let {
            CommonModel(
                it?.data?.is_matched,
                it?.data?.is_swipe_allow,
                CommonMeta(it?.meta?.message)
            )
        }
    }

    override suspend fun blockUnblockUser(userId: String, action: String): BlockUnblockModel {
        // Only the meta message is kept, and anything else in the response is dropped. action is
        // forwarded to the service as given, without any check here.
        return (callWhenOnline { service.blockUnblockUser(userId, action) } as BlockUnblockResModel?).let {
            BlockUnblockModel(BlockMeta(message = it?.meta?.message))
        }
    }

    /*update discovery preference*/
    override suspend fun updateProfile(
        distance: String,
        startAge: String,
        endAge: String,
        interest: String,
        location: String,
        languages: ArrayList<String>,
        profileRanking: Int?,
        hasPhoto: Int?,
        searchNearMe: Int?,
        searchByState: Int?,
        state: String?,
        onlineStatus: Int?,
        relationshipStatus: Int?,
        education: Int?,
        verifiedProfile: Int?
    ): CommonModel {
        // Cast to Response so the HTTP code reaches the caller. On a non-2xx code body() is null,
        // so the message comes back null while resCode is still set.
        val response = callWhenOnline {
            // The map is built inside the lambda, so no request bodies are created unless
            // callWhenOnline runs the block. Each key becomes one form field under the server's
            // name for it.
            val fields = hashMapOf<String, RequestBody>()
            fields["distance"] = distance.createStringBody()
            fields["start_age"] = startAge.createStringBody()
            fields["end_age"] = endAge.createStringBody()
            fields["interest"] = interest.createStringBody()
            fields["location"] = location.createStringBody()
            // profileRanking has no elvis fallback, so a null value is sent as the text "null".
            // The nullable Ints below fall back to an empty string instead.
            fields["profile_ranking"] = "$profileRanking".createStringBody()
            // With the elvis, null still sends the field but with empty text. For example,
            // hasPhoto = 1 sends "1" and hasPhoto = null sends "".
            fields["has_photo"] = "${hasPhoto ?: ""}".createStringBody()
            fields["search_near_me"] = "${searchNearMe ?: ""}".createStringBody()
            fields["search_by_state"] =
                "${searchByState ?: ""}".createStringBody()
            // A null state is sent as an empty field rather than being left out of the map. The
            // search-by-state flag above follows the same rule.
            fields["state"] = (state ?: "").createStringBody()

            /*online status*/
            fields["online_status"] = "${onlineStatus ?: ""}".createStringBody()
            /*relationship status*/
            fields["relationship_status"] =
                "${relationshipStatus ?: ""}".createStringBody()

            /*education*/
            fields["education"] = "${education ?: ""}".createStringBody()

            /*verified profiles*/
            fields["verified_profile"] =
                "${verifiedProfile ?: ""}".createStringBody()

            // Languages are sent under indexed keys. For example, ["en","fr"] gives
            // languages[0]=en and languages[1]=fr. An empty list adds no language key at all.
            languages.forEachIndexed { index, s ->
                fields["languages[$index]"] = s.createStringBody()
            }
            // The service's return value is the result of the lambda, which is then cast to a
            // nullable Response so the code and body stay readable.
            service.setDiscovery(fields)
        } as Response<LikeResModel>?
        return CommonModel(meta = CommonMeta(message = response?.body()?.meta?.message), resCode = response?.code())
    }

    override suspend fun reportProfile(
        userId: String, reason: String, file: File?
    ): ReportProfileModel {
        // Builds a multipart report from two text parts and an optional image. Only the message
        // fields and the returned image value are copied into the nested report model.
        return (callWhenOnline {
            val userIdBody = userId.createStringBody()
            val reasonBody = reason.createStringBody()
            // With no file, imageFile is null and the request carries only the two text parts.
            // Otherwise the file is sent under the form name "image".
            val imageFile = file?.let { it.createFilePart("image") }
            // reason is passed before userId here. This follows the service's parameter order, not
            // the order of this method's parameters.
            service.reportProfile(reasonBody, userIdBody, imageFile)
        } as ReportProfileResModel?).let {
            ReportProfileModel(
                ReportProfileModel.ReportProfileResModel(
                    ReportProfileModel.ReportData(
                        image = it?.data?.image, message = it?.data?.message
                    ),
                    ReportProfileModel.ReportMeta(message = it?.meta?.message)
                )
            )
        }
    }

    /*get max, min date*/
    override suspend fun getCommonAge(): CommonAgeModel {
        // Both server dates are parsed as yyyy-MM-dd and passed through calculateAge. The model
        // therefore holds whole ages as strings, not dates, and a later date gives a smaller age.
        return (callWhenOnline { service.getCommonAge() } as CommonAgeResModel?).run {
            CommonAgeModel(
                maxDate = calculateAge(
                    SimpleDateFormat("yyyy-MM-dd").parse(this?.data?.maxDate ?: "")
                ),
                minDate = calculateAge(
                    SimpleDateFormat("yyyy-MM-dd").parse(this?.data?.minDate ?: "")
                )
            )
        }
    }

    override suspend fun getDeviceToken(deviceId: String): AddDeviceTokenModel {
        // Casting to Response keeps the HTTP status. On a non-success code every token field is
        // null while the last argument still carries the code.
        return (callWhenOnline { service.getDeviceToken(deviceId) } as Response<AddDeviceTokenResModel>?)
            .run {
                AddDeviceTokenModel(
                    this?.body()?.data?.deviceName,
                    this?.body()?.data?.appVersion,
                    this?.body()?.data?.osVersion,
                    this?.body()?.data?.osName,
                    this?.body()?.data?.type,
                    this?.body()?.data?.token,
                    this?.code()
                )
            }
    }

    /*get discovery data*/
    override suspend fun getDiscovery(): GetDiscoveryModel {
        // Every field is read through body(), so a non-success code gives a GetDiscoveryModel
        // whose data and meta hold nulls while resCode is set.
        return (callWhenOnline { service.getDiscovery() } as Response<GetDiscoveryResModel>?)
            .let {
                // The location object is always built, so callers get a DiscoveryLocation with
                // null fields rather than null. languages, by contrast, stays null when the server
                // sends no list, and each entry is copied field by field.
                GetDiscoveryModel(
                    data = DiscoveryData(
                        endAge = it?.body()?.data?.endAge,
                        distance = it?.body()?.data?.distance,
                        languages = it?.body()?.data?.languages?.map { lang ->
                            LanguagesItem(
                                langCode = lang?.langCode,
                                hint = lang?.hint,
                                language = lang?.language,
                                id = lang?.id
                            )
                        },
                        interest = it?.body()?.data?.interest,
                        startAge = it?.body()?.data?.startAge,
                        location = DiscoveryLocation(
                            isActive = it?.body()?.data?.location?.is_active,
                            name = it?.body()?.data?.location?.name,
                            id = it?.body()?.data?.location?.id
                        ),
                        id = it?.body()?.data?.id,
                        profileRanking = it?.body()?.data?.profileRanking,
                        hasPhoto = it?.body()?.data?.hasPhoto,
                        searchNearMe = it?.body()?.data?.searchNearMe,
                        isSearchByStateEnabled = it?.body()?.data?.isSearchByState,
                        searchByStateName = it?.body()?.data?.searchByStateName,
                        onlineStatus = it?.body()?.data?.onlineStatus,
                        relationShipStatus = it?.body()?.data?.relationShipStatus,
                        education = it?.body()?.data?.education,
                        verifiedProfile = it?.body()?.data?.verifiedProfiles
                    ),
                    meta = DiscoveryMeta(
                        message = it?.body()?.meta?.message,
                        userStatus = it?.body()?.meta?.userStatus
                    ),
                    resCode = it?.code()
                )
            }
    }

    /*get likes list*/
    override suspend fun getLikes(postId: Int, page: Int): LikesModel {
        // Maps one page of likes for postId. The paging values total, offset and limit come from
        // meta, and the status code is kept for the caller.
        return (callWhenOnline { service.getLikes(postId, page) }
                as Response<GetLikesResModel>?)
            .let { model ->
                LikesModel(
                    LikesModel.GetLikesResModel(
                        data = model?.body()?.data?.map {
                            // isSubscribe is read from the page-level meta and copied onto every
                            // item, so all items of one page share the same value. firstName is
                            // derived from fullName through getFirstName.
                            LikesModel.LikesDataItem(
                                user = LikesModel.LikesUser(
                                    id = it?.user?.id,
                                    profilePhoto = it?.user?.profilePhoto,
                                    fullName = it?.user?.fullName,
                                    gender = it?.user?.gender,
                                    firstName = getFirstName(it?.user?.fullName ?: ""),
                                    location = LikesModel.LikesLocation(
                                        locationName = it?.user?.location?.name
                                    ),
                                    age = it?.user?.age,
                                    onlineStatus = it?.user?.onlineStatus
                                ),
                                isSubscribe = model?.body()?.meta?.isSubscribed
                            )
                        },
                        resCode = model?.code(),
                        meta = LikesModel.LikesMeta(
                            total = model?.body()?.meta?.total,
                            offset = model?.body()?.meta?.offset,
                            limit = model?.body()?.meta?.limit,
                            message = model?.body()?.meta?.message,
                            url = model?.body()?.meta?.url,
                        )
                    )
                )
            }
    }

    override suspend fun getProfile(c: String): LoginModel {
        // c is passed to the service unchanged. The status code and the meta message and
        // subscription flag are kept alongside the mapped profile data.
        return (callWhenOnline { service.getProfile(c) } as Response<LoginResModel>?)
            .let { model ->
                LoginModel(
                    loginData = LoginModel.LoginResModel(
                        resCode = model?.code(),
                        meta = LoginModel.Meta(
                            message = model?.body()?.meta?.message,
                            is_subscribed = model?.body()?.meta?.isSubscribed
                        ),
                        data = model?.body()?.data.run {
                            // run is called on the nullable data without a safe call, so this
                            // block always runs. With no data, every scalar is null, the lists are
                            // null, myThings still holds seven entries and myBasics is empty.
                            LoginModel.Data(
                                id = this?.id,
                                fullName = this?.fullName,
                                twilio_identifier = this?.twilio_identifier,
                                firstName = getFirstName(this?.fullName ?: ""),
                                email = this?.email,
                                contact = LoginModel.Contact(
                                    code = this?.contact?.code,
                                    number = this?.contact?.number,
                                ),
                                birthDate = this?.birthDate,
                                age = this?.age,
                                gender = this?.gender,
                                location = LoginModel.Location(
                                    this?.location?.name,
                                    this?.location?.id
                                ),
                                interests = this?.interests?.map {
                                    // Each interest entry keeps its own id and userId and wraps
                                    // the nested interest's title and id. A null list stays null
                                    // rather than becoming empty.
                                    InterestsItem(
                                        userId = it?.userId,
                                        id = it?.id,
                                        interest = Interest(
                                            title = it?.interest?.title, id = it?.interest?.id
                                        )
                                    )
                                },
                                profilePhoto = this?.profilePhoto,
                                is_email_verify = this?.is_email_verify,
                                is_contact_verify = this?.is_contact_verify,
                                is_photo_verify = this?.is_photo_verify,
                                trusted_score = this?.trusted_score,
                                media = LoginModel.Media(
                                    this?.media?.profileVideos?.map {
                                        // Videos are the first positional argument of Media and
                                        // images the second. The voice object below is built even
                                        // when the server sends no voice, unlike in the user-list
                                        // mappers.
                                        MediaItem(
                                            id = it?.id,
                                            url = it?.url
                                        )
                                    },
                                    this?.media?.profileImages?.map {
                                        MediaItem(
                                            id = it?.id,
                                            url = it?.url
                                        )
                                    },
                                    profileVoice = com.pelbezo.core.model.ProfileVoice(
                                        voice = this?.media?.profileVoice?.voice,
                                        voiceAnswer = this?.media?.profileVoice?.voiceAnswer
                                    )
                                ),
                                flags = LoginModel.Flags(
                                    verifiedStaus = this?.flags?.verified_status,
                                    isBlock = this?.flags?.is_blocked,
                                    isNewAccount = this?.flags?.isNewAccount,
                                    onlineStatus = this?.flags?.onlineStatus
                                ),
                                /*featured profile*/
                                myThings = arrayListOf<MyThings>().let { featuredList ->
                                    featuredList.addAll(
                                        arrayOf(
                                            MyThings(
                                                this?.my_things?.relationshipStatus?.attribute,
                                                this?.my_things?.relationshipStatus?.type,
                                                this?.my_things?.relationshipStatus?.value,
                                                this?.my_things?.relationshipStatus?.slug
                                            ),
                                            MyThings(
                                                this?.my_things?.foodPreference?.attribute,
                                                this?.my_things?.foodPreference?.type,
                                                this?.my_things?.foodPreference?.value,
                                                this?.my_things?.foodPreference?.slug
                                            ),
                                            MyThings(
                                                this?.my_things?.drinking?.attribute,
                                                this?.my_things?.drinking?.type,
                                                this?.my_things?.drinking?.value,
                                                this?.my_things?.drinking?.slug
                                            ),
                                            MyThings(
                                                this?.my_things?.smoking?.attribute,
                                                this?.my_things?.smoking?.type,
                                                this?.my_things?.smoking?.value,
                                                this?.my_things?.smoking?.slug
                                            ),
                                            MyThings(
                                                this?.my_things?.pet?.attribute,
                                                this?.my_things?.pet?.type,
                                                this?.my_things?.pet?.value,
                                                this?.my_things?.pet?.slug
                                            ),
                                            MyThings(
                                                this?.my_things?.starSign?.attribute,
                                                this?.my_things?.starSign?.type,
                                                this?.my_things?.starSign?.value,
                                                this?.my_things?.starSign?.slug
                                            ),
                                            MyThings(
                                                this?.my_things?.community?.attribute,
                                                this?.my_things?.community?.type,
                                                this?.my_things?.community?.value,
                                                this?.my_things?.community?.slug
                                            )
                                        )
                                    )
                                    // The list always has seven entries in a fixed order:
                                    // relationship status, food preference, drinking, smoking,
                                    // pet, star sign, community. A missing attribute still yields
                                    // an entry, with all four fields null.
                                    featuredList
                                },
                                /*my basics*/
                                myBasics = arrayListOf<MyBasics>().let { myBasicsList ->
                                    if (this?.my_basics != null) {
                                        // Personalities come first, one entry each, with attribute
                                        // "personalities" and the personality title used as both
                                        // value and title. For example, two personalities give two
                                        // entries before the fixed ones.
                                        this?.my_basics?.personalities?.forEach {
                                            myBasicsList.add(
                                                MyBasics(
                                                    attribute = "personalities",
                                                    value = it?.personality?.title,
                                                    id = it?.personality?.id,
                                                    title = it?.personality?.title
                                                )
                                            )
                                        }
                                        // Four fixed entries follow the personalities: education,
                                        // profession, university_college and religion. Each one is
                                        // present even when the server left that attribute out.
                                        myBasicsList.addAll(
                                            arrayOf(
                                                MyBasics(
                                                    attribute = this?.my_basics?.education?.attribute,
                                                    type = this?.my_basics?.education?.type,
                                                    value = this?.my_basics?.education?.value,
                                                    slug = this?.my_basics?.education?.slug,
                                                ),
                                                MyBasics(
                                                    attribute = this?.my_basics?.profession?.attribute,
                                                    type = this?.my_basics?.profession?.type,
                                                    value = this?.my_basics?.profession?.value,
                                                    slug = this?.my_basics?.profession?.slug,
                                                ),
                                                MyBasics(
                                                    attribute = this?.my_basics?.university_college?.attribute,
                                                    type = this?.my_basics?.university_college?.type,
                                                    value = this?.my_basics?.university_college?.value,
                                                    slug = this?.my_basics?.university_college?.slug,
                                                ),
                                                MyBasics(
                                                    attribute = this?.my_basics?.religion?.attribute,
                                                    type = this?.my_basics?.religion?.type,
                                                    value = this?.my_basics?.religion?.value,
                                                    slug = this?.my_basics?.religion?.slug,
                                                )
                                            )
                                        )

                                        // college is listed only when it has an id and a non-empty name
                                        this?.my_basics?.college?.let {
                                            // The college entry uses attribute
                                            // "university_college" and the college id as both id
                                            // and slug. A profile can therefore list
                                            // university_college twice: once from the fixed entry
                                            // above and once from here.
                                            if (it.id != null && this?.my_basics?.college?.name?.isNotEmpty() == true) {
                                                myBasicsList.add(
                                                    MyBasics(
                                                        attribute = "university_college",
                                                        value = it.name,
                                                        id = it.id,
                                                        slug = it.id
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    // With my_basics null, the list is returned empty. Otherwise
                                    // its size is the number of personalities plus four, plus one
                                    // when the college entry is added. For example, three
                                    // personalities and a college give eight entries.
                                    myBasicsList
                                },
                                extra = Extra(
                                    favMovie = this?.extra?.favMovie,
                                    aboutMe = this?.extra?.aboutMe
                                )
                            )
                        }
                    )
                )
            }
    }

    /*get user list*/
    override suspend fun getUserList(
        page: Int, pageSize: Int
    ): ProfileModel {
        // Maps one page of user cards. The status code, paging values and ban, swipe and
        // user-status flags go into meta, and each user becomes a UserDataItem.
        return (callWhenOnline { service.getUserList(page, pageSize) } as Response<UserListResModel>?)
            .let { model ->
                ProfileModel(
                    meta = ProfileModel.Meta(
                        responseCode = model?.code(),
                        total = model?.body()?.meta?.total,
                        offset = model?.body()?.meta?.offset,
                        limit = model?.body()?.meta?.limit,
                        message = if (model?.isSuccessful == true) {
                            // On success, toString turns a missing body or message into the text
                            // "null", never a Kotlin null.
                            model.body()?.meta?.message.toString()
                        } else {
                            // On a non-success code, the message is taken from the error body
                            // instead. The body is parsed as JSON, its "meta" object is mapped
                            // onto ProfileModel.Meta, and only the message is kept.
                            try {
                                val jObjError =
                                    model?.errorBody()?.charStream()?.let {
                                        Gson().fromJson(it, JsonObject::class.java)
                                    }
                                val metaData = Gson().fromJson(
                                    jObjError?.get("meta"),
                                    ProfileModel.Meta::class.java
                                )
                                // If there is no error body or no meta key, Gson returns null for
                                // the meta. Reading message then throws, and the catch below turns
                                // that into a null message.
                                metaData.message
                            } catch (exp: Exception) {
                                // Any failure while reading or parsing the error body, including
                                // malformed JSON, leaves the message null instead of propagating
                                // out of the method.
                                null
                            }
                        },
                        isSwipeAllow = model?.body()?.meta?.is_swipe_allow,
                        isBan = model?.body()?.meta?.is_ban,
                        userStatus = model?.body()?.meta?.userStatus
                    ),
                    profileData = model?.body()?.data?.map {
                        // A user counts as nearby when the rounded distance lies in (0, 10]. For
                        // example, raw 9.2 rounds to 10.0 and is nearby, 10.1 rounds to 11.0 and
                        // is not, and 0.0 is not. roundDistance runs three times on the same
                        // value, and a null distance throws there.
                        ProfileModel.UserDataItem(
                            id = it?.id,
                            fullName = it?.fullName,
                            firstName = getFirstName(it?.fullName ?: ""),
                            gender = it?.gender,
                            profilePhoto = it?.profilePhoto,
                            birthDate = it?.birthDate,
                            interest = it?.interest,
                            email = it?.email,
                            age = it?.age,
                            flags = Flags(
                                verifiedStaus = it?.flags?.verified_status,
                                distance = roundDistance(it?.flags?.distance),
                                isNearBy = roundDistance(it?.flags?.distance) <= 10.0 && roundDistance(
                                    it?.flags?.distance
                                ) > 0.0,
                                isNewAccount = it?.flags?.isNewAccount,
                                onlineStatus = it?.flags?.onlineStatus,
                                lastSeen = it?.flags?.lastSeen,
                                totalLikes = it?.flags?.likes_count
                            ),
                            interests = it?.interests?.map { interests ->
                                ProfileModel.InterestsItem(
                                    userId = interests?.userId, id = interests?.id,
                                    interest = ProfileModel.ProfileInterests(
                                        id = interests?.interest?.id,
                                        title = interests?.interest?.title
                                    )
                                )
                            },
                            is_email_verify = it?.is_email_verify,
                            is_contact_verify = it?.is_contact_verify,
                            is_photo_verify = it?.is_photo_verify,
                            trusted_score = it?.trusted_score,
                            media = ProfileModel.Media(
                                profileVideos = it?.media?.profileVideos?.map { profileVideo ->
                                    ProfileModel.ProfileMediaItem(
                                        id = profileVideo?.id, url = profileVideo?.url
                                    )
                                }, profileImages = it?.media?.profileImages?.map { profileImages ->
                                    ProfileModel.ProfileMediaItem(
                                        id = profileImages?.id, url = profileImages?.url
                                    )
                                }, profileVoice = if (it?.media?.profileVoice != null) {
                                    // The voice object is built only when the server sent one, so
                                    // callers see null for users without a voice.
                                    ProfileVoice(
                                        voice = it.media?.profileVoice?.voice,
                                        voiceAnswer = it.media?.profileVoice?.voiceAnswer
                                    )
                                } else null
                            ),
                            location = ProfileModel.ProfileLocation(
                                name = it?.location?.name, id = it?.location?.id
                            ),
                            isProfileVerified = it?.isProfileVerified == true
                        )
                    }
                )
            }
    }

    /**
     * Same mapping as getUserList, with these differences: no error-body parsing, no userStatus,
     * and only three flags are set. The message always goes through toString, so an absent message
     * becomes the text "null".
     */
    override suspend fun advanceSearch(
        page: Int,
        pageSize: Int,
        query: String,
        interests: List<String>,
        gender: String,
        ageRange: String,
        languages: ArrayList<String>,
        education: String,
        religion: String,
        profession: String
    ): ProfileModel {
        return (callWhenOnline {
            // Every filter is passed straight to the service as given. The lists are not turned
            // into indexed form keys here as they are in updateProfile.
            service.advanceProfileSearch(
                page,
                pageSize,
                query,
                interests,
                gender,
                ageRange,
                languages,
                education,
                religion,
                profession
            )
        } as Response<UserListResModel>?)
            .let { model ->
                ProfileModel(
                    meta = ProfileModel.Meta(
                        responseCode = model?.code(),
                        total = model?.body()?.meta?.total,
                        offset = model?.body()?.meta?.offset,
                        limit = model?.body()?.meta?.limit,
                        message = model?.body()?.meta?.message.toString(),
                        isSwipeAllow = model?.body()?.meta?.is_swipe_allow,
                        isBan = model?.body()?.meta?.is_ban
                    ),
                    profileData = model?.body()?.data?.map {
                        // isNearBy here means a rounded distance of at most 0.5. Since
                        // roundDistance raises anything from 0.5 upward to at least 1.0, only raw
                        // distances below 0.5 qualify. For example, 0.4 is nearby, while 0.5
                        // becomes 1.0 and is not.
                        ProfileModel.UserDataItem(
                            id = it?.id,
                            fullName = it?.fullName,
                            firstName = getFirstName(it?.fullName ?: ""),
                            gender = it?.gender,
                            profilePhoto = it?.profilePhoto,
                            birthDate = it?.birthDate,
                            interest = it?.interest,
                            email = it?.email,
                            age = it?.age,
                            flags = Flags(
                                verifiedStaus = it?.flags?.verified_status,
                                distance = roundDistance(it?.flags?.distance),
                                isNearBy = roundDistance(it?.flags?.distance) <= 0.5,
                            ),
                            interests = it?.interests?.map { interests ->
                                ProfileModel.InterestsItem(
                                    userId = interests?.userId, id = interests?.id,
                                    interest = ProfileModel.ProfileInterests(
                                        id = interests?.interest?.id,
                                        title = interests?.interest?.title
                                    )
                                )
                            },
                            is_email_verify = it?.is_email_verify,
                            is_contact_verify = it?.is_contact_verify,
                            is_photo_verify = it?.is_photo_verify,
                            trusted_score = it?.trusted_score,
                            media = ProfileModel.Media(
                                profileVideos = it?.media?.profileVideos?.map { profileVideo ->
                                    ProfileModel.ProfileMediaItem(
                                        id = profileVideo?.id, url = profileVideo?.url
                                    )
                                }, profileImages = it?.media?.profileImages?.map { profileImages ->
                                    ProfileModel.ProfileMediaItem(
                                        id = profileImages?.id, url = profileImages?.url
                                    )
                                }, profileVoice = if (it?.media?.profileVoice != null) {
                                    // As in getUserList, the voice is set only when present, and
                                    // null otherwise.
                                    ProfileVoice(
                                        voice = it.media?.profileVoice?.voice,
                                        voiceAnswer = it.media?.profileVoice?.voiceAnswer
                                    )
                                } else null
                            ),
                            location = ProfileModel.ProfileLocation(
                                name = it?.location?.name, id = it?.location?.id
                            ),
                            isProfileVerified = it?.isProfileVerified == true
                        )
                    }
                )
            }
    }

    /**
     * Pages through locations with offset and limit, optionally narrowed by search. Items, paging
     * meta and the status code are all mapped from the Response.
     */
    override suspend fun getFilteredLocations(
        offset: Int, limit: Int, search: String?
    ): FilteredLocationModel {
        return (callWhenOnline {
            val fields = hashMapOf<String, RequestBody>()
            // offset and limit are sent as decimal text form fields. For example, offset 20 sends
            // "20".
            fields["offset"] = "$offset".createStringBody()
            fields["limit"] = "$limit".createStringBody()
            // A null search leaves the field out. An empty string is still sent, as an empty
            // search field.
            search?.let { fields["search"] = search.createStringBody() }
            service.filterLocations(fields)
        } as Response<LocationResModel>?).let { model ->
            FilteredLocationModel(
                data = model?.body()?.data?.map {
                    // Each location keeps its active flag, name, id and state. A null data list
                    // stays null rather than becoming empty.
                    FilterLocationDataItem(
                        isActive = it?.is_active,
                        name = it?.name,
                        id = it?.id,
                        state = it?.state
                    )
                },
                meta = FilterLocationMeta(
                    total = model?.body()?.meta?.total,
                    offset = model?.body()?.meta?.offset,
                    limit = model?.body()?.meta?.limit,
                    message = model?.body()?.meta?.message
                ),
                resCode = model?.code()
            )
        }
    }

    override suspend fun setLatLong(label: String, latitude: String): CommonModel {
        // label and latitude are forwarded unchanged. Only the meta message and the status code
        // are mapped, and the body is cast to Response so the code survives a failed call.
        return (callWhenOnline { service.setLatLong(label, latitude) } as Response<LikeResModel>?).let { model ->
            CommonModel(
                meta = CommonMeta(message = model?.body()?.meta?.message),
                resCode = model?.code()
            )
        }
    }

    override suspend fun unmatch(userId: String): CommonModel {
        // Casts to the bare body, so no status code is returned. Only the meta message is kept,
        // and it is null when the result is null.
        return (callWhenOnline { service.unmatch(userId) } as LikeResModel?).let { model ->
            CommonModel(
                meta = CommonMeta(model?.meta?.message)
            )
        }
    }

    /**
     * Splits on single spaces and returns the first piece. For example, "a b c" gives "a", a name
     * without spaces comes back whole, and both "" and a name with a leading space give "".
     */
    fun getFirstName(fullName: String) = fullName.split(" ").first()

    companion object {
        // @JvmStatic also exposes this as a static method to Java callers, alongside its use by
        // getCommonAge.
        @JvmStatic
        fun calculateAge(date: Date?): String {
            // Both calendars start at the current time, and only dob is then moved to the given
            // date.
            val dob = Calendar.getInstance()
            val today = Calendar.getInstance()

            // With a null date, dob keeps the current time, so the result is "0".
            date?.let { dob.time = it }

            // This first counts whole calendar years and then subtracts one if this year's
            // birthday is still ahead.
            var age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)

            // && binds tighter than ||, so the test reads: an earlier month, or the same month
            // with an earlier day. For example, a year difference of 30 with the birthday two days
            // ahead in the same month gives 29, while a birthday today keeps 30.
            if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) || today.get(Calendar.MONTH) == dob.get(
                    Calendar.MONTH
                ) && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)
            ) {
                age--  // Adjust age if birthday hasn't occurred yet this year
            }

            return age.toString()
        }

        // distances below 0.5 are kept as they are, larger ones are rounded up
        @JvmStatic
        fun roundDistance(distance: Double?): Double {
            val df = DecimalFormat("0.00")

            // The !! requires a non-null distance, and null throws a NullPointerException. For
            // example, 0.3 stays 0.3, 0.5 becomes 1.0, 2.01 becomes 3.0, and a negative value is
            // returned unchanged.
            return if (distance!! < 0.5) {
                distance
            } else {
                ceil(distance)
            }
        }
    }
}
