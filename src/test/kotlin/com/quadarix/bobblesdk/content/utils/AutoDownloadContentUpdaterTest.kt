package com.quadarix.bobblesdk.content.utils

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.sdk.ApiServer
import app.sdk.AppInterfaceImpl
import com.quadarix.bobblesdk.content.room.ContentRoomDB
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The sticker packs of the panel: the server's auto-download list is what the content database keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoDownloadContentUpdaterTest {
    private val server = MockWebServer()

    @After
    fun stopServer() {
        server.shutdown()
        ContentRoomDB.instance?.close()
        ContentRoomDB.instance = null
    }

    @Test
    fun packsOfTheServerAreStoredAndPacksItDropsAreDeleted() = runBlocking {
        server.start()
        ApiServer.url = server.url("/").toString()
        val app = ApplicationProvider.getApplicationContext<Application>()
        BobbleCoreSDK.initialise(app, BobbleCoreConfig(AppInterfaceImpl()))
        // online: offline requests are answered from the HTTP cache only
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        server.enqueue(MockResponse().setBody(
            """{"stickerPacks": [{"id": 5, "name": "Love"}, {"id": 6, "name": "Party"}]}"""
        ))
        server.enqueue(MockResponse().setBody("""{"stickerPacks": [{"id": 6, "name": "Party"}]}"""))
        val dao = ContentRoomDB.InstanceProvider.getInstance().getCacheDao()

        AutoDownloadContentUpdater.onUpdate()
        assertEquals(setOf(5, 6), dao.getAllStickerPacks().map { it.getId() }.toSet())
        assertEquals("/bobble/v1/stickerPacks/autoDownload", server.takeRequest().requestUrl!!.encodedPath)

        AutoDownloadContentUpdater.onUpdate()
        assertEquals(listOf(6), dao.getAllStickerPacks().map { it.getId() })
    }
}
