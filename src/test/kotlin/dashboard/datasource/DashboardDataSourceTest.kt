/*
 * Builds DashboardDataSource on a Retrofit DashboardService pointed at a MockWebServer and checks
 * two things: how a list response is mapped into profiles and meta, and how an error response
 * still yields a meta with its code and message. Each test queues one response, makes one call and
 * reads the recorded request or the mapped result.
 */
package dashboard.datasource

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.config.PermissionUtils
import app.factory.GetUserListInteractorFactory
import app.ui3.NetworkUtil
import com.google.gson.Gson
import com.pelbezo.data.api.service.DashboardService
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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

/** The home deck's user list from DashboardService through DashboardDataSource and GetUserListInteractor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardDataSourceTest {
    private val server = MockWebServer()
    private lateinit var dataSource: DashboardDataSource

    @Before
    fun setUp() {
        server.start()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(Gson())).client(OkHttpClient()).build()
        dataSource = DashboardDataSource(retrofit.create(DashboardService::class.java))
        dataSource.networkUtil = NetworkUtil(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun userListMapsNamesAndNearbyDistances() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":[
            {"id":"a","full_name":"Ana Lopez","flags":{"distance":0.3}},
            {"id":"b","full_name":"Bo","flags":{"distance":10.1}}],"meta":{"total":2,"message":"ok"}}"""))
        // The call goes through the interactor's serviceFactory.api, with offset 2 and limit 20.
        // The body on the next line shows they are sent as offset and then limit.
        val list = GetUserListInteractorFactory.provide(PermissionUtils.INSTANCE, dataSource).serviceFactory.api.getUserList(2, 20)
        assertEquals("offset=2&limit=20", server.takeRequest().body.readUtf8())
        // The destructuring needs at least two profiles, and the !! throws if profileData is null.
        val (near, far) = list.profileData!!
        // The full name "Ana Lopez" gives the first name "Ana", so the name is cut at the space.
        assertEquals("Ana", near.firstName)
        assertEquals(true, near.flags?.isNearBy)
        // A distance of 10.1 in the JSON is read back as 11.0, and this one is not nearby, while
        // 0.3 is.
        assertEquals(11.0, far.flags?.distance)
        assertEquals(false, far.flags?.isNearBy)
        // The body's meta carries no code, so the 200 here is the HTTP status.
        assertEquals(200, list.meta?.responseCode)
        assertEquals("ok", list.meta?.message)
    }

    @Test
    fun failedListReadsTheMessageFromTheErrorBody() = runBlocking {
        // An error status with a JSON body is used to check that the message comes from the error
        // body.
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"meta":{"message":"banned"}}"""))
        val list = GetUserListInteractorFactory.provide(PermissionUtils.INSTANCE, dataSource).serviceFactory.api.getUserList(0, 20)
        assertEquals(403, list.meta?.responseCode)
        assertEquals("banned", list.meta?.message)
        // A body with no data key leaves profileData null, not an empty list.
        assertNull(list.profileData)
    }
}
