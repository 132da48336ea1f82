/*
 * Runs a real ProfileVM against a MockWebServer standing in for the REST API, with Retrofit, the
 * data source and the interactors built as the app would build them. Each test queues a canned
 * JSON body and then starts one view model job through success, which waits for the job's Success
 * state. It then reads the recorded request to check the path and body, and checks the model
 * parsed from the body. Responses go out in the order they are queued, so each test queues its
 * answer before the job that sends the request.
 */
package com.pelbezo.presentation.profile.vm

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.config.PermissionUtils
import app.datasource.MessageBuffer
import app.di.Interactors
import app.factory.BlockListInteractorFactory
import app.factory.DeleteAccountInteractorFactory
import app.factory.GetVerificationDetailsInteractorFactory
import app.factory.GetViewProfileInteractorFactory
import app.factory.LogoutInteractorFactory
import app.factory.SetFullProfileInteractorFactory
import app.profile.coroutines.blockList
import app.profile.coroutines.deleteAccount
import app.profile.coroutines.logout
import app.profile.datasource.ProfileDataSource
import app.ui3.NetworkUtil
import com.google.gson.Gson
import com.pelbezo.core.model.BlockListModel
import com.pelbezo.core.model.CommonModel
import com.pelbezo.core.model.GetViewProfileModel
import com.pelbezo.core.model.LogoutModel
import com.pelbezo.core.model.VerifactionDetailsModel
import com.pelbezo.data.api.service.ProfileService
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import state.UiState

/** The profile screens' jobs as ProfileVM runs them against the REST API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileVMTest {
    /**
     * Answers each request with the next queued MockResponse and records the request for
     * takeRequest.
     */
    private val server = MockWebServer()
    private lateinit var vm: ProfileVM

    @Before
    fun setUp() {
        // The server must be started before url() is called, because the base URL carries the port
        // it bound.
        server.start()
        // With the base URL at "/", the service's absolute paths such as /api/v1/logout resolve
        // against the mock server, and Gson turns the canned bodies into the core models.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(Gson())).client(OkHttpClient()).build()
        val source = ProfileDataSource(retrofit.create(ProfileService::class.java))
        source.networkUtil = NetworkUtil(ApplicationProvider.getApplicationContext())
        val app = PermissionUtils.INSTANCE
        // All six interactors share one data source, so every job in these tests goes to the same
        // mock server.
        val given = listOf(
            GetViewProfileInteractorFactory.provide(app, source), SetFullProfileInteractorFactory.provide(app, source),
            LogoutInteractorFactory.provide(app, source), DeleteAccountInteractorFactory.provide(app, source),
            BlockListInteractorFactory.provide(app, source), GetVerificationDetailsInteractorFactory.provide(app, source)
        )
        // Interactors holds every interactor of the app; the ones these jobs use are real.
        val ctor = Interactors::class.java.constructors.single()
        // Each constructor parameter gets the first given interactor whose type matches, using
        // isInstance. A parameter with no match gets null.
        val args = ctor.parameterTypes.map { type -> given.firstOrNull { type.isInstance(it) } }
        vm = ProfileVM(ctor.newInstance(*args.toTypedArray()) as Interactors, oo.UploadImgInteractor(MessageBuffer(0)))
    }

    @After
    fun tearDown() = server.shutdown()

    /** Runs [action] and waits for the view model's next Success; a reported API error fails the test. */
    private fun success(action: suspend () -> Unit): Any? = runBlocking {
        // UNDISPATCHED makes both collectors subscribe before action runs, so an emission made
        // while action runs can't be missed.
        val error = async(start = CoroutineStart.UNDISPATCHED) { vm.apiResults.first() }
        // first with a predicate skips any state before the Success, such as a loading state.
        val next = async(start = CoroutineStart.UNDISPATCHED) { vm.uiStates.first { it is UiState.Success } }
        action()
        // Polling every 10 ms lets the jobs progress on this thread. If nothing arrives within 30
        // s, withTimeout throws and the test fails.
        withTimeout(30_000) {
            while (!next.isCompleted) {
                // An API result that comes before the Success fails the test, and its text becomes
                // the failure message.
                if (error.isCompleted) fail(error.await().toString())
                delay(10)
            }
        }
        // runBlocking waits for all its children, so the error collector, which is still pending,
        // must be cancelled or the call would never return.
        error.cancel()
        (next.await() as UiState.Success).data
    }

    @Test
    fun ownProfileIsLoadedFromMyProfile() {
        server.enqueue(MockResponse().setBody("""{"data":{"full_name":"Asha","age":27,"flags":{"profile_percentage":60}},"meta":{"account_status":"active"}}"""))
        val model = success { vm.getViewProfile("42") } as GetViewProfileModel
        val request = server.takeRequest()
        assertEquals("/api/v1/user/my-profile", request.path)
        // Only checks that the id appears somewhere in the body, not how it is encoded.
        assertTrue(request.body.readUtf8().contains("42"))
        assertEquals("Asha", model.data?.fullName)
        // The JSON key profile_percentage inside flags is read back as flags.profilePercentage.
        assertEquals(60, model.data?.flags?.profilePercentage)
    }

    @Test
    fun editedAboutMeIsSavedWithSetFullProfile() {
        server.enqueue(MockResponse().setBody("""{"meta":{"message":"saved"}}"""))
        success { vm.updateProfile(aboutMe = "Loves hiking") }
        val request = server.takeRequest()
        assertEquals("/api/v1/user/set-full-profile", request.path)
        assertTrue(request.body.readUtf8().contains("Loves hiking"))
    }

    @Test
    fun logoutAndDeleteAccountReachTheirEndpoints() {
        server.enqueue(MockResponse().setBody("""{"meta":{"message":"bye"}}"""))
        // The model takes its message from meta.message in the reply.
        assertEquals("bye", (success { vm.logout() } as LogoutModel).message)
        assertEquals("/api/v1/logout", server.takeRequest().path)

        // Queued only after the first request was taken, so this reply can only answer the delete
        // call.
        server.enqueue(MockResponse().setBody("""{"meta":{"message":"deleted"}}"""))
        assertEquals("deleted", (success { vm.deleteAccount("not using it") } as CommonModel).meta?.message)
        val request = server.takeRequest()
        assertEquals("/api/v1/user/delete-account", request.path)
        // The form body starts with the reason field. Checking only "not" avoids depending on how
        // the space in "not using it" is encoded.
        assertTrue(request.body.readUtf8().startsWith("reason=not"))
    }

    @Test
    fun blockedUsersAreListedPageByPage() {
        server.enqueue(MockResponse().setBody("""{"data":[{"blocked_to":{"full_name":"Ravi"}}]}"""))
        val model = success { vm.blockList(2, 10) } as BlockListModel
        val body = server.takeRequest().body.readUtf8()
        // The page arguments 2 and 10 travel as the form fields offset and limit.
        assertTrue(body.contains("offset=2") && body.contains("limit=10"))
        // single() also asserts that exactly one blocked user was parsed.
        assertEquals("Ravi", model.data?.single()?.blockedTo?.fullName)
    }

    @Test
    fun verificationCentreReadsTheVerificationDetails() {
        server.enqueue(MockResponse().setBody("""{"data":{}}"""))
        // An empty data object still parses, so only the model's type is checked.
        assertTrue(success { vm.getVerificationDetails() } is VerifactionDetailsModel)
        assertEquals("/api/v1/verify/get-details", server.takeRequest().path)
    }
}
