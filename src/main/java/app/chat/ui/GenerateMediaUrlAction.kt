/*
 * Uploads an image for a chat message and only then sends the message over the socket. It first
 * asks the media-URL interactor for an upload URL and a server filename. It then launches
 * ImageUploadCoroutine with that URL, and that class's completion callback writes the server
 * filename into the payload and emits send-message.
 */
package app.chat.ui

import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel
import org.json.JSONObject
import java.io.File

class GenerateMediaUrlAction(
    private val viewModel: ConversationViewModel,
    private val fileName: String,
    private val file: File,
    private val payload: JSONObject
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        viewModel.apiCall {
            val response = viewModel.interactor.generateMediaUrlInteractor.invoke(
                fileName,
                "image/png",
                "chat"
            )
            response?.data?.let { data ->
                val uploadUrl = data.url
                val filePath = data.filename
                // With no URL, nothing is uploaded and the payload is never emitted.
                uploadUrl?.let {
                    viewModel.launch {
                        ImageUploadCoroutine(
                            viewModel,
                            key = it,
                            file = file
                        ) {
                            payload.remove("message_file_path")
                            // The server filename, not the local fileName, goes into the message,
                            // and a null filename leaves the key absent, since JSONObject.put
                            // removes a key given null.
                            payload.put("message_file_path", filePath)
                            viewModel.socket.emit(
                                "send-message",
                                payload
                            )
                        }.upload()
                    }
                }
            }
        }
    }
}
