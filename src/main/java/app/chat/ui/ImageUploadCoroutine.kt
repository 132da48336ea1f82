/*
 * Uploads the file under the given key through the view model's upload interactor inside apiCall.
 * It calls onComplete only when the result is exactly true, so false or null skip it.
 */
package app.chat.ui

import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel
import java.io.File

class ImageUploadCoroutine(
    private val viewModel: ConversationViewModel,
    private val key: String,
    private val file: File,
    private val onComplete:()->Unit
) {
    suspend fun upload() {
        viewModel.apiCall {
            val response = viewModel.interactor.uploadImgInteractor.invoke(file, key)
            if (response == true) {
                onComplete()
            }
        }
    }
}
