/*
 * Runs GameDataSourceImpl against a MockWebServer through a Retrofit GameService. The first test
 * checks how a challenge's JSON fields map onto the model and how paging is sent. The second test
 * checks the form fields of an accept-or-reject call and the message it returns. As in the other
 * data source tests, the server and the data source are rebuilt for every test.
 */
package dashboard.datasource

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.config.PermissionUtils
import app.factory.AcceptOrRejectGameInteractorFactory
import app.factory.GetGameChallengesInteractorFactory
import app.ui3.NetworkUtil
import com.google.gson.Gson
import com.pelbezo.core.model.GameAcceptRejectModel
import com.pelbezo.data.api.service.GameService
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

/** Game challenges from GameService through GameDataSourceImpl and the game interactors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameDataSourceImplTest {
    private val server = MockWebServer()
    private lateinit var dataSource: GameDataSourceImpl

    @Before
    fun setUp() {
        server.start()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(Gson())).client(OkHttpClient()).build()
        dataSource = GameDataSourceImpl(retrofit.create(GameService::class.java))
        dataSource.networkUtil = NetworkUtil(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun challengesMapTheOpponents() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":[{"id":"g1","full_name":"Ana","onlineStatus":"online",
            "isReadyToPlay":true,"trusted_score":4.5,"sender_id":"u-5"}]}"""))
        // The call goes through the interactor's serviceFactory.api, with offset 0 and limit 10.
        val challenges = GetGameChallengesInteractorFactory.provide(PermissionUtils.INSTANCE, dataSource)
            .serviceFactory.api.getGameChallenges(0, 10)
        assertEquals("offset=0&limit=10", server.takeRequest().body.readUtf8())
        val challenge = challenges.data!!.single()
        assertEquals("online", challenge.onlineStatus)
        // The JSON key isReadyToPlay ends up in the property isReadToPlay, so the two names differ
        // on purpose here.
        assertEquals(true, challenge.isReadToPlay)
        assertEquals(4.5, challenge.trustedScore)
        assertEquals("u-5", challenge.senderId)
        // The body has no code field, so resCode holds the HTTP status 200.
        assertEquals(200, challenges.resCode)
    }

    @Test
    fun acceptSendsTheChallengerAndTheAction() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"message":"accepted"}}"""))
        // This factory exposes repository.api, not serviceFactory.api. The cast to
        // GameAcceptRejectModel throws ClassCastException if the call returns another type.
        val result = AcceptOrRejectGameInteractorFactory.provide(PermissionUtils.INSTANCE, dataSource)
            .repository.api.cancelGameChallenge(1, "u-5") as GameAcceptRejectModel
        val request = server.takeRequest()
        // Although the method is named cancelGameChallenge, the request goes to the accept-reject
        // endpoint.
        assertEquals("/api/v1/game/accept-reject-challenge", request.path)
        // The fields go out as user_id then status, the reverse of the argument order (1, "u-5").
        assertEquals("user_id=u-5&status=1", request.body.readUtf8())
        assertEquals("accepted", result.data?.message)
    }
}
