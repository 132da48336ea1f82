/*
 * Checks both DAOs of the animated-sticker Room database against a real database on Robolectric.
 * The pack DAO is tested for ordering, visited and unexplored counts, rows kept after deletion,
 * and counts of updated packs. The recent DAO is tested for newest-first ordering, replacement of
 * a re-shared GIF, and deletion. The context is set on AnimatedStickersSDK before the database is
 * opened.
 */
package com.quadarix.bobblesdk.animated_stickers.room

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quadarix.bobblesdk.animated_stickers.data.model.db.AnimatedStickerDbModel
import com.quadarix.bobblesdk.animated_stickers.data.model.db.AnimatedStickerPackModel
import com.quadarix.bobblesdk.animated_stickers.sdk.AnimatedStickersSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The animated-sticker module's Room database ("animated-sticker"): GIF packs and recent GIFs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnimatedStickerDBTest {

    /**
     * Only the id, icon, name and timestamp vary; every other argument is the same for each pack.
     */
    private fun pack(id: Int, name: String, timestamp: Long) = AnimatedStickerPackModel(
        id, "icon-$id", name, null, null, true, false, 0L, timestamp, false, false, true, false, null)

    @Test
    fun packsAndRecentGifsAreStoredAndReturned() = runBlocking(Dispatchers.IO) {
        AnimatedStickersSDK.applicationContext = ApplicationProvider.getApplicationContext<Application>()
        val db = AnimatedStickerDB.getInstance()
        val packs = db.getStickerMetaDao()
        // Inserted as 2 then 1 but read back as Hello (1) then Dance (2), so getStickerPacks sorts
        // rather than keeping insertion order.
        packs.insert(listOf(pack(2, "Dance", 2000), pack(1, "Hello", 1000)))

        assertEquals(listOf("Hello", "Dance"), packs.getStickerPacks().map { it.name })
        // Both new packs count as unexplored; after setVisited(2) and deleting pack 1, the count
        // falls to 0.
        assertEquals(2, packs.getUnexploredPackCount())
        packs.setVisited(2)
        packs.deletePack(1)
        val left = packs.getStickerPacks()
        assertEquals(listOf(2), left.map { it.ids })
        assertTrue(left[0].isVisited)
        assertEquals(0, packs.getUnexploredPackCount())
        // a pack the user deleted keeps its row
        assertTrue(packs.isPackStored(1))
        // Pack 2 has timestamp 2000, so with 1500 it counts as updated (1) and with 2500 it does
        // not (0).
        assertEquals(1, packs.countUpdatedPacks(2, 1500))
        assertEquals(0, packs.countUpdatedPacks(2, 2500))

        val recents = db.getStickerDao()
        val first = AnimatedStickerDbModel(5, "en", null, null, "p5", "w5", "key-5", 2).apply { timestamp = 1000 }
        val second = AnimatedStickerDbModel(6, "en", 9L, "hi", "p6", "w6", "key-6", 2).apply { timestamp = 2000 }
        recents.insert(first)
        recents.insert(second)
        val stored = recents.getRecentStickers().first()
        // Newest first: 6 (timestamp 2000) comes before 5 (1000).
        assertEquals(listOf(6, 5), stored.map { it.contentId })
        assertEquals(9L, stored[0].headId)
        assertEquals("hi", stored[0].textToUse)
        assertEquals(2, recents.getCount())
        // sharing the same GIF again replaces its row instead of adding one
        recents.insert(AnimatedStickerDbModel(5, "en", null, null, "p5", "w5", "key-5", 2).apply { timestamp = 3000 })
        // The count stays 2 and 5 moves to the front, so the replacing row carries the new
        // timestamp 3000.
        assertEquals(2, recents.getCount())
        assertEquals(listOf(5, 6), recents.getRecentStickers().first().map { it.contentId })

        // Deletes the current first row, content 5, leaving only key-6.
        recents.deleteSticker(recents.getRecentStickers().first()[0])
        assertEquals(listOf("key-6"), recents.getRecentStickers().first().map { it.stickerCacheKey })
    }
}
