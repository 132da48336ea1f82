/*
 * Checks that AutoDownloadContentUpdater.onUpdate makes the content database's sticker packs match
 * the server's auto-download list. LocalServers is seeded with three packs, two of them flagged
 * for auto-download, and onUpdate runs. One pack is then re-flagged and onUpdate runs again. After
 * the test, the servers stop and the ContentRoomDB instance is closed and cleared.
 */
package com.quadarix.bobblesdk.content.utils

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.sdk.AppInterfaceImpl
import com.quadarix.bobblesdk.content.room.ContentRoomDB
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import com.google.gson.JsonObject
import server.LocalServers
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
    @After
    fun stopServer() {
        LocalServers.stop()
        // Closed and cleared so the next test does not get this test's database.
        ContentRoomDB.instance?.close()
        ContentRoomDB.instance = null
    }

    @Test
    fun packsOfTheServerAreStoredAndPacksItDropsAreDeleted() = runBlocking {
        LocalServers.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        BobbleCoreSDK.initialise(app, BobbleCoreConfig(AppInterfaceImpl()))
        // online: offline requests are answered from the HTTP cache only
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val love = JsonObject().apply { addProperty("id", 5); addProperty("name", "Love") }
        // The last argument is whether the pack is on the auto-download list; pack 7, added with
        // false, must not be stored.
        LocalServers.state().addPack("sticker", love, true)
        LocalServers.state().addPack("sticker", JsonObject().apply { addProperty("id", 6); addProperty("name", "Party") }, true)
        LocalServers.state().addPack("sticker", JsonObject().apply { addProperty("id", 7); addProperty("name", "Store only") }, false)
        val dao = ContentRoomDB.InstanceProvider.getInstance().getCacheDao()

        AutoDownloadContentUpdater.onUpdate()
        // Only 5 and 6, the two flagged packs.
        assertEquals(setOf(5, 6), dao.getAllStickerPacks().map { it.getId() }.toSet())

        // the server takes Love off its auto-download list
        LocalServers.state().addPack("sticker", love, false)
        AutoDownloadContentUpdater.onUpdate()
        // Love's row is removed, not just left in place, so onUpdate also deletes packs the list
        // no longer holds.
        assertEquals(listOf(6), dao.getAllStickerPacks().map { it.getId() })
    }
}
