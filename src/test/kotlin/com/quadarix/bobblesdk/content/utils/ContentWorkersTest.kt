/*
 * Drives the SDK's workers end to end: public SDK calls enqueue work, the test driver releases it,
 * and a MockWebServer answers. Requests go to RestStandIn over a shared ServerState, except
 * /configs/ paths, which get plain bodies. setUp initialises WorkManager with a synchronous
 * executor before the SDK, so the SDK finds the test WorkManager already in place. Every request
 * path is recorded so tests can count fetches. run and runTagged release work and poll until it
 * finishes, for at most 30 seconds. goOnline is called only where a test needs the network; the
 * sync test calls it late to show work waiting while offline.
 */
package com.quadarix.bobblesdk.content.utils

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.sdk.ApiServer
import app.sdk.AppInterfaceImpl
import com.quadarix.bobblesdk.animated_stickers.room.AnimatedStickerDB
import com.quadarix.bobblesdk.animated_stickers.sdk.AnimatedStickersSDK
import com.quadarix.bobblesdk.content.room.ContentRoomDB
import com.quadarix.bobblesdk.content.sdk.BobbleStaticContentSDK
import com.quadarix.bobblesdk.content_activity.domain.data.ContentActivityDB
import com.quadarix.bobblesdk.content_activity.domain.model.ContentEvent
import com.quadarix.bobblesdk.content_activity.domain.model.DumpEntry
import com.quadarix.bobblesdk.content_activity.domain.model.FetchMode
import com.quadarix.bobblesdk.content_activity.sdk.ContentEventLogger
import com.quadarix.bobblesdk.content_core.sdk.ContentCoreSDK
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import com.quadarix.bobblesdk.core.utils.ConfigResourceDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import com.google.gson.JsonObject
import server.RestStandIn
import server.ServerState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The SDK's background work, enqueued by the SDK's own calls and run by WorkManager's test driver
 * against a local server: pack downloads, the content-event sync, the cache cleaning and the
 * download of config resources.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentWorkersTest {
    private val server = MockWebServer()
    /**
     * A CopyOnWriteArrayList because the server's dispatcher thread appends while the test thread
     * counts.
     */
    private val paths = CopyOnWriteArrayList<String>()
    private val context get() = ApplicationProvider.getApplicationContext<Application>()
    private val workManager get() = WorkManager.getInstance(context)

    /**
     * Holds the packs served and the content-activity logs received; tests read it back.
     */
    private val state = ServerState()

    @Before
    fun setUp() {
        // the stand-in content server holds packs 5 (stickers) and 9 (GIFs), not 6 and 8; config files come from their own host
        state.addPack("sticker", JsonObject().apply { addProperty("id", 5); addProperty("name", "Love") }, false)
        state.addPack("gif", JsonObject().apply { addProperty("id", 9); addProperty("name", "Dance") }, false)
        val standIn = RestStandIn(state)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // encodedPath drops the query string, so fetch counts match on the path alone.
                val path = request.requestUrl!!.encodedPath
                paths += path
                // A config request gets its own file name as the body, so /configs/a.json returns
                // "a.json", which the config test reads back from disk.
                return if (path.startsWith("/configs/")) MockResponse().setBody(path.substringAfterLast('/')) else standIn.dispatch(request)
            }
        }
        server.start()
        ApiServer.url = server.url("/").toString()
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        BobbleCoreSDK.initialise(context, BobbleCoreConfig(AppInterfaceImpl()))
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * Adds INTERNET to the active network so connectivity checks pass; nothing in a test undoes
     * it.
     */
    private fun goOnline() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun until(done: () -> Boolean) {
        // Polls every 20 ms for up to 30 s; on timeout it simply returns and the caller's
        // assertion reports the failure.
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    /** Meets the constraints of the work and waits until it has run; returns its end state. */
    private fun run(id: UUID, delayed: Boolean = false): WorkInfo.State {
        val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
        // setInitialDelayMet is for delayed work such as clean-cache; setAllConstraintsMet is for
        // work waiting on conditions such as the network.
        if (delayed) driver.setInitialDelayMet(id) else driver.setAllConstraintsMet(id)
        // The work may finish after the driver call returns, so its state is polled until it is
        // finished.
        until { workManager.getWorkInfoById(id).get()!!.state.isFinished }
        return workManager.getWorkInfoById(id).get()!!.state
    }

    /**
     * Runs only this tag's ENQUEUED work, one at a time, and returns their end states in order;
     * work already finished in an earlier round is skipped.
     */
    private fun runTagged(tag: String) = workManager.getWorkInfosByTag(tag).get()
        .filter { it.state == WorkInfo.State.ENQUEUED }.map { run(it.id) }

    @Test
    fun packDownloadsStoreWhatTheServerGivesPastAFailedPackAndSkipStoredPacks() = runBlocking(Dispatchers.IO) {
        goOnline()
        val stickerWorker = StickerPackDownloadWorker::class.java.name
        // The tag is the worker's class name, given here as a string.
        val gifWorker = "com.quadarix.bobblesdk.animated_stickers.singletons.AnimatedStickerPackDownloadWorker"

        // Asks for 6, which the server lacks, and 5, which it holds; the single SUCCEEDED below
        // shows both went into one work.
        BobbleStaticContentSDK.getContentManager().addStickerPackByIds(6, 5)
        AnimatedStickersSDK.getAnimatedStickerManager().addAnimatedStickerPackByIds(8, 9)
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), runTagged(stickerWorker))
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), runTagged(gifWorker))

        // Only 5 is stored; the missing pack 6 neither blocks 5 nor fails the work.
        assertEquals(listOf(5), ContentRoomDB.InstanceProvider.getInstance().getCacheDao().getAllStickerPacks().map { it.getId() })
        val gifPacks = AnimatedStickerDB.DatabaseProvider.getInstance().getStickerMetaDao()
        assertTrue(gifPacks.isPackStored(9))
        assertFalse(gifPacks.isPackStored(8))

        // asked again, stored packs are not fetched again
        BobbleStaticContentSDK.getContentManager().addStickerPackByIds(5)
        AnimatedStickersSDK.getAnimatedStickerManager().addAnimatedStickerPackByIds(9)
        runTagged(stickerWorker)
        runTagged(gifWorker)
        // Each pack path was fetched once over both rounds, so the second request skipped packs
        // already stored.
        assertEquals(1, paths.count { it == "/bobble/v1/stickerPacks/5" })
        assertEquals(1, paths.count { it == "/bobble/v1/gifPacks/9" })
    }

    @Test
    fun contentEventsLoggedOfflineAreUploadedByTheSyncWorkerOnceOnline() = runBlocking(Dispatchers.IO) {
        val dao = ContentActivityDB.DatabaseHolder.instance.getContentActivityDao()
        // Five batch entries written straight to the DAO, as if logged while offline.
        dao.insertDumpEntries((1..5).map { DumpEntry(FetchMode.BATCH, null, ContentEvent("shared-$it", "{}", System.currentTimeMillis())) })

        // as CynoZoContentSdk starts the logger: offline, the batch waits for the sync worker
        ContentEventLogger.start()
        // The unique sync work may appear after start returns, so the test polls for it.
        until { workManager.getWorkInfosForUniqueWork(FetchMode.BATCH.toString()).get().isNotEmpty() }
        val sync = workManager.getWorkInfosForUniqueWork(FetchMode.BATCH.toString()).get().single()
        // Nothing uploaded yet: the device is still offline and the work has not been released.
        assertEquals(0, paths.count { it == "/bobble/log/logs/contentActivity" })

        goOnline()
        assertEquals(WorkInfo.State.SUCCEEDED, run(sync.id))
        // One upload is recorded, and countByType then reads 0, so uploaded entries leave the
        // database.
        assertEquals(1, state.contentActivityLogs().size)
        assertEquals(0, dao.countByType(FetchMode.BATCH, 5))
    }

    @Test
    fun cleaningTheCacheWaitsItsDelayThenDeletesOnlyStaleSharedFiles() {
        val sharing = File(BobbleStaticContentSDK.rootDir, "sharing").apply { mkdirs() }
        // Modified 20 minutes ago, while new.png keeps the current time; whatever age cutoff the
        // cleaner uses must lie between the two.
        val stale = File(sharing, "old.png").apply { writeBytes(ByteArray(4)); setLastModified(System.currentTimeMillis() - 20 * 60_000) }
        val fresh = File(sharing, "new.png").apply { writeBytes(ByteArray(4)) }

        ContentCoreSDK.cleanCache()
        val clean = workManager.getWorkInfosForUniqueWork("clean-cache").get().single()
        // Still ENQUEUED with the stale file in place: the cleaning waits for its initial delay.
        assertEquals(WorkInfo.State.ENQUEUED, clean.state)
        assertTrue(stale.exists())

        assertEquals(WorkInfo.State.SUCCEEDED, run(clean.id, delayed = true))
        // Deletion may end after the work reports SUCCEEDED, so the file's removal is polled as
        // well.
        until { !stale.exists() }
        assertFalse(stale.exists())
        assertTrue(fresh.exists())
    }

    @Test
    fun configResourcesAreDownloadedOncePerIndexAndDroppedIndexesAreDeleted() = runBlocking(Dispatchers.IO) {
        goOnline()
        val a = server.url("/configs/a.json").toString()
        val b = server.url("/configs/b.png").toString()
        val worker = ConfigResourceDownloader::class.java

        // The blank " " entry produces no download; only a and b do, as the two SUCCEEDED states
        // show.
        ConfigResourceDownloader.downloadConfig(worker, "themes", listOf(a, " ", b))
        assertEquals(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED), runTagged(worker.name))
        // getConfigs returns file paths, and each file holds its own name from the dispatcher, so
        // this shows both were stored.
        assertEquals(setOf("a.json", "b.png"), ConfigResourceDownloader.getConfigs("themes").map { File(it).readText() }.toSet())

        // a later list without b: b's file goes, and a, already there, is not fetched again
        ConfigResourceDownloader.downloadConfig(worker, "themes", listOf(a))
        // States are not checked here; the file contents and the fetch count below carry the
        // check.
        runTagged(worker.name)
        assertEquals(listOf("a.json"), ConfigResourceDownloader.getConfigs("themes").map { File(it).readText() })
        // One fetch of a over both rounds, so a stored resource is not downloaded again.
        assertEquals(1, paths.count { it == "/configs/a.json" })
    }
}
