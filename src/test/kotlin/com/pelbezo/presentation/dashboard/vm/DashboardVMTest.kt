/*
 * Wires DashboardVM to the real data sources over Retrofit pointed at a MockWebServer, with an
 * in-memory Room database. Each test enqueues one canned JSON reply, triggers a VM call, then
 * checks the recorded request and the parsed model the VM emits. Interactors is built
 * reflectively: each parameter of its single constructor gets the matching given instance, or null
 * when none matches. successOf subscribes to the VM's UI states before the request fires.
 */
package com.pelbezo.presentation.dashboard.vm

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.datasource.DashboardDataHolder
import app.datasource.MessageBuffer
import app.datasource.ProfileDataHolder
import app.profile.datasource.ProfileDataSource
import app.di.Interactors
import app.ui3.NetworkUtil
import com.google.gson.Gson
import com.pelbezo.core.model.BlockUnblockModel
import com.pelbezo.core.model.CommonModel
import com.pelbezo.core.model.VerifySignatureModel
import com.pelbezo.data.api.service.DashboardService
import com.pelbezo.data.api.service.ProfileService
import com.pelbezo.data.room.AppDatabase
import dashboard.datasource.DashboardDataSource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import oo.AddNewLikeInteractor
import oo.BlockUnblockInteractor
import oo.VerifySignatureInteractor
import oo.VoiceCallInteractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import state.UiState
import java.util.concurrent.TimeUnit

/** The deck's like, the profile's block and the Play purchase's confirmation, from DashboardVM through its interactors and DashboardDataSource to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardVMTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server and request
     * queue.
     */
    private val server = MockWebServer()
    private lateinit var vm: DashboardVM
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // The server must be started before server.url is called below.
        server.start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The base URL "/" makes the service's paths resolve against the mock server. The Gson
        // converter parses the enqueued JSON into the models.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(Gson())).client(OkHttpClient()).build()
        val source = DashboardDataSource(retrofit.create(DashboardService::class.java))
        // networkUtil is assigned after construction, on each of the two sources.
        source.networkUtil = NetworkUtil(context)
        val holder = DashboardDataHolder(source)
        val payments = ProfileDataSource(retrofit.create(ProfileService::class.java))
        payments.networkUtil = NetworkUtil(context)
        // The DI graph passes all of the app's interactors; these screens' requests need only these.
        val given = listOf(AddNewLikeInteractor(holder), BlockUnblockInteractor(holder),
            VerifySignatureInteractor(ProfileDataHolder(payments)))
        // single() fails if Interactors ever has more than one constructor.
        val ctor = Interactors::class.java.constructors.single()
        // For each parameter type, the first given interactor that is an instance of it is passed.
        // Types with no match get null, so a VM call needing an interactor outside this list would
        // reach a null.
        val interactors = ctor.newInstance(*ctor.parameterTypes.map { t -> given.firstOrNull { t.isInstance(it) } }.toTypedArray()) as Interactors
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        vm = DashboardVM(interactors, VoiceCallInteractor(MessageBuffer(0)), db)
    }

    @After
    fun tearDown() {
        // The database is closed and the server shut down after every test, including a failed
        // one.
        db.close()
        server.shutdown()
    }

    /**
     * UNDISPATCHED runs the collector to its first suspension at once, so it is already listening
     * when request() fires. A Success emitted before a normally started coroutine ran could
     * otherwise be missed. The wait is capped at 30 seconds, and the Success's data comes back
     * untyped for the caller to cast.
     */
    private fun successOf(request: () -> Unit): Any? = runBlocking {
        val result = async(start = CoroutineStart.UNDISPATCHED) { vm.uiStates.filterIsInstance<UiState.Success>().first() }
        request()
        withTimeout(30_000) { result.await() }.data
    }

    @Test
    fun likeFromTheDeckReachesTheServerAndReportsMatchAndSwipeLimit() {
        // The reply reports a match and no swipes left; the assertions below read both from the
        // parsed CommonModel.
        server.enqueue(MockResponse().setBody("""{"data":{"is_matched":true,"is_swipe_allow":false},"meta":{"message":"liked"}}"""))
        val result = successOf { vm.addNewLikes("u7") } as CommonModel
        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/v1/user/add-like", sent.path)
        // The body is form-encoded with only the target user's id.
        assertEquals("user_id=u7", sent.body.readUtf8())
        assertTrue(result.isLikeRes)
        assertEquals(true, result.isMatched)
        assertEquals(false, result.isSwipeAllowBoolean)
        assertEquals("liked", result.meta?.message)
    }

    @Test
    fun blockFromTheProfileSendsTheUserAndTheAction() {
        server.enqueue(MockResponse().setBody("""{"meta":{"message":"blocked"}}"""))
        val result = successOf { vm.blockUnblockUser("u9", "block") } as BlockUnblockModel
        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/v1/user/block-unblock", sent.path)
        // The body carries the user id and the status in that order.
        assertEquals("user_id=u9&status=block", sent.body.readUtf8())
        assertEquals("blocked", result.meta?.message)
    }

    @Test
    fun playPurchaseIsConfirmedAsGooglePlayAndAnUnpaidAnswerStaysUnpaid() {
        server.enqueue(MockResponse().setBody("""{"data":{"status":"failed"},"meta":{"is_subscribed":false,"message":"not paid"}}"""))
        val result = successOf { vm.purchasePlan("plan-3", "token-1", "order-1") } as VerifySignatureModel
        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/v1/payment/update-payment-status", sent.path)
        // The fields are split on & and checked for membership, so their order and the other
        // fields (token, order id) do not matter.
        val fields = sent.body.readUtf8().split("&")
        assertTrue(fields.contains("plan_id=plan-3"))
        // The space in the payment type is percent-encoded as %20 in the form body.
        assertTrue(fields.contains("payment_type=Google%20Play"))
        assertEquals(false, result.isSubscribed)
        assertEquals("failed", result.status)
    }
}
