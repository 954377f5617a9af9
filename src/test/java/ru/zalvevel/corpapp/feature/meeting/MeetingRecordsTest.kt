/*
 * Robolectric tests run the meeting sync code against an in-process company API server and an
 * in-memory Room database. Before each test, logIn starts the server and points the API URL
 * setting at it. It then logs in by phone and SMS code through Authenticator and builds MeetingApi
 * on a Retrofit whose interceptor adds the bearer token. Each test first calls inviteUser to put a
 * meeting with the user on the server. It then runs one path, the coroutine sync, the change
 * broadcast receiver, or the Rx updaters and confirmator, and checks the rows in RoomDb and, for
 * an answer, on the server. stop clears the setting, stops the server and closes the database.
 */
package ru.zalvevel.corpapp.feature.meeting

import android.app.Application
import android.content.Context
import androidx.room.Room
import android.content.Intent
import app.meeting.sync.ConfirmParticipantsSync
import app.meeting.sync.MeetingConfirmSync
import app.meeting.sync.MeetingRecordChangedReceiver
import java.util.concurrent.TimeUnit
import companyapi.CompanyApiServer
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import prefs.UserStorage as PrefsUserStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.model.meeting.Confirmation
import ru.zalvevel.corpapp.core.network.Authenticator
import ru.zalvevel.corpapp.core.network.api.meeting.CreateRecordReq
import ru.zalvevel.corpapp.core.network.api.meeting.CreateRoomReq
import ru.zalvevel.corpapp.core.network.api.meeting.EmployeeReq
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi
import ru.zalvevel.corpapp.core.network.di.ApiModule
import ru.zalvevel.corpapp.core.network.di.NetworkModule
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.di.AppModule
import ru.zalvevel.slp.network.API_URL_SETTING
import ru.zalvevel.slp.network.apiUrlRedirect

/** Jobs 157, 150 and 63: meetings the user is invited to reach RoomDb, and an answer to one is kept on both sides. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeetingRecordsTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Robolectric runs tests on the main thread, and Room rejects queries there unless this is
     * set, so the blocking DAO reads below need it.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, RoomDb::class.java).allowMainThreadQueries().build()
    private val server = CompanyApiServer()
    /**
     * One preferences file backs every storage built in this class, so the token and user id
     * written during login are what the interceptor, the syncs and the updaters read.
     */
    private val prefs = context.getSharedPreferences("meeting_test", Context.MODE_PRIVATE)
    private val userStorage = UserStorage(prefs)
    private lateinit var api: MeetingApi
    private lateinit var userId: String

    @Before
    fun logIn() {
        // The value start returns becomes the port in the URL that the API URL setting holds; stop
        // clears the setting again.
        System.setProperty(API_URL_SETTING, "http://localhost:${server.start(0)}/")
        val tokens = TokensStorage(prefs)
        // The token is read from TokensStorage on every request, not once when the client is
        // built, so calls made after loginWithCode carry the token that login stored.
        val bearer = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.getAccessToken()}").build())
        }
        val retrofit = NetworkModule.provideRetrofit(OkHttpClient.Builder().addInterceptor(bearer).addInterceptor(apiUrlRedirect()!!).build(), AppModule.provideGson())
        val authenticator = Authenticator(ApiModule.provideAuthApi(retrofit), userStorage, tokens, CurrentDateWrapperImpl(prefs))
        // blockingAwait makes each step finish before the next: the server holds an SMS code for
        // the phone only after authorizeWithPhone, and loginWithCode fetches it for the same
        // phone.
        authenticator.authorizeWithPhone("+79990001133", LocalDate.of(1988, 3, 1)).blockingAwait()
        authenticator.loginWithCode(server.smsCode("+79990001133")).blockingAwait()
        // The !! fails setup if login stored no user id; inviteUser and the participant checks
        // compare against this value.
        userId = userStorage.getUserId()!!
        api = ApiModule.provideMeetingApi(retrofit)
    }

    @After
    fun stop() {
        System.clearProperty(API_URL_SETTING)
        server.stop()
        db.close()
    }

    /**
     * Creates a room, then a one-hour meeting in it starting this time tomorrow with nanoseconds
     * cleared, with the logged-in user as its only participant; returns the meeting's server id,
     * which the tests also use to look the meeting up in RoomDb.
     */
    private fun inviteUser(): Long = runBlocking {
        val room = api.createRoom(body = CreateRoomReq(7, "Head office", "Blue room", false)).data
        val start = OffsetDateTime.now().plusDays(1).withNano(0)
        api.createRecord(req = CreateRecordReq("Planning", "organizer-1", room.id, start, start.plusHours(1), true,
            listOf(EmployeeReq(userId, "Me", "0001")))).data.id
    }

    @Test
    fun syncStoresTheMeetingsToConfirm() {
        val id = inviteUser()
        // refreshRecords is a suspend function, so runBlocking waits for it to finish writing
        // through the DAO before the read below.
        runBlocking { MeetingConfirmSync(api, db.meetingRecordDao(), PrefsUserStorage(prefs)).refreshRecords() }

        // single() also asserts that exactly one row is stored for this id.
        val stored = db.meetingRecordDao().observeRecord(id).blockingFirst().single()
        assertEquals("Planning", stored.name)
        assertEquals("Blue room", stored.place)
        // The user has not answered yet, so the stored confirmation is NO.
        assertEquals(Confirmation.NO, stored.userConfirmation)
        assertTrue(stored.isParticipant && stored.declineReasonRequired)
    }

    @Test
    fun changedMeetingBroadcastRefreshesItsParticipants() {
        val id = inviteUser()
        val receiver = MeetingRecordChangedReceiver()
        // Both syncs are built on the test's DAO, so whatever the receiver stores lands in the
        // database the assertions read.
        receiver.meetingConfirmSync = MeetingConfirmSync(api, db.meetingRecordDao(), PrefsUserStorage(prefs))
        receiver.confirmParticipantsSync = ConfirmParticipantsSync(api, db.meetingRecordDao())
        receiver.injected = true

        receiver.onReceive(context, Intent("ru.zalvevel.meeting.action.RECORD_CHANGED").putExtra("recordId", id))

        // The receiver's work can finish after onReceive returns, so the test waits up to ten
        // seconds for the first non-empty participant list; the timeout fails the test if none
        // arrives.
        val participants = db.meetingRecordDao().observeParticipants(id).filter { it.isNotEmpty() }
            .timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertEquals(listOf(userId), participants.map { it.userId })
        assertEquals("Planning", db.meetingRecordDao().observeRecord(id).blockingFirst().single().name)
    }

    @Test
    fun confirmingAMeetingIsKeptOnTheServerAndInRoomDb() {
        val id = inviteUser()
        val dao = db.meetingRecordDao()
        // The record and its participants are stored first, because after confirming the checks
        // read both the record row and the user's participant row.
        MeetingRecordsUpdater(api, dao, userStorage).refreshRecords().blockingAwait()
        MeetingParticipantsUpdater(api, dao).updateParticipants(id).blockingAwait()

        MeetingConfirmator(api, dao, userStorage).confirmMeeting(id, true, null).blockingAwait()

        assertEquals(Confirmation.CONFIRMED, dao.observeRecord(id).blockingFirst().single().userConfirmation)
        assertEquals(Confirmation.CONFIRMED, dao.getParticipant(id, userId)!!.confirmation)
        // The answer is read back from the server through the same API; body()!! fails the test if
        // the response has no body.
        val answers = runBlocking { api.getConfirmParticipants(recordId = id).body()!!.data }
        assertEquals(Confirmation.CONFIRMED, answers.single().confirmation)
    }
}
