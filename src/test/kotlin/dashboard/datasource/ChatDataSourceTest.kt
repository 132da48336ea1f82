/*
 * Each test starts a MockWebServer, builds a Retrofit ChatService against it, wraps that service
 * in ChatDataSource and calls the data source through an interactor from a factory. It then checks
 * the request the server recorded and the value the interactor returned. setUp runs before every
 * test and gives the data source its NetworkUtil, and tearDown shuts the server down after each
 * test.
 */
package dashboard.datasource

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.config.PermissionUtils
import app.factory.GetChatMessagesInteractorFactory
import app.factory.UploadImgInteractorFactory
import app.ui3.NetworkUtil
import com.google.gson.Gson
import com.pelbezo.data.api.service.ChatService
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A room's messages and an image upload from ChatService through ChatDataSource and the chat interactors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatDataSourceTest {
    private val server = MockWebServer()
    private lateinit var dataSource: ChatDataSource

    @Before
    fun setUp() {
        server.start()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(Gson())).client(OkHttpClient()).build()
        dataSource = ChatDataSource(retrofit.create(ChatService::class.java))
        // NetworkUtil is set on the data source by property assignment, not through the
        // constructor, so it is set here before any test calls the data source.
        dataSource.networkUtil = NetworkUtil(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun roomMessagesComeInPagesOfTwelve() = runBlocking {
        // MockWebServer answers requests in the order responses are queued, so this single
        // response serves the one request the test makes.
        server.enqueue(MockResponse().setBody("""{"data":[{"id":"m1","created_at":"t1","status":"read"}],"meta":{"total":1}}"""))
        val page = GetChatMessagesInteractorFactory.provide(PermissionUtils.INSTANCE, dataSource).invoke(3, "room-9")
        val request = server.takeRequest()
        assertEquals("/api/v1/chat/get-messages", request.path)
        // The body is form-encoded as room, offset and then limit. The test passes only offset 3
        // and the room, so the limit of 12 comes from the interactor or the data source.
        assertEquals("room=room-9&offset=3&limit=12", request.body.readUtf8())
        // single() throws if the page holds more than one message, so this also checks that
        // exactly one message was parsed.
        assertEquals("m1", page?.messageData?.single()?.id)
        assertEquals("read", page?.messageData?.single()?.status)
    }

    @Test
    fun imageIsPutToTheUploadUrl() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(200))
        // Three bytes are written so that a body size of 3 shows the file's contents were sent
        // unchanged.
        val image = File.createTempFile("chat", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // An absolute URL on the same server is passed, so the request path is /bucket/chat.png
        // and not a path under the API base.
        val uploaded = UploadImgInteractorFactory.provide(PermissionUtils.INSTANCE, dataSource)
            .invoke(image, server.url("/bucket/chat.png").toString())
        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        assertEquals("/bucket/chat.png", request.path)
        assertEquals(3L, request.bodySize)
        // A 200 response with an empty body is enough for the upload to report true.
        assertEquals(true, uploaded)
    }
}
