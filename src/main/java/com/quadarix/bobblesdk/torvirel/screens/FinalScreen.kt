/*
 * Shows the finished head on the last creation step, then moves on after a short delay. onStart
 * inflates the layout once, loads the created head into the preview, starts the delayed routing
 * and fires the pending head upload. onStop cancels any pending routing, resets the pending model
 * and clears the face edit and capture folders in the background. Every activity call casts the
 * listener to TorviRelActivity, so another listener type would throw.
 */
package com.quadarix.bobblesdk.torvirel.screens

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.pelbezo.R
import com.quadarix.bobblesdk.torvirel.activity.TorviRelActivity
import com.quadarix.bobblesdk.torvirel.custom.TorviRelView
import com.quadarix.bobblesdk.torvirel.databinding.ScreenFinalBinding
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK
import com.quadarix.bobblesdk.torvirel.utils.FaceEditsDeleteTask
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FinalScreen(
    private val context: AppCompatActivity,
    private val torviRelView: TorviRelView,
    private val listener: ScreenListener,
    fromKeyboard: Boolean
) : HeadScreen(context, torviRelView, listener, fromKeyboard) {

    private lateinit var binding: ScreenFinalBinding
    override fun getScreenName() = "head_creation_completion_screen"

    override fun getListener(): ScreenListener {
        return listener
    }

    override fun getView(): View {
        return binding.root
    }

    /**
     * Main.immediate runs launched code at once when already on the main thread. The scope itself
     * is never cancelled, so it can be reused after onStop.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    override fun onStart() {
        // Inflates only on the first start; later starts reuse the same binding.
        if (!this::binding.isInitialized) {
            binding = ScreenFinalBinding.bind(
                context.layoutInflater.inflate(R.layout.screen_final, null, false)
            )
        }
        torviRelView.setTitleText(R.string.screen_title_final)
        torviRelView.hideLoading()
        (listener as TorviRelActivity).viewModel.headResponse?.let {
            torviRelView.loadPreviewImage(Uri.fromFile(it.localHeadPath), ImageView.ScaleType.CENTER_INSIDE)
        }
        torviRelView.setProgress(100)
        torviRelView.hideBackButton()
        torviRelView.showCameraPreview()
        // Moves on after 2000 ms; onStop cancels this scope's running children.
        scope.launch {
            delay(2000)
            (listener as TorviRelActivity).routeToNextScreen()
        }
        (listener as TorviRelActivity).getPendingHeadModel().createUploadCompletable()
            .observeOn(BobbleHeadSDK.scheduler)
            .subscribe({}, { it.printStackTrace() })
    }

    override fun onStop() {
        scope.coroutineContext.cancelChildren()
        (listener as TorviRelActivity).resetPendingModel()
        val rootDir = BobbleHeadSDK.rootDir
        val faceEditsDir = rootDir + File.separator + "face_edits"
        val faceCapturesDir = rootDir + File.separator + "face_captures"
        // Both deletions run on the IO pool without waiting for each other or reporting results.
        Completable.fromCallable(FaceEditsDeleteTask(faceEditsDir))
            .subscribeOn(Schedulers.io())
            .subscribe()
        Completable.fromCallable(FaceEditsDeleteTask(faceCapturesDir))
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
