package datastore

import com.quadarix.bobblesdk.core.prefs.BobbleDataStore
import settings.CreUiSettings

/**
 * The app's sticker panel settings as the SDK server sends them in the user config.
 */
object DataStoreHolder : BobbleDataStore("bobble-app-settings") {
    val bannerSettings by stringData("createHeadContentPackBannerSettings", null)
    val stickerSettings by stringData("stickerSettings", null)
    val creUiSettings by complexData<CreUiSettings>("creUiSettings", null as CreUiSettings?)
}
