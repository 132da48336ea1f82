/*
 * Compresses the file at path obj and stores the result in the fragment viewModel's avatarFile;
 * update suspends, so call it from a coroutine.
 */
package app.entry

import app.util2.compressFile
import com.pelbezo.presentation.entrymodule.view.fragment.SelectPhotoFragment
import java.io.File

class ProfilePhotoUpdater(private val obj: String, private val result: SelectPhotoFragment) {
    suspend fun update() {
        val compressFile = compressFile(File(obj), this.result.requireContext())
        this.result.viewModel.avatarFile.value = compressFile
    }
}
