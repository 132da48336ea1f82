/*
 * Checks the requests SignUpVM makes through the real LoginDataSource and interactors, against a
 * MockWebServer. setUp builds Retrofit on the mock server's root, wraps the entry interactors
 * around one LoginDataHolder and fills the single Interactors constructor by reflection. Each test
 * queues a canned response, then runs a view model call through success, which waits for the first
 * UiState.Success. It then takes the recorded request and checks its path and fields. The response
 * must be queued before the call, since the server answers requests from its queue in order.
 */
package com.pelbezo.presentation.entrymodule.vm

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.datasource.LoginDataHolder
import app.di.Interactors
import app.entry.datasource.LoginDataSource
import app.ui3.NetworkUtil
import com.google.gson.Gson
import com.pelbezo.core.model.LoginModel
import com.pelbezo.core.model.VerifyOTPModel
import com.pelbezo.data.api.service.EntryModuleService
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import com.pelbezo.core.model.OTPModel
import oo.Login
import oo.NewUserInteractor
import oo.SendOTPInteractor
import oo.SocialLoginInteractor
import oo.VerifyOTPInteractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import state.UiState

/** What the sign-up view model sends for the registration, the social sign-in and the OTP check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignUpVMTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server and response queue.
     */
    private val server = MockWebServer()
    private lateinit var vm: SignUpVM

    @Before
    fun setUp() {
        server.start()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(Gson())).client(OkHttpClient()).build()
        val dataSource = LoginDataSource(retrofit.create(EntryModuleService::class.java))
        dataSource.networkUtil = NetworkUtil(ApplicationProvider.getApplicationContext())
        val holder = LoginDataHolder(dataSource)
        val given = listOf(NewUserInteractor(holder), SocialLoginInteractor(holder), VerifyOTPInteractor(holder),
            SendOTPInteractor(holder), Login(holder))
        // Interactors holds every interactor of the app; these tests need only the entry ones.
        val ctor = Interactors::class.java.constructors.single()
        // Each constructor parameter gets the first given interactor of a matching type, or null,
        // so every interactor type not among the five is passed as null.
        val args = ctor.parameterTypes.map { type -> given.firstOrNull { type.isInstance(it) } }
        vm = SignUpVM(ctor.newInstance(*args.toTypedArray()) as Interactors)
    }

    @After
    fun tearDown() = server.shutdown()

    /** Runs [call] and waits for the Success it emits. */
    private fun success(call: () -> Unit): Any? = runBlocking {
        // Started undispatched, the collector is subscribed to uiStates before call runs; started
        // later, it could miss a Success emitted during the call.
        val state = async(start = CoroutineStart.UNDISPATCHED) {
            vm.uiStates.filterIsInstance<UiState.Success>().first()
        }
        call()
        // A call that never reaches Success fails with a timeout after 30 seconds instead of
        // hanging the test.
        withTimeout(30_000) { state.await() }.data
    }

    /** The value of one part of a multipart body, or null when the part was not sent. */
    private fun part(body: String, name: String): String? =
        Regex("name=\"$name\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)\r\n").find(body)?.groupValues?.get(1)

    @Test
    fun phoneRegistrationSendsTheWizardFieldsUnderTheirServerNames() {
        server.enqueue(MockResponse().setBody("""{"data":{"id":"u-1","full_name":"Asha Rao"},"meta":{"auth_token":"t-1"}}"""))
        // Each field holds the value expected under another server name below: lastName goes out
        // as first_name, email as last_name, country as birth_date, firstName as gender, zipCode
        // as interest, errorName as star_sign_id, errorDate as type and errorLocation as
        // isSocialUser.
        with(vm) {
            lastName.value = "Asha"
            email.value = "Rao"
            country.value = "1995-07-04"
            firstName.value = "Female"
            zipCode.value = "Men"
            city.value = "Pune"
            latitude.value = "18.52"
            longitude.value = "73.85"
            errorName.value = "7"
            errorDate.value = "phone"
            errorLocation.value = "n"
        }

        // The number and the country code are passed positionally and the language as address;
        // they come out as contact_no, country_code and language.
        val result = success { vm.updateLocation("9876543210", "91", address = "en") } as LoginModel

        val request = server.takeRequest()
        assertEquals("/api/v1/user/set-profile", request.path)
        // Reading the body consumes it, so it is read once into a string and reused.
        val body = request.body.readUtf8()
        assertEquals("Asha", part(body, "first_name"))
        assertEquals("Rao", part(body, "last_name"))
        assertEquals("91", part(body, "country_code"))
        assertEquals("9876543210", part(body, "contact_no"))
        assertEquals("1995-07-04", part(body, "birth_date"))
        assertEquals("Female", part(body, "gender"))
        assertEquals("Men", part(body, "interest"))
        assertEquals("Pune", part(body, "location"))
        assertEquals("18.52", part(body, "latitude"))
        assertEquals("73.85", part(body, "longitude"))
        assertEquals("en", part(body, "language"))
        assertEquals("7", part(body, "star_sign_id"))
        assertEquals("phone", part(body, "type"))
        assertEquals("n", part(body, "isSocialUser"))
        assertEquals("android", part(body, "device_type"))
        // The id shows that the response JSON was parsed into the LoginModel handed to Success.
        assertEquals("u-1", result.loginData.data?.id)
    }

    @Test
    fun googleAndFacebookSignInsSendTheAccountIdUnderTheirOwnProvider() {
        server.enqueue(MockResponse().setBody("""{"data":{"id":"u-2"}}"""))
        // LoginAct's Google sign-in: name, e-mail, Google account id, no Facebook id, type.
        success { vm.signUp("Asha Rao", "asha@example.com", "g-42", null, "google") }
        var body = server.takeRequest().body.readUtf8()
        assertEquals("Asha Rao", part(body, "full_name"))
        assertEquals("asha@example.com", part(body, "email"))
        assertEquals("g-42", part(body, "google_id"))
        // part matches an empty value too, so null here means the facebook_id field was left out
        // of the body, not sent empty.
        assertNull(part(body, "facebook_id"))
        assertEquals("google", part(body, "type"))

        // EmailContinueClickListener's Facebook sign-up: the id goes as the Facebook id.
        server.enqueue(MockResponse().setBody("""{"data":{"id":"u-3"}}"""))
        success { vm.signUp("Asha Rao", "asha@example.com", null, "f-7", "facebook") }
        body = server.takeRequest().body.readUtf8()
        assertEquals("f-7", part(body, "facebook_id"))
        assertNull(part(body, "google_id"))
        assertEquals("facebook", part(body, "type"))
    }

    @Test
    fun theServerOtpIsCheckedAgainstTheIdOfTheCodeItSent() {
        server.enqueue(MockResponse().setBody("""{"data":{"data":"ok","checksum":"c-9"}}"""))

        val result = success { vm.verifyCustomId("custom-5", "123456") } as VerifyOTPModel

        val request = server.takeRequest()
        assertEquals("/api/v1/gupshup-otp-verify", request.path)
        // The OTP check is form-encoded, not multipart: the whole body is these two fields.
        assertEquals("custom_id=custom-5&otp=123456", request.body.readUtf8())
        assertEquals("c-9", result.data?.checksum)
    }

    @Test
    fun phoneSignInSendsTheOtpThenLogsInAndPassesTheNewUserCodeOn() {
        // LoginAct without Firebase SMS: the server sends the code and answers with its id.
        server.enqueue(MockResponse().setBody("""{"data":{"custom_id":"c-1","contact_no":"9876543210"}}"""))
        val otp = success { vm.sendOtpRequest("9876543210") } as OTPModel
        assertEquals("/api/v1/gupshup-otp-authenticate", server.takeRequest().path)
        // customerID is read from the custom_id field of the response.
        assertEquals("c-1", otp.data?.customerID)

        // OTPVerificationAct logs in with the checksum; 412 sends a new number on to SignUpAct.
        server.enqueue(MockResponse().setResponseCode(412).setBody("""{"meta":{"message":"new user"}}"""))
        val login = success { vm.login("9876543210", "c-9") } as LoginModel
        val request = server.takeRequest()
        assertEquals("/api/v1/login", request.path)
        // security_token carries the checksum from the OTP check.
        assertEquals("contact_no=9876543210&security_token=c-9", request.body.readUtf8())
        assertEquals(412, login.loginData.resCode)
    }
}
