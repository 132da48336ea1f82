package oo

import api.ChatApi
import app.datasource.MessageBuffer
import com.pelbezo.core.model.GenerateMediaURLModel

/**
 * Reaches the chat data source (ChatApi) through repository.api, which callers cast to ChatApi.
 */
class GenerateMediaUrlInteractor(val repository: MessageBuffer) {
    /** Asks for an upload URL for a file of the given MIME type under path. */
    suspend operator fun invoke(fileName: String, mimeType: String, path: String): GenerateMediaURLModel =
        (repository.api as ChatApi).generateMediaUrl(fileName, mimeType, path)
}
