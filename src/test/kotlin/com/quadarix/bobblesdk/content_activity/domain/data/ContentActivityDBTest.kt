/*
 * Drives the content-activity DAO through a queued event's life: four rows go in, the two realtime
 * ones are moved to the batch queue as after a failed upload, and a further failed try plus
 * pruning leaves only those two.
 */
package com.quadarix.bobblesdk.content_activity.domain.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quadarix.bobblesdk.content_activity.domain.model.ContentEvent
import com.quadarix.bobblesdk.content_activity.domain.model.DumpEntry
import com.quadarix.bobblesdk.content_activity.domain.model.FetchMode
import com.quadarix.bobblesdk.content_activity.domain.model.RetryHistory
import com.quadarix.bobblesdk.content_activity.sdk.ContentActivitySDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The content-usage event buffer ("content-activity"): queued events, retries and pruning. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentActivityDBTest {

    /**
     * A null retries gives a row with no retry history; otherwise the same time stamps both the
     * retry history and the event.
     */
    private fun entry(name: String, mode: FetchMode, retries: Int? = null, at: Long = System.currentTimeMillis()) =
        DumpEntry(mode, retries?.let { RetryHistory(it, at) }, ContentEvent(name, "{}", at))

    @Test
    fun failedRealtimeEventsMoveToTheBatchQueueAndStaleOnesArePruned() = runBlocking(Dispatchers.IO) {
        ContentActivitySDK.appContext = ApplicationProvider.getApplicationContext<Application>()
        val dao = ContentActivityDB.DatabaseHolder.instance.getContentActivityDao()
        // 950,400,000 ms, one day past the 10-day age that pruning removes.
        val elevenDaysAgo = System.currentTimeMillis() - 11 * 24 * 3600 * 1000L
        dao.insertDumpEntries(listOf(
            entry("shared", FetchMode.REALTIME), entry("viewed", FetchMode.REALTIME),
            entry("tired", FetchMode.BATCH, retries = 4), entry("old", FetchMode.BATCH, at = elevenDaysAgo)))
        assertEquals(2, dao.countByType(FetchMode.REALTIME, 5))

        // as RealtimeEventLogger does when an upload fails
        val realtime = dao.getIdsByType(FetchMode.REALTIME)
        assertEquals(setOf("shared", "viewed"), realtime.map { it.events.eventName }.toSet())
        val ids = ArrayList(realtime.map { it.localId })
        dao.updateEventTypes(ids, FetchMode.REALTIME, FetchMode.BATCH)
        // The rows outlive this call: the checks below find them as batch rows whose retry count
        // reads 1.
        dao.deleteByIds(ids)
        assertEquals(0, dao.countByType(FetchMode.REALTIME, 5))
        assertEquals(4, dao.countByType(FetchMode.BATCH, 5))
        // retryHistory was null when this row was inserted, so the !! fails the test if the move
        // set none.
        assertEquals(1, dao.getIdsByType(FetchMode.BATCH).first { it.events.eventName == "shared" }.retryHistory!!.retryCount)

        // as BatchEventLogger does: another failed try, then rows at 5 retries or older than 10 days go
        val tired = ArrayList(dao.getIdsByType(FetchMode.BATCH).filter { it.events.eventName == "tired" }.map { it.localId })
        // After this call and deleteOld(5), the test expects tired (at 4 retries before this
        // further try) and the eleven-day-old row gone, leaving only shared and viewed.
        dao.deleteByIds(tired)
        dao.deleteOld(5)
        assertEquals(setOf("shared", "viewed"), dao.getIdsByType(FetchMode.BATCH).map { it.events.eventName }.toSet())
    }
}
