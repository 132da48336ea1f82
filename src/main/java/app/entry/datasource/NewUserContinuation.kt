package app.entry.datasource

import app.network.createFilePart
import app.network.createStringBody
import java.io.File
import okhttp3.RequestBody

/**
 * Builds the multipart sign-up request from the profile fields and an optional photo.
 */
internal suspend fun LoginDataSource.newUserRequest(
    profilePhoto: File?,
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
): Any? {
    // Every key is put; a null argument stores a null value under its key, and those keys are
    // left out of the request below. Keys must match the server's field names exactly, including
    // "isSocialUser".
    val param = HashMap<String, RequestBody?>().apply {
        put("first_name", fName?.createStringBody())
        put("last_name", lName?.createStringBody())
        put("country_code", cCode?.createStringBody())
        put("contact_no", number?.createStringBody())
        put("email", mail?.createStringBody())
        put("birth_date", bDate?.createStringBody())
        put("gender", gender?.createStringBody())
        put("interest", interest?.createStringBody())
        put("location", location?.createStringBody())
        put("latitude", lat?.createStringBody())
        put("longitude", long?.createStringBody())
        put("language", language?.createStringBody())
        put("star_sign_id", zodiac?.createStringBody())
        put("google_id", gId?.createStringBody())
        put("facebook_id", fId?.createStringBody())
        put("apple_id", aId?.createStringBody())
        put("type", userType?.createStringBody())
        put("isSocialUser", isSocial?.createStringBody())
        put("device_type", deviceType?.createStringBody())
        put("device_app_version", deviceAppVersion?.createStringBody())
    }
    // Sent under the part name "profile_photo"; photo stays null when no file is given.
    val photo = profilePhoto?.createFilePart("profile_photo")

    // Retrofit rejects a part map holding a null value, so only the set fields are sent.
    val result = service.newUser(
            HashMap<String, RequestBody>().apply { param.forEach { (key, value) -> if (value != null) put(key, value) } },
            photo
        )
    return result
}
