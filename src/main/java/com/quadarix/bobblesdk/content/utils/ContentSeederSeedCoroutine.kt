/*
 * Seeds the sticker pack table once from a JSON file, using a stored flag so later calls do
 * nothing.
 */
package com.quadarix.bobblesdk.content.utils

import com.pelbezo.R
import com.quadarix.bobblesdk.content.model.api.ApiStickerPacksResponse
import com.quadarix.bobblesdk.content.model.db.StickerPackModel
import com.quadarix.bobblesdk.content.preferences.BobbleStickerPreferences
import com.quadarix.bobblesdk.content.room.ContentRoomDB
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.FileUtil

suspend fun seedContent() {
    // Any failure while reading, parsing or inserting is swallowed here and leaves the flag unset,
    // so the next call tries seeding again.
    runCatching {

        val isContentSeeded = BobbleStickerPreferences.getInstance().preferences.getBoolean("isContentSeeded", false)
        if (!isContentSeeded) {
            val seededStickerJsonString = FileUtil.getRawFileContents(BobbleCoreSDK.config.staticContentConfig?.seededContentJson
                    ?: R.raw.content_seeded_sticker)
            val gson = BobbleCoreSDK.getGson()
            val response = gson.fromJson(seededStickerJsonString, ApiStickerPacksResponse::class.java)
            val stickerPacks = response.stickerPacks
            val stickerPackModels = stickerPacks.map {
                StickerPackModel(it, true)
            }
            ContentRoomDB.InstanceProvider.getInstance().getCacheDao().insertStickerPacks(stickerPackModels)
            // Set only after the insert returns, marking seeding as done.
            BobbleStickerPreferences.getInstance().editor.putBoolean("isContentSeeded", true).apply()
        }

    }
}
