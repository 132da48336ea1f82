/*
 * Runs the app's real data sources, built with the app's Retrofit setup, against the in-process
 * LocalServers, and also uses a socket.io client for chat. AuthInterceptor is built on
 * SecurePrefs, and each test switches user by writing that user's token into prefs; a forged token
 * gives 401. signUp runs the OTP and registration calls and leaves the new user signed in, and
 * signIn switches back to an existing user. LocalServers.state() lets a test read the OTPs,
 * reports and challenges the server kept, and add colleges to it. tearDown disconnects every
 * socket before stopping the servers.
 */
package server

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.config.PermissionUtils
import app.entry.datasource.LoginDataSource
import app.factory.NewUserInteractorFactory
import app.factory.SendOTPInteractorFactory
import app.factory.VerifyOTPInteractorFactory
import app.network.AuthInterceptor
import app.network.createStringBody
import app.profile.datasource.ProfileDataSource
import app.sdk.ApiServer
import app.storage.FakeAndroidKeyStore
import app.storage.SecurePrefs
import app.ui3.NetworkUtil
import com.google.gson.Gson
import com.pelbezo.core.model.ChatMessageModel
import com.pelbezo.core.model.LoginModel
import com.pelbezo.data.api.service.ChatService
import com.pelbezo.data.api.service.DashboardService
import com.pelbezo.data.api.service.EntryModuleService
import com.pelbezo.data.api.service.ProfileService
import dashboard.datasource.ChatDataSource
import dashboard.datasource.DashboardDataSource
import dashboard.datasource.GameDataSourceImpl
import com.pelbezo.data.api.service.GameService
import io.socket.client.IO
import io.socket.client.Socket
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The stand-in servers through the app's data sources, its Retrofit services and a socket.io client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalServersTest {
    private lateinit var prefs: SecurePrefs
    private lateinit var dashboardService: DashboardService
    private lateinit var entry: LoginDataSource
    private lateinit var dashboard: DashboardDataSource
    private lateinit var chat: ChatDataSource
    private lateinit var profile: ProfileDataSource
    private lateinit var game: GameDataSourceImpl
    /**
     * Every socket that is opened is kept here so that tearDown can disconnect it.
     */
    private val sockets = ArrayList<Socket>()

    @Before
    fun setUp() {
        // The fake keystore is installed before SecurePrefs is created below.
        FakeAndroidKeyStore.install()
        // The servers are started before any client is built or any call is made.
        LocalServers.start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        prefs = SecurePrefs(context)
        // As AppComponent builds the app's Retrofit: ApiServer.url, a plain Gson converter, AuthInterceptor.
        val retrofit = Retrofit.Builder().baseUrl(ApiServer.url).addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(prefs)).build()).build()
        val network = NetworkUtil(context)
        dashboardService = retrofit.create(DashboardService::class.java)
        entry = LoginDataSource(retrofit.create(EntryModuleService::class.java)).apply { networkUtil = network }
        dashboard = DashboardDataSource(dashboardService).apply { networkUtil = network }
        chat = ChatDataSource(retrofit.create(ChatService::class.java)).apply { networkUtil = network }
        profile = ProfileDataSource(retrofit.create(ProfileService::class.java)).apply { networkUtil = network }
        game = GameDataSourceImpl(retrofit.create(GameService::class.java)).apply { networkUtil = network }
    }

    @After
    fun tearDown() {
        sockets.forEach { it.disconnect() }
        LocalServers.stop()
    }

    /** OTP and sign-up on a signed-out device, as OTPVerificationAct and SignUpAct do it; the token is kept as the app keeps it. */
    private fun signUp(number: String, name: String): String = runBlocking {
        // The token is cleared so that OTP and sign-up run signed out and do not carry the
        // previous user's token.
        prefs.setAuthToken(null)
        // The OTP is not delivered anywhere; the next step reads the last one sent to this number
        // from the server state.
        val customId = SendOTPInteractorFactory.provide(PermissionUtils.INSTANCE, entry).service.api.sendOTP(number).data?.customerID!!
        val checksum = VerifyOTPInteractorFactory.provide(PermissionUtils.INSTANCE, entry).service.api
            .verifyOTP(customId, LocalServers.state().lastOtpSentTo(number)).data?.checksum!!
        // A valid checksum for a number with no account gives 403, which is the state in which
        // registration is expected.
        assertEquals(403, entry.login(number, checksum).loginData.resCode)
        // registerUser takes its values by position. The first name and "Test" become the full
        // name, as the login test later reads "Ana Test".
        val login = (NewUserInteractorFactory.provide(PermissionUtils.INSTANCE, entry).service.api.registerUser(null, name, "Test",
            "+91", number, null, "2000-01-01", "female", null, "Pune", null, null, "en", null, null, null, null, "normal", "0",
            "android", "1.0") as LoginModel).loginData
        // The token is stored so that every later call in the test is made as the new user until
        // another token is set.
        prefs.setAuthToken(login.meta?.authToken)
        login.data?.id!!
    }

    private fun signIn(number: String) = runBlocking {
        // genChecksum stands in for the OTP steps. Logging in with that checksum and storing the
        // token makes this number's user the current one.
        prefs.setAuthToken(entry.login(number, entry.genChecksum(number).data?.checksum!!).loginData.meta?.authToken)
    }

    /** A socket as the app connects it, joined to the user's channel and the room (the server answers with the partner's status). */
    private fun socketOf(userId: String, roomId: String): Socket {
        // forceNew gives each user a separate connection instead of a shared one. With
        // reconnection off, a dropped socket stays down and does not retry quietly.
        val socket = IO.socket(ApiServer.socketUrl, IO.Options().apply { forceNew = true; reconnection = false })
        val joined = ArrayBlockingQueue<Any>(4)
        // The listener is registered before the socket connects and joins, so the server's status
        // reply cannot arrive unheard.
        socket.once("online-status") { args -> joined.add(args[0]) }
        sockets.add(socket.connect())
        socket.emit("join-global", JSONObject().put("user_id", userId))
        socket.emit("join-room", JSONObject().put("room_id", roomId).put("user_id", userId))
        // poll returns null if no status comes within ten seconds, which fails the test.
        assertNotNull(joined.poll(10, TimeUnit.SECONDS))
        return socket
    }

    @Test
    fun theOtpSentIsTheOtpChecked() = runBlocking {
        val customId = entry.sendOTP("9000000001").data?.customerID!!
        val otp = LocalServers.state().lastOtpSentTo("9000000001")
        // The wrong OTP is chosen so that it always differs from the real one: 111111 if the real
        // one is 000000, and 000000 otherwise.
        val wrong = entry.verifyOTP(customId, if (otp == "000000") "111111" else "000000")
        // A wrong OTP still gets HTTP 200; the failure shows only as missing data.
        assertEquals(200, wrong.resCode)
        assertNull(wrong.data?.data)
        val checksum = entry.verifyOTP(customId, otp).data?.checksum!!
        // A made-up checksum gives 401, while a real checksum for an unregistered number gives
        // 403.
        assertEquals(401, entry.login("9000000001", "made-up").loginData.resCode)
        assertEquals(403, entry.login("9000000001", checksum).loginData.resCode)
    }

    @Test
    fun aSignUpCreatesTheUserThatLoginFinds() = runBlocking {
        val id = signUp("9000000002", "Ana")
        val checksum = entry.verifyOTP(entry.sendOTP("9000000002").data?.customerID!!,
            LocalServers.state().lastOtpSentTo("9000000002")).data?.checksum!!
        val login = entry.login("9000000002", checksum).loginData
        assertEquals(200, login.resCode)
        assertEquals(id, login.data?.id)
        assertEquals("Ana Test", login.data?.fullName)
        prefs.setAuthToken(login.meta?.authToken)
        // The token is taken: Ana's feed is empty (404), not refused (401).
        assertEquals(404, dashboard.getUserList(0, 20).meta?.responseCode)
        prefs.setAuthToken("forged")
        // The same call with a forged token is refused, which shows the token is sent on each
        // request.
        assertEquals(401, dashboard.getUserList(0, 20).meta?.responseCode)
    }

    @Test
    fun theProfileSetIsTheProfileRead() = runBlocking {
        val id = signUp("9000000003", "Bo")
        // The arguments are positional. The third is the about text, the fifth the personality
        // titles, and the eleventh a value read back as the first entry of myThings.
        profile.setFullProfile(null, null, "Hikes on Sundays", null, listOf("calm"), null, null, null, null, null,
            "single", null, null, null, null, null, null)
        val read = profile.getViewProfile(id).data!!
        assertEquals("Hikes on Sundays", read.extra?.aboutMe)
        assertEquals("single", read.myThings?.get(0)?.value)
        assertEquals("calm", read.personalitiesItemTemp?.single()?.personality?.title)
    }

    @Test
    fun aLikeBothWaysMakesAMatchThatTheLikesAndChatListsShow() = runBlocking {
        val ana = signUp("9000000004", "Ana")
        val bo = signUp("9000000005", "Bo")
        // Bo is signed in after his sign-up, so Bo likes Ana. With no like in return yet, there is
        // no match.
        assertEquals(false, dashboard.addNewLike(ana).isMatched)
        signIn("9000000004")
        assertEquals(bo, dashboard.getLikes(20, 0).likes?.data?.single()?.user?.id)
        // Ana likes Bo back, which completes the pair and makes the match.
        assertEquals(true, dashboard.addNewLike(bo).isMatched)
        assertEquals(bo, chat.newMatches(20, 0, null).data?.single()?.matchedUser?.id)
        val room = chat.getChatRooms(0, 20, null).data?.single()!!
        assertEquals(setOf(ana, bo), setOf(room.creator?.id, room.participator?.id))
        // Once matched, Bo's like no longer appears in Ana's likes.
        assertEquals(0, dashboard.getLikes(20, 0).likes?.data?.size)
    }

    @Test
    fun aMessageSentOverTheSocketReachesTheOtherUserAndTheHistory() = runBlocking {
        val ana = signUp("9000000007", "Ana")
        val bo = signUp("9000000008", "Bo")
        dashboard.addNewLike(ana)
        signIn("9000000007")
        dashboard.addNewLike(bo)
        val roomId = chat.getChatRooms(0, 20, null).data?.single()?.id!!
        val received = ArrayBlockingQueue<JSONObject>(4)
        // Bo joins the room before Ana's socket sends, so he is already listening when the message
        // is relayed.
        socketOf(bo, roomId).on("receive-message") { args -> received.add(JSONObject(args[0].toString())) }
        socketOf(ana, roomId).emit("send-message", JSONObject().put("id", "msg-1").put("room_id", roomId)
            .put("sender_id", ana).put("receiver_id", bo).put("message_type", "text").put("message_value", "Hi Bo"))
        val relayed = Gson().fromJson(received.poll(10, TimeUnit.SECONDS).toString(), ChatMessageModel.MessageData::class.java)
        assertEquals("Hi Bo", relayed.message?.value)
        assertEquals(ana, relayed.sender?.id)
        // The message sent over the socket shows up in the REST history under the id the client
        // chose, so the server stores socket messages.
        val history = chat.getChatRoomMessages(0, roomId) as ChatMessageModel
        assertEquals("msg-1", history.messageData?.single()?.id)
        assertEquals("text", history.messageData?.single()?.message?.type)
    }

    @Test
    fun aReportOrABlockTakesTheUserOutOfTheFeed() = runBlocking {
        val ana = signUp("9000000009", "Ana")
        val bo = signUp("9000000010", "Bo")
        signUp("9000000011", "Cy")
        // Cy is signed in last, and the feed lists the other two users but not Cy.
        assertEquals(setOf(ana, bo), dashboard.getUserList(0, 20).profileData?.map { it.id }?.toSet())
        dashboard.blockUnblockUser(ana, "block")
        dashboard.reportProfile(bo, "spam", null)
        // After Cy blocks Ana and reports Bo, Cy's feed is empty.
        assertEquals(0, dashboard.getUserList(0, 20).profileData.orEmpty().size)
        assertNotNull(LocalServers.state().reports.single())
        signIn("9000000009")
        // Ana still sees Bo but not Cy, so Cy's block hides the two users from each other. Cy's
        // report of Bo does not remove Bo from Ana's feed.
        assertEquals(listOf(bo), dashboard.getUserList(0, 20).profileData?.map { it.id })
    }

    /** CollegeFragment's calls: the colleges whose name holds the typed text, a page at a time; the states; a request for a new one. */
    @Test
    fun collegesAreSearchedAndPagedAndNewOnesRequested() = runBlocking {
        signUp("9000000012", "Ana")
        LocalServers.state().addCollege("IIT Bombay", "IIT", "Mumbai", "Maharashtra")
        LocalServers.state().addCollege("IIT Delhi", "IIT", "Delhi", "Delhi")
        LocalServers.state().addCollege("Fergusson College", "SPPU", "Pune", "Maharashtra")
        // as CollegeFragment's search hands the text on (ProfileVM.fetch, ProfileDataSource), second page of one
        val page = profile.getCollegeData("iit", "", "", 1, 1)
        // The lowercase "iit" matches both IIT colleges. Offset 1 with limit 1 returns the second
        // match, and the total still counts both.
        assertEquals(listOf("IIT Delhi"), page.data?.map { it?.name })
        assertEquals(2, page.meta?.total)
        // A search with no match gives 404 rather than an empty page.
        assertEquals(404, profile.getCollegeData("xyz", "", "", 0, 20).resCode)
        // Maharashtra is added twice but listed once, so the states are deduplicated.
        assertEquals(listOf("Delhi", "Maharashtra"), profile.getCollegeStatesData("").data)
        assertEquals(201, profile.requestCollege("MIT Pune", "SPPU", "Pune", "Maharashtra")?.resCode)
    }

    /** The chat's answer to a game challenge (GameRequestBlock: play-game with the mode and the challenger). */
    @Test
    fun aChallengeIsAnsweredWithTheModePicked() = runBlocking {
        val ana = signUp("9000000013", "Ana")
        val bo = signUp("9000000014", "Bo")
        // Bo is signed in at this point, so the challenge goes from Bo to Ana.
        game.addGameChallenge(ana)
        signIn("9000000013")
        // Ana names herself as the challenger. No challenge from her exists, so the server answers
        // 404; naming Bo finds his challenge.
        assertEquals(404, game.sendPlayGameRequest(2, ana).resCode)
        assertEquals(200, game.sendPlayGameRequest(2, bo).resCode)
        // The stored challenge's Status becomes the mode that was passed, 2, kept as a string.
        assertEquals("2", LocalServers.state().challenges.single().get("Status").asString)
    }
}
