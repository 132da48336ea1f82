package oo

import api.ChatApi
import app.datasource.MessageBuffer
import java.io.File

/**
 * Reaches the chat data source (ChatApi) through repository.api, which callers cast to ChatApi.
 */
class UploadImgInteractor(val repository: MessageBuffer) {
    /** Uploads the file to the upload URL key; true when the upload succeeded, null without a response. */
    suspend operator fun invoke(file: File, key: String): Boolean? =
        (repository.api as ChatApi).uploadFile(file, key) as Boolean?
}
