package providers

import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK

/**
 * The head server's character sync endpoints, under the head SDK's base URL (read on every call).
 */
object UpstreamUrlProvider {
    /** Uploads (and deletions) of the user's characters. */
    @JvmStatic
    fun getUrl(): String = "${BobbleHeadSDK.baseUrl}/users/syncUserCharacter"

    /** The user's characters stored on the server. */
    @JvmStatic
    fun getSyncUrl(): String = "${BobbleHeadSDK.baseUrl}/users/getUserCharacters"
}
