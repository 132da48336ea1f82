/*
 * Entry point object of the animated stickers module. The host calls initialise first, which
 * stores the application context that other code reads, such as the database builder and the file
 * provider authority. Unless auto download is explicitly disabled, initialise also registers the
 * periodic content updater. Config handling, seeding and cache cleanup are launched as coroutines
 * on the core application scope and return immediately. The remaining overrides hand out a new
 * rendering instance, content adapter or compatibility manager on each call, while the sticker
 * manager is a shared object.
 */
package com.quadarix.bobblesdk.animated_stickers.sdk

import android.content.Context
import androidx.annotation.Keep
import com.quadarix.bobblesdk.animated_stickers.AnimatedStickerStaticRenderingInstance
import com.quadarix.bobblesdk.animated_stickers.singletons.AnimatedStickerManagerImpl
import com.quadarix.bobblesdk.animated_stickers.singletons.AnimatedStickerManagerImpl2
import com.quadarix.bobblesdk.animated_stickers.singletons.AnimatedStickersConfigHandler
import com.quadarix.bobblesdk.animated_stickers.utils.AnimatedStickerCleanupTask
import com.quadarix.bobblesdk.animated_stickers.utils.AnimatedStickerContentAdapter
import com.quadarix.bobblesdk.animated_stickers.utils.AutoDownloadAnimatedContentUpdater
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentAdapter
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentModule
import com.quadarix.bobblesdk.content_core.interfaces.ContentRenderingContext
import com.quadarix.bobblesdk.content_core.interfaces.animation_sticker.AnimatedStickerCompatibilityManager
import com.quadarix.bobblesdk.content_core.interfaces.animation_sticker.AnimatedStickerManager
import com.quadarix.bobblesdk.content_core.interfaces.animation_sticker.AnimatedStickerModule
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import com.quadarix.bobblesdk.core.utils.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

@Keep
object AnimatedStickersSDK : BobbleContentModule(), AnimatedStickerModule {
    override fun getCodeName(): String =
        "animated-stickers"
    /**
     * lateinit: reading it before initialise throws UninitializedPropertyAccessException.
     */
    lateinit var applicationContext: Context

    /**
     * Computed on each access from the package name; for example, com.example.app gives
     * com.example.app.bobble.animated_stickers.fileprovider.
     */
    val fileProviderAuthority: String
        get() = "${applicationContext.packageName}.bobble.animated_stickers.fileprovider"

    override fun initialise(applicationContext: Context, config: BobbleCoreConfig) {
        this.applicationContext = applicationContext

        // != false treats a missing animatedContentConfig or a null flag as enabled; only an
        // explicit false skips registration.
        if (config.animatedContentConfig?.enableAutoDownload != false) {
            registerPeriodicUpdater(AutoDownloadAnimatedContentUpdater)
        }
    }

    override fun handleUserConfig(response: JSONObject) {
        BobbleCoreSDK.applicationScope.launch {
            AnimatedStickersConfigHandler.handle(response)
        }
    }

    override fun newContentRenderingInstance(): ContentRenderingContext {
        return AnimatedStickerStaticRenderingInstance()
    }

    override fun getBobbleContentAdapter(): BobbleContentAdapter {
        return AnimatedStickerContentAdapter()
    }

    override fun seedDefaultValues() {
        BobbleCoreSDK.applicationScope.launch {
            AnimatedStickerCleanupTask.run()
        }
    }

    override fun getAnimatedStickerCompatibilityManager(): AnimatedStickerCompatibilityManager {
        return AnimatedStickerManagerImpl()
    }

    override fun getAnimatedStickerManager(): AnimatedStickerManager {
        return AnimatedStickerManagerImpl2
    }

    /**
     * Deletes files under rootDir/sharing on the IO dispatcher, filtered by OldFileFilter; the
     * caller does not wait for it.
     */
    override fun cleanCache() {
        BobbleCoreSDK.applicationScope.launch {
            withContext(Dispatchers.IO) {
                FileUtil.delete(FileUtil.join(rootDir, "sharing"), OldFileFilter())
            }
        }
    }
}
