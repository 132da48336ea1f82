/*
 * Checks ProfileDataSource against a local MockWebServer. Each test queues one canned JSON answer,
 * makes a call either on the source or through the api of an interactor factory's repository, and
 * then checks the request the server recorded and the fields mapped into the result. setUp builds
 * the source fresh on the server's URL for each test, and tearDown shuts the server down.
 * Robolectric supplies the app context for NetworkUtil and the Parcel used in the last test.
 */
package app.profile.datasource

import android.app.Application
import android.os.Parcel
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.config.PermissionUtils
import app.factory.RequestFactory
import app.factory.SetMediaInteractorFactory
import app.factory.ValidateCouponInteractorFactory
import app.ui3.NetworkUtil
import com.google.gson.Gson
import com.pelbezo.core.model.GetViewProfileData
import com.pelbezo.core.model.GetViewProfileModel
import com.pelbezo.core.model.Interest
import com.pelbezo.core.model.InterestsItem
import com.pelbezo.data.api.service.ProfileService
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

/** Coupon, media, profile and interest calls of ProfileService through ProfileDataSource and the profile interactors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileDataSourceTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own server with an
     * empty response queue.
     */
    private val server = MockWebServer()
    private lateinit var dataSource: ProfileDataSource

    @Before
    fun setUp() {
        server.start()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(Gson())).client(OkHttpClient()).build()
        // Retrofit sends every ProfileService call to the local server, and Gson turns the
        // server's canned bodies into the result models.
        dataSource = ProfileDataSource(retrofit.create(ProfileService::class.java))
        dataSource.networkUtil = NetworkUtil(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun validCouponMapsPlanAndMeta() = runBlocking {
        // A response must be queued before the call is made, because the server answers requests
        // in queue order.
        server.enqueue(MockResponse().setBody("""{"data":{"coupon":"SAVE10","is_reusable":"1","plan":{"amount":499,"name":"Gold"}},
            "meta":{"message":"applied","language":"en","url":"/c"}}"""))
        val result = ValidateCouponInteractorFactory.provide(PermissionUtils.INSTANCE, dataSource).repository.api.validateCoupon("SAVE10")
        // The coupon goes out as a form body with the single field coupon.
        assertEquals("coupon=SAVE10", server.takeRequest().body.readUtf8())
        // The snake_case key is_reusable lands in isReusable and stays a string.
        assertEquals("1", result.data?.isReusable)
        assertEquals(499, result.data?.plan?.amount)
        assertEquals("en", result.meta?.language)
        assertEquals("/c", result.meta?.url)
        assertEquals("applied", result.meta?.message)
    }

    @Test
    fun rejectedCouponTakesTheMessageFromTheErrorBody() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"meta":{"message":"expired"}}"""))
        val result = ValidateCouponInteractorFactory.provide(PermissionUtils.INSTANCE, dataSource).repository.api.validateCoupon("OLD")
        // A non-2xx answer does not throw: its status lands in resCode and the meta is read from
        // the error body.
        assertEquals(422, result.resCode)
        assertEquals("expired", result.meta?.message)
        assertNull(result.data?.coupon)
    }

    @Test
    fun voiceWithoutAnswerIsSentAlone() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"profile_photo":"p.jpg","flags":{"profile_percentage":80}}}"""))
        // Only the third argument, the voice file, is given; every other media argument is null.
        val result = SetMediaInteractorFactory.provide(PermissionUtils.INSTANCE, dataSource).repository.api
            .setMedia(null, null, "v.m4a", null, null, null, null, null)
        val body = server.takeRequest().body.readUtf8()
        // The multipart body has a part named voice and no part whose name holds voice_answer.
        assertTrue(body.contains("name=\"voice\""))
        assertFalse(body.contains("voice_answer"))
        assertEquals(80, result.data?.flags?.profilePercentage)
        assertEquals("p.jpg", result.data?.profilePhoto)
    }

    @Test
    fun categoriesListTheProfilesPicksUnderThem() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":[{"id":"music","title":"Music","level":"3"},{"id":"sports","title":"Sports","level":"2"}]}"""))
        // Picks as the profile maps them: the user's row id, then the interest with its parent and top-level parent.
        val profile = GetViewProfileModel(GetViewProfileData(interests = listOf(
            InterestsItem(id = "ui1", interest = Interest(id = "jazz", title = "Jazz", parentId = "genres", masterParentId = "music")),
            InterestsItem(id = "ui2", interest = Interest(id = "yoga", title = "Yoga", parentId = "sports", masterParentId = "sports")))))
        val result = RequestFactory.create(PermissionUtils.INSTANCE, dataSource).repository.api
            .getProfileInterests("", "", null, null, 0, 15, profile)
        // Picks are grouped by their top-level parent, not their direct parent. Jazz has the
        // parent genres but sits under music, and Yoga sits under sports; each category's subList
        // holds the titles of its picks.
        assertEquals(listOf(listOf("Jazz"), listOf("Yoga")), result.data?.profileInterest?.map { c -> c?.subList?.map { it?.title } })
    }

    @Test
    fun aProfileWithAPersonalityGoesToTheNextScreen() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"id":"7","my_basics":{"personalities":[{"id":"up1","personality":{"id":"calm","title":"Calm"}}]}}}"""))
        // The profile comes straight from the source, without an interactor.
        val profile = dataSource.getViewProfile("7")
        // As the editor hands it to the interests screen, and the system writes it out.
        val parcel = Parcel.obtain().apply { writeBundle(bundleOf("LIST_DATA" to profile)); setDataPosition(0) }
        // The value is read back as a Serializable, so the model has to survive Java
        // serialization.
        val passed = parcel.readBundle(javaClass.classLoader)!!.getSerializable("LIST_DATA") as GetViewProfileModel
        // The personality from my_basics.personalities must come through in personalitiesItemTemp
        // after the round trip.
        assertEquals(listOf("Calm"), passed.data?.personalitiesItemTemp?.map { it.personality?.title })
    }
}
