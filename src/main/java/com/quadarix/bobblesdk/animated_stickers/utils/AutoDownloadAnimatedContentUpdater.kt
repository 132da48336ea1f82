/*
 * Periodically syncs the default animated sticker packs for the active language with the server.
 * The interval comes from the config data store. onUpdate fetches the packs and, on success,
 * rewrites the local pack metadata. Packs missing from the response are deleted first. Every
 * returned pack is then reinserted with fresh timestamps, keeping its earlier visit and
 * user-deletion state. A failed fetch result registers a failure instead.
 */
package com.quadarix.bobblesdk.animated_stickers.utils

import com.bumptech.glide.Glide
import com.quadarix.bobblesdk.animated_stickers.data.datastore.AnimatedStickerConfig
import com.quadarix.bobblesdk.animated_stickers.data.datastore.DefaultIntervalLambda
import com.quadarix.bobblesdk.animated_stickers.data.datastore.IntervalFlow
import com.quadarix.bobblesdk.animated_stickers.data.model.api.ApiAnimatedStickerPack
import com.quadarix.bobblesdk.animated_stickers.data.model.db.AnimatedStickerPackModel
import com.quadarix.bobblesdk.animated_stickers.data.source.AnimatedStickersApiSource
import com.quadarix.bobblesdk.animated_stickers.room.AnimatedStickerDB
import com.quadarix.bobblesdk.animated_stickers.sdk.AnimatedStickersSDK
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.interfaces.PeriodicUpdater
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

object AutoDownloadAnimatedContentUpdater : PeriodicUpdater() {

    override suspend fun getTimeIntervalInMillis(): Long {
        val dataFlow = AnimatedStickerConfig
            .getDataStore(AnimatedStickersSDK.applicationContext)
            .data
        // Errors while reading the data store go to DefaultIntervalLambda, which gets the flow
        // collector and the throwable. The first value that reaches first() becomes the interval.
        return IntervalFlow(dataFlow).catch { DefaultIntervalLambda()(this, it) }.first()
    }

    override fun getId(): String {
        return "auto_download_sticker_packs"
    }

    override suspend fun onUpdate() {
        val activeLanguageLocale = BobbleCoreSDK.crossAppInterface.activeLanguageLocale
        // Exceptions thrown by the fetch or by parsing are swallowed here, and in that case
        // neither registerSuccess nor registerFailure runs.
        runCatching {
            val result = AnimatedStickersApiSource.getDefaultAnimatedStickerPacks(activeLanguageLocale)
            if (result.isSuccess) {
                parseServerResponse(result.getOrThrow().gifPacks)
                registerSuccess()
            }
            // A Result is either success or failure, so exactly one of the two register calls runs
            // when no exception escapes.
            if (result.exceptionOrNull() != null) {
                registerFailure()
            }
        }
    }

    private suspend fun parseServerResponse(response: List<ApiAnimatedStickerPack>) {
        val stickerPacks = AnimatedStickerDB.DatabaseProvider.getInstance().getStickerMetaDao().getAll()
        val packsToBeDeleted: MutableList<AnimatedStickerPackModel> = ArrayList()
        for (pack in stickerPacks) {
            // A pack with null ids is compared as 0, so it is deleted unless the server returns a
            // pack with id 0.
            val found = response.any { it.id == (pack.ids ?: 0) }
            if (!found) {
                packsToBeDeleted.add(pack)
            }
        }
        // This deletion sits outside the try below, so an error here propagates to onUpdate's
        // runCatching and skips registerSuccess.
        AnimatedStickerDB.DatabaseProvider.getInstance().getStickerMetaDao().delete(packsToBeDeleted)
        var timestamp = System.currentTimeMillis()
        try {
            val animatedStickerPacks: MutableList<AnimatedStickerPackModel> = ArrayList()
            for (stickerPack in response) {
                // Preloads each pack's png icon into Glide's cache before the metadata is stored.
                Glide.with(AnimatedStickersSDK.applicationContext)
                        .load(stickerPack.icon?.png?.url)
                        .preload()
                val model = AnimatedStickerPackModel(
                        stickerPack,
                        true
                )
                // The counter increases by one per pack, preserving server order: three packs
                // synced at time T get T, T+1 and T+2.
                model.timestamp = timestamp++
                val existingStickerPack = stickerPacks.find { (it.ids ?: 0) == stickerPack.id }
                // Copying visit and deletion state means a re-sync does not reset packs the user
                // visited or removed.
                if (existingStickerPack != null) {
                    model.timeStampVisited = existingStickerPack.timeStampVisited
                    model.isVisited = existingStickerPack.isVisited
                    model.isDeletedByUser = existingStickerPack.isDeletedByUser
                }
                animatedStickerPacks.add(model)
            }
            // All packs are inserted in one call after the loop. Any exception in the loop or the
            // insert is printed and swallowed, so nothing new is stored, yet onUpdate still
            // registers success.
            AnimatedStickerDB.DatabaseProvider.getInstance().getStickerMetaDao().insert(animatedStickerPacks)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
