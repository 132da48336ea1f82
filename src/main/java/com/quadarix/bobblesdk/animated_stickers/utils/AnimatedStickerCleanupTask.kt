/*
 * Reads the seeded flag once from the module's DataStore and stops if it is already set. Otherwise
 * it deletes the files that OldFileFilter accepts under rootDir/sharing on the IO dispatcher, then
 * writes the flag with SetPacksSeededAction. The flag is written only after the deletion returns,
 * so a failure while deleting leaves it unset and the next run tries again.
 */
package com.quadarix.bobblesdk.animated_stickers.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.quadarix.bobblesdk.animated_stickers.data.datastore.AnimatedStickerConfig
import com.quadarix.bobblesdk.animated_stickers.data.datastore.SeededFlow
import com.quadarix.bobblesdk.animated_stickers.data.datastore.SeededLambda
import com.quadarix.bobblesdk.animated_stickers.data.datastore.SetPacksSeededAction
import com.quadarix.bobblesdk.animated_stickers.sdk.AnimatedStickersSDK
import com.quadarix.bobblesdk.animated_stickers.sdk.OldFileFilter
import com.quadarix.bobblesdk.core.utils.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Runs once per install (until is_packs_seeded is set): removes the stale shared animated sticker
 * files left in the module's folder, then marks the packs as set up.
 */
object AnimatedStickerCleanupTask {
    suspend fun run() {
        val dataStore = AnimatedStickerConfig.getDataStore(AnimatedStickersSDK.applicationContext)
        // Errors while reading the store are handed to SeededLambda inside catch; first() takes a
        // single value and stops collecting.
        val seeded = SeededFlow(dataStore.data).catch { SeededLambda()(this, it) }.first()
        if (seeded) return
        withContext(Dispatchers.IO) {
            FileUtil.delete(FileUtil.join(AnimatedStickersSDK.rootDir, "sharing"), OldFileFilter())
        }
        dataStore.edit(SetPacksSeededAction(null) as suspend (MutablePreferences) -> Unit)
    }
}
