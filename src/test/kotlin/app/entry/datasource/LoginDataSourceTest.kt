/*
 * Calls the entry interactors' API against a local MockWebServer. Each test checks the HTTP
 * request sent and how the JSON reply fills the app's models. setUp wires a real Retrofit service
 * into LoginDataSource before each test, and tearDown stops the server. Each test queues one
 * reply, makes one call, and takes the one recorded request.
 */
package app.entry.datasource

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.config.PermissionUtils
import app.factory.NewUserInteractorFactory
import app.factory.SendOTPInteractorFactory
import app.factory.WhatsappInteractorFactory
import app.ui3.NetworkUtil
import com.google.gson.Gson
import com.pelbezo.core.model.LoginModel
import com.pelbezo.data.api.service.EntryModuleService
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Sign-in and sign-up calls of EntryModuleService through LoginDataSource and the entry interactors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginDataSourceTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh server and queue.
     */
    private val server = MockWebServer()
    private lateinit var dataSource: LoginDataSource

    @Before
    fun setUp() {
        server.start()
        // Built as AppComponent builds the app's Retrofit: the base URL and a plain Gson converter.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(Gson())).client(OkHttpClient()).build()
        dataSource = LoginDataSource(retrofit.create(EntryModuleService::class.java))
        // networkUtil is a field rather than a constructor argument, so it is set before any call.
        dataSource.networkUtil = NetworkUtil(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun sendOtpPostsTheNumberAndMapsTheCustomId() = runBlocking {
        // No status is set, so the reply goes out as 200.
        server.enqueue(MockResponse().setBody("""{"data":{"custom_id":"c-1","contact_no":"9876"},"meta":{"message":"sent"}}"""))
        val otp = SendOTPInteractorFactory.provide(PermissionUtils.INSTANCE, dataSource).service.api.sendOTP("9876")
        val request = server.takeRequest()
        assertEquals("/api/v1/gupshup-otp-authenticate", request.path)
        // The call sends its number as one form-encoded field.
        assertEquals("contact_no=9876", request.body.readUtf8())
        assertEquals("c-1", otp.data?.customerID)
        assertEquals("sent", otp.meta?.message)
        // resCode holds the HTTP status, not a value from the JSON.
        assertEquals(200, otp.resCode)
    }

    @Test
    fun whatsAppErrorBodyStillYieldsItsMetaAndCode() = runBlocking {
        // A 404 carrying JSON does not throw; its body is still parsed.
        server.enqueue(MockResponse().setResponseCode(404)
            .setBody("""{"meta":{"message":"new user","otp_less_data":{"userName":"Ana","userMobile":"91"}}}"""))
        val login = WhatsappInteractorFactory.provide(PermissionUtils.INSTANCE, dataSource).service.api.getWhatsAppUserDetails("wa-7")
        assertEquals("wa_id=wa-7", server.takeRequest().body.readUtf8())
        // The status and meta come through while data stays null, since the reply has none.
        assertEquals(404, login.loginData.resCode)
        assertEquals("new user", login.loginData.meta?.message)
        assertEquals("Ana", login.loginData.meta?.otpLessData?.userName)
        assertNull(login.loginData.data)
    }

    @Test
    fun registerUserSendsOnlyTheSetFieldsAndTakesTheFirstName() = runBlocking {
        // The reply holds only an id and a three-word full_name.
        server.enqueue(MockResponse().setBody(
            """{"data":{"id":"u1","full_name":"Ana Maria Lopez"},"meta":{"auth_token":"tok"}}"""))
        // Arguments are positional; each null stands for a field the test leaves unset.
        val login = NewUserInteractorFactory.provide(PermissionUtils.INSTANCE, dataSource).service.api.registerUser(
            null, "Ana", "Lopez", "+91", "9876", null, "2000-01-01", "female", null, "Pune",
            null, null, "en", null, null, null, null, "normal", "0", "android", "1.0") as LoginModel
        val body = server.takeRequest().body.readUtf8()
        // The body is multipart, so each sent field appears as its own name="..." part.
        assertTrue(body.contains("name=\"first_name\""))
        assertTrue(body.contains("Lopez"))
        // Null arguments leave their parts out entirely rather than sending them empty.
        assertFalse(body.contains("name=\"email\""))
        assertFalse(body.contains("profile_photo"))
        // firstName is the first word of full_name, although the reply has no first_name key.
        assertEquals("Ana", login.loginData.data?.firstName)
        assertEquals("tok", login.loginData.meta?.authToken)
    }
}
