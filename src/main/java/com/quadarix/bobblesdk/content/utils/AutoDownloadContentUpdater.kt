/*
 * Keeps the stored default sticker packs in step with the server on a periodic schedule. The
 * PeriodicUpdater base uses getTimeIntervalInMillis for spacing and getId for identity, and calls
 * onUpdate for each run. onUpdate fetches packs for the active language locale and passes them to
 * parseServerResponse. That method deletes packs the server dropped and saves the new list,
 * keeping per-user state from the old rows.
 */
package com.quadarix.bobblesdk.content.utils

import com.bumptech.glide.Glide
import com.quadarix.bobblesdk.content.api.ContentApiHelper
import com.quadarix.bobblesdk.content.model.api.ApiStickerPack
import com.quadarix.bobblesdk.content.model.db.StickerPackModel
import com.quadarix.bobblesdk.content.preferences.BobbleContentPreferences
import com.quadarix.bobblesdk.content.room.ContentRoomDB
import com.quadarix.bobblesdk.content.sdk.BobbleStaticContentSDK
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.interfaces.PeriodicUpdater
import java.util.concurrent.TimeUnit

/**Periodic updater to download updated default sticker packs*/
object AutoDownloadContentUpdater : PeriodicUpdater() {

    override suspend fun getTimeIntervalInMillis(): Long {
        // The interval comes from a stored preference and falls back to 6 hours, which is
        // 21,600,000 ms, when none is saved.
        return BobbleContentPreferences.getInstance().preferences.getLong("default_sticker_packs_api_request_interval", TimeUnit.HOURS.toMillis(6))
    }

    /**Function to update default sticker packs.*/
    override suspend fun onUpdate() {
        val languageLocale = BobbleCoreSDK.crossAppInterface.activeLanguageLocale
        val response = ContentApiHelper.getDefaultStickerPacks(languageLocale)
        // A successful result is parsed and saved before success is registered; a failed result
        // carries an exception, so the second check registers failure instead.
        if (response.isSuccess) {
            val packs = response.getOrThrow().stickerPacks
            parseServerResponse(packs)
            registerSuccess()
        }
        if (response.exceptionOrNull() != null) {
            registerFailure()
        }
    }

    override fun getId(): String {
        return "auto_download_sticker_packs"
    }

    /**Function to parse and save response from the server in db.
     * @param packs [ApiStickerPack] list from server response.
     *
     * Existing packs which are not in the updated list are deleted.
     *
     * Retained packs keep their visit details and user deletion state.
     * */
    suspend fun parseServerResponse(packs: List<ApiStickerPack>) {
        val existingPacks = ContentRoomDB.InstanceProvider.getInstance().getCacheDao().getAllStickerPacks()
        val removedStickerPacks = arrayListOf<StickerPackModel>().apply {
            existingPacks.forEach {
                // A stored pack survives only if some server pack has the same id.
                val isValid = packs.find { pack -> pack.id == it.getId() } != null
                if (!isValid) {
                    add(it)
                }
            }
        }
        ContentRoomDB.InstanceProvider.getInstance().getCacheDao().deleteStickerPacks(removedStickerPacks)
        // This is incremented per pack, so saved packs get distinct, rising timestamps in server
        // order; for example, a start of 1000 gives 1000, 1001, 1002.
        var timeStamp = System.currentTimeMillis()
        try {
            packs.map {
                // Starts caching the pack icon through Glide so it is ready before it is shown.
                Glide.with(BobbleStaticContentSDK.applicationContext).load(it.getIconUri()).preload()
                val pack = StickerPackModel(it, true)
                pack.timestamp = timeStamp++
                existingPacks.find { stickerPack -> stickerPack.getId() == it.id }?.let { existingPack ->
                    pack.timeStampVisited = existingPack.timeStampVisited
                    pack.isVisited = existingPack.isVisited
                    pack.isDeletedByUser = existingPack.isDeletedByUser
                }
                pack
            }.also {
                ContentRoomDB.InstanceProvider.getInstance().getCacheDao().saveStickerPacks(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
