package com.quadarix.bobblesdk.content.stickerCreator

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.sdk.ApiServer
import app.sdk.AppInterfaceImpl
import com.quadarix.bobblesdk.content.model.pojo.RecentSticker
import com.quadarix.bobblesdk.content.sdk.BobbleStaticContentSDK
import com.quadarix.bobblesdk.content.utils.StickerContentAdapter
import com.quadarix.bobblesdk.content.model.pojo.BobbleSticker
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentAdapter
import com.quadarix.bobblesdk.content_core.model.ContentAddOns
import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.cache.DiskLruFileCache
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import com.quadarix.bobblesdk.core.model.BobbleHead
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * A sticker of a pack drawn with the user's head: the panel's preview renders the pack's layers and
 * the head into a file; sharing it puts it in the recent list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateHeadStickerTaskTest {
    private val server = MockWebServer()
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stopServer() = server.shutdown()

    private fun png(width: Int, height: Int, draw: (Bitmap) -> Unit): ByteArray {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also(draw)
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    private fun fill(color: Int, top: Int = 0) = { b: Bitmap -> for (x in 0 until b.width) for (y in top until b.height) b.setPixel(x, y, color) }

    /** The SDK started against the local server, with the device online. */
    private fun startOnline() {
        server.start()
        ApiServer.url = server.url("/").toString()
        BobbleCoreSDK.initialise(context, BobbleCoreConfig(AppInterfaceImpl()))
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun theStickerIsDrawnWithTheHeadAndASharedStickerIsKeptAsRecent() = runBlocking {
        startOnline()
        // the pack's layers: a blue background and a character whose red body fills the bottom fifth
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { out ->
            for ((name, bytes) in listOf("background.png" to png(100, 100, fill(Color.BLUE)), "character.png" to png(100, 100, fill(Color.RED, top = 80)))) {
                out.putNextEntry(ZipEntry(name)); out.write(bytes); out.closeEntry()
            }
        }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/stickers/41.zip") MockResponse().setBody(Buffer().write(zip.toByteArray())) else MockResponse().setResponseCode(404)
        }
        val adapter: BobbleContentAdapter = StickerContentAdapter()
        val sticker = adapter.parseData("sticker", """{"id": 41, "isHeadSupported": true,
            "rawResourcesURL": "${server.url("/stickers/41.zip")}", "layers": ["background", "face", "character"],
            "customHeadDetails": {"originalHeight": 100, "originalWidth": 100, "position": {"x": 50, "y": 60, "height": 40, "angle": 90}}}""",
            ContentAddOns(packId = 7)) as BobbleSticker
        // a green 20x40 head whose chin is at its bottom middle
        val headFile = File(context.filesDir, "head.png").apply { writeBytes(png(20, 40, fill(Color.GREEN))) }
        val head = BobbleHead(1, "head-1", """{"11": {"x": 10, "y": 40}}""", headFile.absolutePath, null, 40, 20)

        // as the panel's preview cell renders it
        val preview = CreateHeadStickerTask.createHeadSticker(sticker, ContentMetadata(primaryHead = head), false, true, true)
        val drawn = BitmapFactory.decodeFile(preview.localPath)
        assertEquals(100, drawn.width)
        assertEquals(Color.BLUE, drawn.getPixel(5, 5))
        assertEquals(Color.GREEN, drawn.getPixel(50, 40))
        assertEquals(Color.RED, drawn.getPixel(50, 90))

        // shared from the panel: the same drawing, then listed first under Recent
        val shared = BobbleStaticContentSDK.newContentRenderingInstance()
            .export(sticker, ContentMetadata(primaryHead = head, supportedMimeTypes = listOf("image/png"))).getOrThrow()
        assertEquals("image/png", shared.mimeType)
        assertEquals(Color.GREEN, BitmapFactory.decodeFile(shared.localPath).getPixel(50, 40))
        // the app it is shared to reads it through the SDK's FileProvider
        val received = context.contentResolver.openInputStream(shared.shareUri!!)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(Color.GREEN, received.getPixel(50, 40))
        val recent = adapter.getRecentContent(arrayOf("sticker")).single() as RecentSticker
        assertTrue(File(recent.localPath).exists())
        assertEquals(1, adapter.getRecentCount(arrayOf("sticker")))

        // shared again from Recent to an app that takes webp: a .webp file
        val webp = BobbleStaticContentSDK.newContentRenderingInstance()
            .export(recent, ContentMetadata(primaryHead = head, supportedMimeTypes = listOf("image/webp"))).getOrThrow()
        assertEquals("image/webp", webp.mimeType)
        assertTrue(webp.localPath, webp.localPath!!.endsWith(".webp"))
    }

    @Test
    fun theNextStartKeepsTheStickerCacheJournalItReads() = runBlocking {
        startOnline()
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { out -> out.putNextEntry(ZipEntry("background.png")); out.write(png(100, 100, fill(Color.BLUE))); out.closeEntry() }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(Buffer().write(zip.toByteArray()))
        }
        val sticker = StickerContentAdapter().parseData("sticker", """{"id": 42,
            "rawResourcesURL": "${server.url("/stickers/42.zip")}", "layers": ["background"]}""", ContentAddOns(packId = 7)) as BobbleSticker

        // the preview is drawn into the sticker cache, whose journal is then flushed
        val preview = CreateHeadStickerTask.createHeadSticker(sticker, null, false, true, true)
        val cacheDir = File(preview.localPath!!).parent!!
        val key = preview.cacheKey!!
        // the next start builds the cache over the same folder, as CreateHeadStickerTask does, and
        // reads the journal in the background; once the entry shows, useCache waits for the rest
        val nextStart = DiskLruFileCache(cacheDir, 10485760L)
        for (i in 0 until 500) if (nextStart.exists(key)) break else Thread.sleep(10)
        nextStart.useCache(key)
        // kept for the start after it
        assertTrue(File(cacheDir, "journal").exists())
    }
}
