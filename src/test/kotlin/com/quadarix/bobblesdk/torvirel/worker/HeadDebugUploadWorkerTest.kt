package com.quadarix.bobblesdk.torvirel.worker

import android.graphics.Bitmap
import android.media.FaceDetector
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.pelbezo.App
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.torvirel.api.ServerHeadCreator
import com.quadarix.bobblesdk.torvirel.exceptions.FaceNotDetectedException
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/**
 * A photo in which the device finds no face is kept and sent to the stand-in head server for
 * debugging when the SDK's user config asks for it (HeadDebugUploadWorker, as head creation enqueues
 * it); once sent, the device drops it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [NoFaceDetector::class])
class HeadDebugUploadWorkerTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun aPhotoWithoutAFaceIsSentForDebuggingWhenTheConfigAsks() {
        BobbleCoreSDK.handleUserConfig(JSONObject("""{"bobblificationDebugSettings": {"enabledV4HeadLogging": true}}"""))
        val photo = File(app.cacheDir, "noface.png").apply {
            outputStream().use { Bitmap.createBitmap(224, 224, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val failure = runCatching { ServerHeadCreator.createHead(photo).subscribeOn(Schedulers.io()).blockingGet() }
        assertTrue(failure.exceptionOrNull()?.cause is FaceNotDetectedException) // blockingGet wraps the checked exception

        val kept = File(BobbleHeadSDK.rootDir, "debug/failed_images")
        assertEquals(1, kept.list()!!.size)
        val work = WorkManager.getInstance(app).getWorkInfosByTag(HeadDebugUploadWorker::class.java.name).get().single()
        assertEquals(WorkInfo.State.SUCCEEDED, runWithNetwork(app, work.id))
        assertEquals(0, kept.list()!!.size)
    }
}

/** The device's face detector finding no face in the photo. */
@Implements(FaceDetector::class)
class NoFaceDetector {
    @Implementation
    fun findFaces(bitmap: Bitmap, faces: Array<FaceDetector.Face?>): Int = 0
}
