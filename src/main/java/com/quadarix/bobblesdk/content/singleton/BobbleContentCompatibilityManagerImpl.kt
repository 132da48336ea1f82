/*
 * Copies a recent sticker's image from a content URI into a file named by its sticker id, inside
 * the "recent" directory under the SDK root, then records it in the Room content DAO; sticker
 * packs go straight into the cache DAO. Both methods block the calling thread with runBlocking
 * until the database insert finishes, so callers wait on disk and database work.
 */
package com.quadarix.bobblesdk.content.singleton

import android.net.Uri
import com.quadarix.bobblesdk.content.model.db.ContentEventParams
import com.quadarix.bobblesdk.content.model.db.RecentStickersModel
import com.quadarix.bobblesdk.content.model.db.StickerPackModel
import com.quadarix.bobblesdk.content.room.ContentRoomDB
import com.quadarix.bobblesdk.content.sdk.BobbleStaticContentSDK
import com.quadarix.bobblesdk.content_core.interfaces.content.BobbleContentCompatibilityManager
import com.quadarix.bobblesdk.core.utils.FileUtil
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.runBlocking

object BobbleContentCompatibilityManagerImpl : BobbleContentCompatibilityManager {

    @Throws(FileNotFoundException::class, InterruptedException::class)
    override fun addRecentSticker(
        stickerId: Int,
        stickerUri: Uri,
        packId: String,
        packName: String,
        keyword: String,
        category: String,
        position: Int?,
        isPremium: Boolean,
        text: String,
        extra: String
    ) {
        val inputStream: InputStream? =
            BobbleStaticContentSDK.applicationContext.contentResolver.openInputStream(stickerUri)
        val imagePath = FileUtil.join(
            FileUtil.createDirAndGetPath(BobbleStaticContentSDK.rootDir, "recent"),
            stickerId
        )
        // If the output file cannot be opened, the input stream that is already open is closed
        // before the exception is rethrown.
        val outputStream = try {
            FileOutputStream(imagePath)
        } catch (e: Exception) {
            inputStream?.close()
            throw e
        }
        // requireNotNull throws IllegalArgumentException when the resolver returned no stream, and
        // the recent row is inserted only when the copy reports success.
        if (FileUtil.copy(requireNotNull(inputStream), outputStream)) {
            runBlocking {
                val entityDao = ContentRoomDB.InstanceProvider.getInstance().getContentDao()
                // Arguments map onto fields by position and by name: isPremium is stored as
                // isTranslated, text as translationLocale and extra as otfText.
                val recentsStickerParams = ContentEventParams(
                    packId,
                    packName,
                    keyword,
                    category,
                    position,
                    isTranslated = isPremium,
                    translationLocale = text,
                    otfText = extra
                )
                // For example, stickerId 42 gives the order id "migrated_42".
                val orderId: String = "migrated_$stickerId"
                val recentsStickerModel =
                    RecentStickersModel(stickerId, imagePath, recentsStickerParams, orderId)
                entityDao.insert(recentsStickerModel)
            }
        }
    }

    override fun addStickerPack(
        id: Int,
        name: String,
        url: String,
        icon: String,
        description: String,
        isActive: Boolean,
        isDefault: Boolean,
        createdAt: Long,
        updatedAt: Long
    ) {
        // An inactive pack is stored with isDeletedByUser true, and updatedAt becomes its
        // timestamp.
        val stickerPack = StickerPackModel(id, icon, name, description, url, isDefault, timestamp = updatedAt, isDeletedByUser = !isActive)
        runBlocking { ContentRoomDB.InstanceProvider.getInstance().getCacheDao().insertStickerPack(stickerPack) }
    }
}
