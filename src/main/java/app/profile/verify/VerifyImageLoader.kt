/*
 * Shows the activity's chosen image in the card's endImage view. The file is first compressed with
 * Compressor on the IO dispatcher, so file work stays off the caller's thread. Nothing happens
 * when imageUrl is null.
 */
package app.profile.verify

import android.net.Uri
import app.databinding.PriceCardBinding
import id.zelory.compressor.Compressor
import com.pelbezo.presentation.profile.view.verify.GetVerifyAct
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VerifyImageLoader(
    private val activity: GetVerifyAct,
    private val holder: PriceCardBinding,
) {

    suspend fun load(){
        activity.imageUrl?.let {
            val file = File(it)
            if (file.absolutePath.isNotEmpty()) {
                val mFile = withContext(Dispatchers.IO) {
                    Compressor.compress(
                        activity,
                        file
                    )
                }
                holder.endImage.setImageURI(Uri.fromFile(mFile))
            }
        }
    }
}
