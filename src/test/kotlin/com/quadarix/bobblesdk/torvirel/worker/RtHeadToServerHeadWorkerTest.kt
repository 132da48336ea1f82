/*
 * Runs RtHeadToServerHeadWorker directly through TestWorkerBuilder on a stored male head that has
 * a raw photo and one type-1 entry. That head is also the male default and the last selected head.
 * OneFaceDetector lets face detection find a face in the flat-coloured photos. After the run, the
 * old row is gone and both preferences point at one new head id. A second run on that new id must
 * fail.
 */
package com.quadarix.bobblesdk.torvirel.worker

import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.testing.TestWorkerBuilder
import androidx.work.workDataOf
import com.pelbezo.App
import com.quadarix.bobblesdk.core.enums.Gender
import com.quadarix.bobblesdk.torvirel.api.OneFaceDetector
import com.quadarix.bobblesdk.torvirel.database.HeadDB
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel
import com.quadarix.bobblesdk.torvirel.model.db.HeadCharacter
import com.quadarix.bobblesdk.torvirel.model.db.HeadData
import com.quadarix.bobblesdk.torvirel.model.db.SyncStatus
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.Executors

/**
 * An old RT head (one head of a type below 1000, made on the device) is replaced by a head of the
 * server's default type made from its raw photo by the stand-in head server; the default and last
 * selected head follow it, and a head that has its server head is not converted again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [OneFaceDetector::class])
class RtHeadToServerHeadWorkerTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val dao get() = HeadDB.getInstance().getHeadCharacterDao()

    /**
     * startWork().get() blocks the test thread until the worker returns its Result, with "head_id"
     * as its only input.
     */
    private fun convert(id: Long): Result = TestWorkerBuilder<RtHeadToServerHeadWorker>(app, Executors.newSingleThreadExecutor(),
        workDataOf("head_id" to id)).build().startWork().get()

    private fun png(name: String) = File(app.cacheDir, name).apply {
        // 224 × 224, so OneFaceDetector puts the face at (112, 112) with an eye distance of 40.
        val bitmap = Bitmap.createBitmap(224, 224, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(224, 172, 105)) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun anRtHeadBecomesAServerHeadOnce() {
        val id = dao.saveCombinedHead(CombinedHeadModel(HeadCharacter(png("raw.png").path).apply { gender = "male" },
            listOf(HeadData("rt1", "", png("rt.png").path, 224, 224, 1))))
        HeadPreferences.saveDefaultHeadId(Gender.MALE, id)
        HeadPreferences.saveLastSelectedHead(id)

        assertEquals(Result.success(), convert(id))
        // The new id comes from the default preference, and the next line checks that the last
        // selected head moved to the same id.
        val newId = HeadPreferences.getDefaultHeadId(Gender.MALE)
        assertEquals(newId, HeadPreferences.getLastSelectedHead())
        assertNull(dao.getCombinedHeadById(id))
        val server = dao.getCombinedHeadById(newId)!!
        // NOT_SYNCED because the new head has not been uploaded yet. hasServerHead is true, and
        // the run on this head below returns failure.
        assertEquals(listOf(true, SyncStatus.NOT_SYNCED, "male"), server.headCharacter.run { listOf(hasServerHead, syncStatus, gender) })
        assertEquals(HeadPreferences.getDefaultHeadType(), server.headData.single().bobbleType)

        assertEquals(Result.failure(), convert(newId))
    }
}
