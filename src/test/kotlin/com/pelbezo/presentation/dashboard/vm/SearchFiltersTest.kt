/*
 * Uses the same wiring as DashboardVMTest, but passes only the discovery and advanced-search
 * interactors. setUp enqueues one empty-list reply, which each test's single request consumes. The
 * apply test parses the multipart body into a name-to-value map, so part order is ignored but
 * every name and value must match. The advanced test decodes the form body and compares it as an
 * ordered list, so field order matters there.
 */
package com.pelbezo.presentation.dashboard.vm

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.datasource.DashboardDataHolder
import app.datasource.MessageBuffer
import app.di.Interactors
import app.ui3.NetworkUtil
import com.google.gson.Gson
import com.pelbezo.data.api.service.DashboardService
import com.pelbezo.data.room.AppDatabase
import dashboard.datasource.DashboardDataSource
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import oo.AdvanceSearchInteractor
import oo.SetDiscoveryInteractor
import oo.VoiceCallInteractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

/**
 * The search filters as they reach the server: the Search tab's apply (searchProfiles, in the order
 * SearchFragment passes its sliders, tabs and boxes) saves the discovery, and the advanced search
 * (updateProfile with the picked attributes) asks for the filtered profiles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchFiltersTest {
    private val server = MockWebServer()
    private lateinit var vm: DashboardVM
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(Gson())).client(OkHttpClient()).build()
        // networkUtil is set inline with apply before the source is handed to the holder.
        val holder = DashboardDataHolder(DashboardDataSource(retrofit.create(DashboardService::class.java)).apply { networkUtil = NetworkUtil(context) })
        val given = listOf(SetDiscoveryInteractor(holder), AdvanceSearchInteractor(holder))
        val ctor = Interactors::class.java.constructors.single()
        val interactors = ctor.newInstance(*ctor.parameterTypes.map { t -> given.firstOrNull { t.isInstance(it) } }.toTypedArray()) as Interactors
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        vm = DashboardVM(interactors, VoiceCallInteractor(MessageBuffer(0)), db)
        // Only one reply is queued, matching the one request each test makes.
        server.enqueue(MockResponse().setBody("""{"data":[],"meta":{"message":"ok"}}"""))
    }

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    @Test
    fun searchApplySendsEachFilterUnderItsOwnName() {
        // Traced against the expected map: 50 is the distance, 21 and 30 the ages, then Female,
        // pune, and hi and en as the languages. Next come profile_ranking 2, has_photo and
        // search_near_me 0, search_by_state 1, state Maharashtra, online_status 1,
        // relationship_status 0 and education 3.
        vm.searchProfiles("50", "21", "30", "Female", "pune", arrayListOf("hi", "en"), 2, 0, 0, 1, "Maharashtra", 1, 0, 3)
        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/v1/discovery/set-detail", sent.path)
        val parts = HashMap<String, String>()
        // The boundary is taken from the request's Content-Type header. use closes the reader once
        // all parts are read.
        MultipartReader(sent.body, sent.getHeader("Content-Type")!!.toMediaType().parameter("boundary")!!).use { reader ->
            while (true) {
                // nextPart returns null after the closing boundary, which ends the loop.
                val part = reader.nextPart() ?: break
                // The part name is cut from between name=" and the next quote. A repeated name
                // would overwrite the earlier value, so the languages must carry distinct indexed
                // names for both to survive.
                parts[part.headers["Content-Disposition"]!!.substringAfter("name=\"").substringBefore('"')] = part.body.readUtf8()
            }
        }
        assertEquals(mapOf("distance" to "50", "start_age" to "21", "end_age" to "30", "interest" to "Female", "location" to "pune",
            "languages[0]" to "hi", "languages[1]" to "en", "profile_ranking" to "2", "has_photo" to "0", "search_near_me" to "0",
            "search_by_state" to "1", "state" to "Maharashtra", "online_status" to "1", "relationship_status" to "0",
            "education" to "3", "verified_profile" to "0"), parts)
    }

    @Test
    fun advancedSearchSendsThePickedAttributesAndThePage() {
        // The observable fields are set before updateProfile, which sends them.
        vm.relationshipStatus.set("single")
        vm.starSign.set("leo")
        vm.favouriteMovie.set("Up")
        vm.interests.set(listOf("music", "travel"))
        vm.religion.set("hindu")
        vm.community.set("c1")
        vm.college.set("IIT")
        // The first argument is sent as offset and the second as limit, giving offset=10 and
        // limit=10.
        vm.updateProfile(10, 10)
        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/v1/user/profile-filters", sent.path)
        // Decoding turns the encoded brackets back into interests[], and the list keeps the body's
        // field order, one interests[] entry per list element.
        val fields = sent.body.readUtf8().split("&").map { URLDecoder.decode(it, "UTF-8") }
        assertEquals(listOf("offset=10", "limit=10", "relationship_status=single", "star_sign=leo", "fav_movie=Up",
            "interests[]=music", "interests[]=travel", "religion=hindu", "community=c1", "college=IIT"), fields)
    }
}
