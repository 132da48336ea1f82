/*
 * Implements the authentication calls of AuthApi on top of EntryModuleService. Each public method
 * runs its request inside a callWhenOnline block and then copies the result field by field into
 * the core models. Most calls return a Retrofit Response, so the mappers read body() and code(),
 * and registerUser and getWhatsAppUserDetails also read the error body; genChecksum and
 * getLocation read data straight from the returned value. Every mapping uses safe calls, so a null
 * result or a null body gives models whose nested objects exist but whose fields are null. The
 * private toLoginModel extension is shared by login and getWhatsAppUserDetails, while registerUser
 * and socialLogin each build their own copy of the mapping, and the three copies differ in which
 * fields they fill.
 */
package app.entry.datasource

import api.AuthApi
import app.network.createFilePart
import app.network.createStringBody
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelbezo.core.model.GenChecksumModel
import com.pelbezo.core.model.Interest
import com.pelbezo.core.model.InterestsItem
import com.pelbezo.core.model.LocationModel
import com.pelbezo.core.model.LoginModel
import com.pelbezo.core.model.MediaItem
import com.pelbezo.core.model.Meta
import com.pelbezo.core.model.OTPLessUserInfo
import com.pelbezo.core.model.OTPModel
import com.pelbezo.core.model.ProfileVoice
import com.pelbezo.core.model.VerifyOTPModel
import com.pelbezo.data.api.data.response.LoginResModel
import com.pelbezo.data.api.service.EntryModuleService
import com.pelbezo.presentation.base.NetworkGuard
import java.io.File
import retrofit2.Response

/**
 * Declares no state of its own beyond the injected service, so the methods share nothing with each
 * other and each result depends only on the response of its own call.
 */
class LoginDataSource constructor(
    val service: EntryModuleService
) : NetworkGuard(), AuthApi {

    /**
     * The language is sent along with the mobile number, and the response goes straight to
     * toLoginModel. That mapper never reads errorBody(), so a failed login returns resCode with
     * every data and meta field null, unlike registerUser, which recovers meta from the error
     * JSON.
     */
    override suspend fun login(mobile: String, activeLanguage: String): LoginModel {
        val responseData = callWhenOnline { service.login(mobile, activeLanguage) }
        return responseData.toLoginModel()
    }

    override suspend fun sendOTP(mobile: String): OTPModel {
        val responseData = callWhenOnline { service.sendOTP(mobile) }

        // resCode comes from code() whether or not the call succeeded. On an error response
        // body() is null, so data and meta are all null and only the code remains.
        return OTPModel(
            data = OTPModel.OTPDataModel(
                customerID = responseData?.body()?.data?.customId,
                contactNumber = responseData?.body()?.data?.contactNumber
            ),
            resCode = responseData?.code(),
            meta = Meta(message = responseData?.body()?.meta?.message, language = responseData?.body()?.meta?.language)
        )
    }

    /**
     * Sends the data and checksum pair and returns the pair found under the body's data object,
     * with code() as resCode. The Meta built here holds only language and message; nothing is read
     * from an error body.
     */
    override suspend fun verifyOTP(data: String, checksum: String): VerifyOTPModel {
        val responseData = callWhenOnline { service.verifyOTP(data, checksum) }
        return VerifyOTPModel(
            data = VerifyOTPModel.VerifyDataModel(
                data = responseData?.body()?.data?.data,
                checksum = responseData?.body()?.data?.checksum
            ),
            resCode = responseData?.code(),
            meta = Meta(
                language = responseData?.body()?.meta?.language,
                message = responseData?.body()?.meta?.message,
            )
        )
    }

    /**
     * The call's result is read directly as a body object, not through body() or code(), so the
     * returned model carries no status code and no meta. A null result still yields a
     * GenChecksumResModel, with data, checksum and message all null.
     */
    override suspend fun genChecksum(data: String): GenChecksumModel {
        val responseData = callWhenOnline { service.genChecksum(data) }
        return GenChecksumModel(
            data = GenChecksumModel.GenChecksumResModel(
                data = responseData?.data?.data,
                checksum = responseData?.data?.checksum,
                message = responseData?.data?.message
            )
        )
    }

    /**
     * Registers a new user with a multipart request built by newUserRequest. Null fields are left
     * out of the request rather than sent as empty bodies.
     */
    override suspend fun registerUser(
        image: File?,
        fName: String?,
        lName: String?,
        cCode: String?,
        number: String?,
        mail: String?,
        bDate: String?,
        gender: String?,
        interest: String?,
        location: String?,
        lat: String?,
        long: String?,
        language: String?,
        zodiac: String?,
        gId: String?,
        fId: String?,
        aId: String?,
        userType: String?,
        isSocial: String?,
        deviceType: String?,
        deviceAppVersion: String?
    ): LoginModel {
        // The profile photo goes in the "profile_photo" form part, the fields in newUserRequest's
        // named parts.
        val responseData = callWhenOnline {
            // The block's value is cast to Response<LoginResModel>? so that body(), code(),
            // isSuccessful and errorBody() can be used by the mapping below.
            newUserRequest(
                image, fName, lName, cCode, number, mail, bDate, gender, interest, location, lat,
                long, language, zodiac, gId, fId, aId, userType, isSocial, deviceType,
                deviceAppVersion
            )
        } as Response<LoginResModel>?
        // firstName is the text before the first space of fullName, so "Ana Maria Lopez" gives
        // "Ana". orEmpty() means a missing fullName gives "" rather than null, and a leading space
        // also gives "".
        return LoginModel(
            loginData = LoginModel.LoginResModel(
                data = LoginModel.Data(
                    id = responseData?.body()?.data?.id,
                    fullName = responseData?.body()?.data?.fullName,
                    twilio_identifier = responseData?.body()?.data?.twilio_identifier,
                    firstName = responseData?.body()?.data?.fullName.orEmpty()
                        .split(" ").toList().firstOrNull(),
                    email = responseData?.body()?.data?.email,
                    contact = LoginModel.Contact(
                        code = responseData?.body()?.data?.contact?.code,
                        number = responseData?.body()?.data?.contact?.number
                    ),
                    interest = responseData?.body()?.data?.interest,
                    location = LoginModel.Location(
                        name = responseData?.body()?.data?.location?.name,
                        id = responseData?.body()?.data?.location?.id
                    ),
                    language = LoginModel.Language(
                        id = responseData?.body()?.data?.language?.id,
                        language = responseData?.body()?.data?.language?.language,
                        langCode = responseData?.body()?.data?.language?.langCode,
                        hint = responseData?.body()?.data?.language?.hint
                    ),
                    gender = responseData?.body()?.data?.gender,
                    birthDate = responseData?.body()?.data?.birthDate,
                    age = responseData?.body()?.data?.age,
                    interests = responseData?.body()?.data?.interests?.map {
                        // id and Interest.id both take the item's id, and the parent ids
                        // come from the nested interest object.
                        InterestsItem(
                            userId = it?.userId,
                            id = it?.id,
                            interest = Interest(
                                id = it?.id,
                                title = it?.title,
                                masterParentId = it?.interest?.master_parent_id,
                                parentId = it?.interest?.parent_id
                            )
                        )
                    },
                    profilePhoto = responseData?.body()?.data?.profilePhoto,
                    is_email_verify = responseData?.body()?.data?.is_email_verify,
                    is_contact_verify = responseData?.body()?.data?.is_contact_verify,
                    is_photo_verify = responseData?.body()?.data?.is_photo_verify,
                    trusted_score = responseData?.body()?.data?.trusted_score,
                    flags = LoginModel.Flags(
                        verifiedStaus = responseData?.body()?.data?.flags?.verified_status,
                        socialUser = responseData?.body()?.data?.flags?.social_user,
                        profilePercentage = responseData?.body()?.data?.flags?.profile_percentage,
                        profileSetuped = responseData?.body()?.data?.flags?.profile_setuped,
                        likes = responseData?.body()?.data?.flags?.likes,
                        matches = responseData?.body()?.data?.flags?.matches,
                        chats = responseData?.body()?.data?.flags?.chats,
                    ),
                    media = LoginModel.Media(
                        profileImages = responseData?.body()?.data?.media?.profileImages?.map {
                            // Every list element becomes a MediaItem, including a null element,
                            // which gives a MediaItem with null id and url. The output therefore
                            // keeps the length and order of the response list. A null list stays
                            // null and an empty list stays empty.
                            MediaItem(
                                id = it?.id,
                                url = it?.url
                            )
                        },
                        profileVideos = responseData?.body()?.data?.media?.profileVideos?.map {
                            // Videos follow the same element-for-element rule as images, so a
                            // response with two video entries always gives two MediaItems, even if
                            // one entry is null.
                            MediaItem(
                                id = it?.id,
                                url = it?.url
                            )
                        },
                        profileVoice = ProfileVoice(
                            voice = responseData?.body()?.data?.media?.profileVoice?.voice,
                            voiceAnswer = responseData?.body()?.data?.media?.profileVoice?.voiceAnswer
                        )
                    )
                ),
                // on failure the meta is read from the "meta" object of the error body
                meta = if(responseData?.isSuccessful == true) LoginModel.Meta(
                    api = responseData.body()?.meta?.api,
                    url = responseData.body()?.meta?.url,
                    language = responseData.body()?.meta?.language,
                    message = responseData.body()?.meta?.message,
                    safe_image = responseData.body()?.meta?.safe_image,
                    authToken = responseData.body()?.meta?.authToken
                ) else { try {
                    // Reached whenever isSuccessful is not true, which includes a null response.
                    // The error body is parsed as a generic JsonObject because only its "meta"
                    // member is used; every other part of the error payload is ignored.
                    // charStream() consumes the body, so it cannot be read a second time
                    // afterwards.
                    val response = Gson().fromJson(
                        responseData?.errorBody()?.charStream(),
                        JsonObject::class.java
                    )

                    // If the error JSON has no "meta" member, get returns null. Gson's fromJson of
                    // a null element returns null, so meta ends up null without throwing.
                    val meta = response.get("meta")
                    Gson().fromJson(meta, LoginModel.Meta::class.java)
                }catch (e: Exception){
                    // Any exception while reading or parsing, for example from malformed JSON,
                    // sets meta to null. resCode below is still taken from code(), so the caller
                    // keeps the status even when meta is null.
                    null
                } },
                resCode = responseData?.code()
            )
        )
    }

    /**
     * When the response carries an error body, that JSON is parsed as a full LoginResModel, and
     * only its meta is copied, including is_subscribed and otpLessData; no Data object is built on
     * that path. A response without an error body goes through the shared toLoginModel mapping.
     */
    override suspend fun getWhatsAppUserDetails(uniqueId: String): LoginModel {
        val responseData = callWhenOnline { service.getWhatsAppUserDetails(uniqueId) }

        // A null response skips this branch, because the safe call makes errorBody() null. It
        // falls through to toLoginModel, which accepts a null receiver and returns a model whose
        // fields, resCode included, are all null.
        if (responseData?.errorBody() != null) {
            val model  = try {
                // string() reads the whole error body into memory at once. OkHttp response bodies
                // can be read only once, and nothing later in this method reads the error body
                // again.
                Gson().fromJson(responseData.errorBody()?.string(), LoginResModel::class.java)
            } catch (e: Exception) {
                // A parse failure leaves model null. Every meta field is then null, including the
                // fields of the OTPLessUserInfo that is still constructed, and only resCode
                // carries information.
                null
            }
            // Data is not passed here, so loginData.data takes whatever default
            // LoginModel.LoginResModel declares. The code() value is read from the non-null
            // response already checked above.
            return LoginModel(
                loginData = LoginModel.LoginResModel(
                    meta = LoginModel.Meta(
                        message = model?.meta?.message,
                        language = model?.meta?.language,
                        api = model?.meta?.api,
                        url = model?.meta?.url,
                        authToken = model?.meta?.authToken,
                        is_subscribed = model?.meta?.isSubscribed,
                        safe_image = model?.meta?.safe_image,
                        otpLessData = OTPLessUserInfo(
                            userName = model?.meta?.otpLessData?.userName,
                            userMobile = model?.meta?.otpLessData?.userMobile,
                            timestamp = model?.meta?.otpLessData?.timestamp,
                        )
                    ),
                    resCode = responseData.code()
                )
            )
        }

        // Reached when there is no error body, which covers successful responses and a null
        // response alike.
        return responseData.toLoginModel()
    }

    /**
     * Unlike registerUser, meta here is read only from a successful body. On an error response
     * every meta field is null and only resCode is set.
     */
    override suspend fun socialLogin(
        fullName: String,
        email: String?,
        image: File?,
        googleId: String?,
        facebookId: String?,
        appleId: String?,
        type: String?
    ): LoginModel {
        // full_name is the only part that is always sent. Every other field is omitted from the
        // value set when null.
        val responseData = callWhenOnline {
            // The fullName argument fills the first_name parameter unchanged. Splitting it into a
            // first word happens only when the response is mapped below, and only for the returned
            // firstName field.
            service.socialLogin(
                first_name = fullName.createStringBody(),
                email = email?.createStringBody(),
                profile_photo = image?.createFilePart("profile_photo"),
                facebook_id = facebookId?.createStringBody(),
                google_id = googleId?.createStringBody(),
                apple_id = appleId?.createStringBody(),
                type = type?.createStringBody()
            )
        }

        // firstName uses the same first-word rule as registerUser, so a missing fullName gives
        // "". Contact is not set in this mapping.
        return LoginModel(
            LoginModel.LoginResModel(
                data = LoginModel.Data(
                    id = responseData?.body()?.data?.id,
                    fullName = responseData?.body()?.data?.fullName,
                    twilio_identifier = responseData?.body()?.data?.twilio_identifier,
                    firstName = responseData?.body()?.data?.fullName.orEmpty()
                        .split(" ").toList().firstOrNull(),
                    email = responseData?.body()?.data?.email,
                    interest = responseData?.body()?.data?.interest,
                    location = LoginModel.Location(
                        name = responseData?.body()?.data?.location?.name,
                        id = responseData?.body()?.data?.location?.id
                    ),
                    language = LoginModel.Language(
                        id = responseData?.body()?.data?.language?.id,
                        language = responseData?.body()?.data?.language?.language,
                        langCode = responseData?.body()?.data?.language?.langCode,
                        hint = responseData?.body()?.data?.language?.hint
                    ),
                    gender = responseData?.body()?.data?.gender,
                    birthDate = responseData?.body()?.data?.birthDate,
                    age = responseData?.body()?.data?.age,
                    interests = responseData?.body()?.data?.interests?.map {
                        // Here Interest takes only the item's id and title. masterParentId and
                        // parentId, which registerUser copies from the nested interest object, are
                        // left unset in this mapping.
                        InterestsItem(
                            userId = it?.userId,
                            id = it?.id,
                            interest = Interest(
                                id = it?.id,
                                title = it?.title
                            )
                        )
                    },
                    profilePhoto = responseData?.body()?.data?.profilePhoto,
                    is_email_verify = responseData?.body()?.data?.is_email_verify,
                    is_contact_verify = responseData?.body()?.data?.is_contact_verify,
                    is_photo_verify = responseData?.body()?.data?.is_photo_verify,
                    trusted_score = responseData?.body()?.data?.trusted_score,
                    flags = LoginModel.Flags(
                        verifiedStaus = responseData?.body()?.data?.flags?.verified_status,
                        socialUser = responseData?.body()?.data?.flags?.social_user,
                        profilePercentage = responseData?.body()?.data?.flags?.profile_percentage,
                        profileSetuped = responseData?.body()?.data?.flags?.profile_setuped,
                        likes = responseData?.body()?.data?.flags?.likes,
                        matches = responseData?.body()?.data?.flags?.matches,
                        chats = responseData?.body()?.data?.flags?.chats,
                    ),
                    media = LoginModel.Media(
                        profileImages = responseData?.body()?.data?.media?.profileImages?.map {
                            MediaItem(
                                id = it?.id,
                                url = it?.url
                            )
                        },
                        profileVideos = responseData?.body()?.data?.media?.profileVideos?.map {
                            MediaItem(
                                id = it?.id,
                                url = it?.url
                            )
                        },
                        profileVoice = ProfileVoice(
                            voice = responseData?.body()?.data?.media?.profileVoice?.voice,
                            voiceAnswer = responseData?.body()?.data?.media?.profileVoice?.voiceAnswer
                        )
                    )
                ),
                meta = LoginModel.Meta(
                    api = responseData?.body()?.meta?.api,
                    url = responseData?.body()?.meta?.url,
                    language = responseData?.body()?.meta?.language,
                    message = responseData?.body()?.meta?.message,
                    safe_image = responseData?.body()?.meta?.safe_image,
                    authToken = responseData?.body()?.meta?.authToken
                ),
                resCode = responseData?.code()
            )
        )
    }

    /**
     * query may be null, and page and perPage are passed on as strings without any checks or
     * conversion here.
     */
    override suspend fun getLocation(
        query: String?,
        page: String,
        perPage: String
    ): LocationModel {
        val responseData = callWhenOnline { service.getLocation(query, page, perPage) }
        // The call's result is read as a body directly, so no status code reaches the returned
        // model. Each item's locality becomes city, and a null name is replaced by "-", so name is
        // never null in the output, while every other field may be null. A null data list stays
        // null. The paging meta copies offset, total and limit as given, with offset stored as
        // offSet.
        return LocationModel(
            xLanguage = LocationModel.LocationResModel(
                data = responseData?.data?.map { locationDataModel ->
                    LocationModel.LocationDataItem(
                        city = locationDataModel?.locality,
                        name = locationDataModel?.name ?: "-",
                        state = locationDataModel?.state,
                        id = locationDataModel?.id,
                        is_active = locationDataModel?.is_active
                    )
                },
                meta = LocationModel.LanguageMeta(
                    offSet = responseData?.meta?.offset, total = responseData?.meta?.total,limit = responseData?.meta?.limit
                )
            )
        )
    }

    /**
     * Shared mapping for login and getWhatsAppUserDetails. A null receiver or a null body yields a
     * model whose fields are all null, apart from resCode when a response exists.
     */
    private fun Response<LoginResModel>?.toLoginModel(): LoginModel {
        // Data, Contact, Location, Flags, Media, Meta and OTPLessUserInfo are constructed
        // unconditionally, so they are never null; only their fields can be. This mapping sets
        // none of firstName, interest, language, socialUser or profileVoice, which registerUser
        // and socialLogin fill. It does copy is_subscribed and otpLessData from the body's meta,
        // which neither of those two mappings reads from a successful body.
        return LoginModel(
            loginData = LoginModel.LoginResModel(
                data = LoginModel.Data(
                    id = this?.body()?.data?.id,
                    fullName = this?.body()?.data?.fullName,
                    twilio_identifier = this?.body()?.data?.twilio_identifier,
                    email = this?.body()?.data?.email,
                    contact = LoginModel.Contact(
                        code = this?.body()?.data?.contact?.code,
                        number = this?.body()?.data?.contact?.number
                    ),
                    location = LoginModel.Location(
                        name = this?.body()?.data?.location?.name,
                        id = this?.body()?.data?.location?.id
                    ),
                    gender = this?.body()?.data?.gender,
                    birthDate = this?.body()?.data?.birthDate,
                    age = this?.body()?.data?.age,
                    interests = this?.body()?.data?.interests?.map {
                        // Unlike registerUser and socialLogin, the Interest id and title are read
                        // from the nested interest object, not from the item. id still
                        // takes the item's id.
                        InterestsItem(
                            userId = it?.userId,
                            id = it?.id,
                            interest = Interest(
                                id = it?.interest?.id,
                                title = it?.interest?.title
                            )
                        )
                    },
                    profilePhoto = this?.body()?.data?.profilePhoto,
                    is_email_verify = this?.body()?.data?.is_email_verify,
                    is_contact_verify = this?.body()?.data?.is_contact_verify,
                    is_photo_verify = this?.body()?.data?.is_photo_verify,
                    trusted_score = this?.body()?.data?.trusted_score,
                    flags = LoginModel.Flags(
                        verifiedStaus = this?.body()?.data?.flags?.verified_status,
                        profilePercentage = this?.body()?.data?.flags?.profile_percentage,
                        profileSetuped = this?.body()?.data?.flags?.profile_setuped,
                        likes = this?.body()?.data?.flags?.likes,
                        matches = this?.body()?.data?.flags?.matches,
                        chats = this?.body()?.data?.flags?.chats,
                    ),
                    media = LoginModel.Media(
                        profileImages = this?.body()?.data?.media?.profileImages?.map {
                            // As in registerUser, each element, including a null one, becomes a
                            // MediaItem, so a null list stays null and the element count is kept.
                            MediaItem(
                                id = it?.id,
                                url = it?.url
                            )
                        },
                        profileVideos = this?.body()?.data?.media?.profileVideos?.map {
                            MediaItem(
                                id = it?.id,
                                url = it?.url
                            )
                        }
                    )
                ),
                meta = LoginModel.Meta(
                    api = this?.body()?.meta?.api,
                    url = this?.body()?.meta?.url,
                    language = this?.body()?.meta?.language,
                    authToken = this?.body()?.meta?.authToken,
                    message = this?.body()?.meta?.message,
                    is_subscribed = this?.body()?.meta?.isSubscribed,
                    safe_image = this?.body()?.meta?.safe_image,
                    otpLessData = OTPLessUserInfo(
                        userName = this?.body()?.meta?.otpLessData?.userName,
                        userMobile = this?.body()?.meta?.otpLessData?.userMobile,
                        timestamp = this?.body()?.meta?.otpLessData?.timestamp,
                    )
                ),
                resCode = this?.code()
            )
        )
    }
}
