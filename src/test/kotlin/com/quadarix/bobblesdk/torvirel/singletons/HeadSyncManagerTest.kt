/*
 * Runs one head through the whole sync cycle against the server in a single test: store it, sync,
 * drop local heads by resetting the login, sync again, then delete and repeat. Each step relies on
 * what the one before left behind: the upload's server id and share URL, and the restored head's
 * new local id used for the deletion. The dao and heads getters query the database again on every
 * read, so each check sees the current rows.
 */
package com.quadarix.bobblesdk.torvirel.singletons

import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.pelbezo.App
import com.quadarix.bobblesdk.core.model.HeadSource
import com.quadarix.bobblesdk.torvirel.database.HeadDB
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel
import com.quadarix.bobblesdk.torvirel.model.db.HeadCharacter
import com.quadarix.bobblesdk.torvirel.model.db.HeadData
import com.quadarix.bobblesdk.torvirel.model.db.SyncStatus
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK
import com.quadarix.bobblesdk.torvirel.worker.HeadSyncDeleteWorker
import headmanager.HeadManagerSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import prefs.PrefsHolder
import java.io.File

/**
 * The head sync with the stand-in head server, run by WorkManager as HeadSyncManager enqueues it:
 * an unsynced head is uploaded and marked SYNCED; after a logout dropped the heads, the next sync
 * brings them back (images downloaded); a deleted head is deleted on the server too.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HeadSyncManagerTest {
    private val dao get() = HeadDB.getInstance().getHeadCharacterDao()
    /**
     * Each call reruns the query, which the polling loop below depends on.
     */
    private val heads get() = dao.getHeadsBySource(HeadSource.UNKNOWN)

    /**
     * The reset empties the head table without blocking, so this waits for it before syncing
     * again.
     */
    private fun logOutAndIn() {
        BobbleHeadSDK.resetLoginCredentials()
        val deadline = System.currentTimeMillis() + 30_000
        // Polls every 20 ms for up to 30 s. On timeout it still syncs, so leftover heads show up
        // as failed checks below.
        while (heads.isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        BobbleHeadSDK.headSyncManager.sync()
    }

    @Test
    fun headsReachTheServerComeBackAfterALogoutAndLeaveItWhenDeleted() {
        val app = ApplicationProvider.getApplicationContext<App>()
        PrefsHolder.editor.putString("userId", "sdk-user-7").commit()
        val image = File(app.cacheDir, "head.png").apply {
            // A 40 × 50 PNG, matching the width 40 and height 50 that are checked after the
            // restore.
            outputStream().use { Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val type = HeadPreferences.getDefaultHeadType()
        val id = dao.saveCombinedHead(CombinedHeadModel(HeadCharacter(null).apply { gender = "male"; relation = "None" },
            listOf(HeadData("h1", "", image.path, 50, 40, type))))

        // The status is read as soon as sync() returns, so the upload must have finished within
        // the call.
        BobbleHeadSDK.headSyncManager.sync()
        // Kept so the restored head's serverId and shareUrl can be compared with what the upload
        // assigned.
        val uploaded = dao.getCombinedHeadById(id)!!.headCharacter
        assertEquals(SyncStatus.SYNCED, uploaded.syncStatus)

        logOutAndIn()
        // single() fails if the restore brought back no head or more than one.
        val back = heads.single()
        assertEquals(listOf(uploaded.serverId, uploaded.shareUrl, "male", SyncStatus.SYNCED),
            back.headCharacter.run { listOf(serverId, shareUrl, gender, syncStatus) })
        val head = dao.getCombinedHeadById(back.headCharacter.id)!!.headData.single()
        assertEquals(listOf(type, 40, 50), listOf(head.bobbleType, head.width, head.height))
        // The row's path must name a real file, showing the image was downloaded and not only the
        // row written.
        assertTrue(File(head.headPath).exists())

        HeadManagerSingleton.delete(back.headCharacter.id)
        // Exactly one delete job must be queued under the worker's class-name tag.
        val deletion = WorkManager.getInstance(app).getWorkInfosByTag(HeadSyncDeleteWorker::class.java.name).get().single()
        // The delete job waits on its constraints, so the test driver marks them met before the
        // next sync.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(deletion.id)
        logOutAndIn()
        // Nothing comes back, so the server no longer holds the head.
        assertEquals(0, heads.size)
    }
}
