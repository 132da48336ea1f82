/*
 * Resolves the path of the "sharing" directory under the SDK root through FileUtil, running that
 * file-system work on the IO dispatcher so callers suspend rather than block.
 */
package com.quadarix.bobblesdk.content.stickerCreator

import com.quadarix.bobblesdk.content.sdk.BobbleStaticContentSDK
import com.quadarix.bobblesdk.core.utils.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object StickerFileManager {

    suspend fun getShareStickerPath(): String = withContext(Dispatchers.IO) {
        val dir = FileUtil.createDirAndGetPath(BobbleStaticContentSDK.rootDir, "sharing")
        dir
    }
}
