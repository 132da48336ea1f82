/*
 * Suspending handler for freshly picked media: it compresses the first picked file and stores it
 * in the view model's pickedFile. It then records the file's extension on the activity and
 * launches a job that generates a media URL. When that extension is "jpeg", it also marks the
 * message type as IMAGE.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.webkit.MimeTypeMap
import app.dashboard.coroutines.GenerateMediaUrl
import app.util2.ImageLoaderUtils
import com.pelbezo.core.model.ChatMessageModel
import com.pelbezo.presentation.base.launch
import kotlinx.coroutines.CoroutineScope
import pl.aprilapps.easyphotopicker.MediaFile
import app.util2.compressFile
import java.io.File

class MediaPickHandler(
    private val activity: ChatActivity,
    private val pickedFiles: Array<MediaFile>
) : suspend (CoroutineScope) -> Unit {
    public final override suspend fun invoke(scope: CoroutineScope) {
        // Only index 0 is read, so an empty array throws here.
        activity.viewModel.pickedFile.value = compressFile(File(pickedFiles[0].file.absolutePath), activity)
        val absolutePath = activity.viewModel.pickedFile.value!!.absolutePath
        activity.mediaUrl = ImageLoaderUtils.getFileExtension(absolutePath ?: "")
        val viewModel = activity.viewModel
        // The mime type comes from the path's extension through MimeTypeMap; an unrecognised or
        // missing extension yields an empty string.
        launch(viewModel) { GenerateMediaUrl(
            chatRoomVm = viewModel,
            fileName = activity.mediaUrl,
            mimeType = MimeTypeMap.getFileExtensionFromUrl(absolutePath)
                ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }.orEmpty(),
            fileSize = "chat")() }
        // Exact, case-sensitive match, so "jpg" or "JPEG" leaves the message type unchanged.
        if (activity.mediaUrl == "jpeg") {
            activity.viewModel.messageTypeEvent.value = ChatMessageModel.MessageData.MessageType.IMAGE
        }
    }
}
