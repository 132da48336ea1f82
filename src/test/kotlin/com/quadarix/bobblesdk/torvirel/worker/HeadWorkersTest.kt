package com.quadarix.bobblesdk.torvirel.worker

import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.pelbezo.App
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.torvirel.api.OneFaceDetector
import com.quadarix.bobblesdk.torvirel.database.HeadDB
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel
import com.quadarix.bobblesdk.torvirel.model.db.HeadCharacter
import com.quadarix.bobblesdk.torvirel.model.db.HeadData
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.concurrent.thread

/**
 * Head workers against the stand-in head server: a new default head type in the SDK's user config
 * adds that variant of the user's head (HeadVariantWorker, as the SDK enqueues it); the new head's
 * metadata reaches the server, and a head the server never made is refused (HeadMetaDataWorker, which
 * has no enqueuer in the sources).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [OneFaceDetector::class])
class HeadWorkersTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val dao get() = HeadDB.getInstance().getHeadCharacterDao()

    private fun png(name: String) = File(app.cacheDir, name).apply {
        val bitmap = Bitmap.createBitmap(224, 224, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(224, 172, 105)) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun aNewDefaultHeadTypeAddsThatVariantOfTheSelectedHeadWhoseMetadataReachesTheServer() {
        val type = HeadPreferences.getDefaultHeadType()
        val id = dao.saveCombinedHead(CombinedHeadModel(HeadCharacter(png("raw.png").path).apply { gender = "male" },
            listOf(HeadData("s1", "", png("head.png").path, 224, 224, type))))
        HeadPreferences.saveLastSelectedHead(id)

        BobbleCoreSDK.handleUserConfig(JSONObject().put("defaultServerHeadType", type + 1))
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("${id}_${type + 1}").get().single()
        assertEquals(WorkInfo.State.SUCCEEDED, runWithNetwork(app, work.id))
        val variant = dao.getCombinedHeadById(id)!!.headData.single { it.bobbleType == type + 1 }

        fun sendMetadata(headId: String) = TestWorkerBuilder<HeadMetaDataWorker>(app, Executors.newSingleThreadExecutor(),
            workDataOf("headId" to headId, "gender" to "male", "minAge" to "25", "maxAge" to "35", "relationship" to "None"))
            .build().startWork().get()
        assertEquals(Result.success(), sendMetadata(variant.serverId))
        assertEquals(Result.failure(), sendMetadata("not-made-here"))
    }
}

/**
 * Meets the network constraint of enqueued work off the main thread (the head workers load images with
 * Glide's blocking get, which the main thread may not call) and waits for the work to end.
 */
fun runWithNetwork(app: App, id: UUID): WorkInfo.State {
    thread { WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(id) }.join()
    val state = { WorkManager.getInstance(app).getWorkInfoById(id).get()!!.state }
    val deadline = System.currentTimeMillis() + 30_000
    while (!state().isFinished && System.currentTimeMillis() < deadline) Thread.sleep(20)
    return state()
}
