/*
 * Drives notification-group and news sync, help-desk chat, feedback and push-token upload against
 * a local CompanyApiServer, each test after a fresh phone-and-SMS login. Shared fields give every
 * class under test the same in-memory Room database, one preferences file behind UserStorage and
 * TokensStorage, and a proxy clock returning the current epoch millis. Each test builds its
 * Retrofit API from the authenticated client, seeds the server, runs the jobs with blocking Rx
 * calls, and then reads results from the database, the storages or what the server recorded. stop
 * closes the database, clears the URL property and stops the server.
 */
package ru.zalvevel.corpapp.feature

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import companyapi.CompanyApiServer
import java.io.File
import java.lang.reflect.Proxy
import java.time.LocalDate
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.database.dao.support_chat.FileData
import ru.zalvevel.corpapp.core.network.Authenticator
import ru.zalvevel.corpapp.core.network.di.ApiModule
import ru.zalvevel.corpapp.core.network.di.NetworkModule
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.NotificationsStorage
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.feature.notifications.NotificationGroupsFetcher
import ru.zalvevel.corpapp.feature.notifications.NotificationsUpdater
import ru.zalvevel.corpapp.feature.feedback.FeedbackSender
import ru.zalvevel.corpapp.feature.feedback.SystemInfoProvider
import ru.zalvevel.corpapp.feature.notifications.addgroup.AvailableNotificationGroupsLoader
import ru.zalvevel.corpapp.feature.notifications.addgroup.NotificationGroupAdder
import ru.zalvevel.corpapp.feature.notifications.groups.NotificationGroupRemover
import ru.zalvevel.corpapp.feature.push_services.GoogleServicesChecker
import ru.zalvevel.corpapp.feature.push_services.HuaweiServicesChecker
import ru.zalvevel.corpapp.feature.push_services.PushTokenUploader
import ru.zalvevel.corpapp.feature.supportchat.MessageCreator
import ru.zalvevel.corpapp.feature.supportchat.MessageUploader
import ru.zalvevel.corpapp.feature.supportchat.issue.IssueCreator
import ru.zalvevel.corpapp.feature.supportchat.messages.FileDownloader
import ru.zalvevel.corpapp.feature.supportchat.messages.IssueChecker
import ru.zalvevel.corpapp.feature.supportchat.messages.MessagesUpdater
import ru.zalvevel.slp.network.API_URL_SETTING
import ru.zalvevel.slp.network.elasticInterceptor

/** Jobs 13-15 (notification groups and news), 88 (feedback), 90-91 (help-desk chat), 142 (push token), against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportJobsTest {
    /**
     * JUnit creates a new instance of the class for each test, so every test gets its own server,
     * database and preferences objects.
     */
    private val server = CompanyApiServer()
    private val context: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, RoomDb::class.java).allowMainThreadQueries().build()
    private val prefs = context.getSharedPreferences("support_test", Context.MODE_PRIVATE)
    private val userStorage = UserStorage(prefs)
    private val tokens = TokensStorage(prefs)
    /**
     * A dynamic proxy that answers every CurrentDateWrapper method with
     * System.currentTimeMillis().
     */
    private val clock = Proxy.newProxyInstance(CurrentDateWrapper::class.java.classLoader, arrayOf(CurrentDateWrapper::class.java)) { _, _, _ ->
        System.currentTimeMillis()
    } as CurrentDateWrapper
    private lateinit var client: OkHttpClient

    @Before
    fun logIn() {
        // start(0) picks a free port; the URL under API_URL_SETTING must point there before the
        // clients below send requests.
        System.setProperty(API_URL_SETTING, "http://localhost:${server.start(0)}/")
        // Reads the access token on each request, so calls after loginWithCode carry the token it
        // saved in tokens.
        val bearer = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.getAccessToken()}").build())
        }
        client = NetworkModule.provideOkHttpClient(bearer, bearer, elasticInterceptor())
        val auth = Authenticator(ApiModule.provideAuthApi(NetworkModule.provideRetrofit(client, Gson())), userStorage, tokens, clock)
        auth.authorizeWithPhone("+79990001133", LocalDate.of(1991, 3, 4)).blockingAwait()
        // loginWithCode sends the code the local server issued for the phone, leaving the user id
        // in userStorage and the access token in tokens.
        auth.loginWithCode(server.smsCode("+79990001133")).blockingAwait()
    }

    @After
    fun stop() {
        db.close()
        System.clearProperty(API_URL_SETTING)
        server.stop()
    }

    @Test
    fun joinedGroupsNewsSyncsUntilTheGroupIsRemoved() {
        val api = ApiModule.provideNotificationsApi(NetworkModule.provideRetrofit(client, Gson()))
        // Two groups exist on the server, but only News is joined below; Sport stays available
        // throughout.
        val news = server.addNotificationGroup("News", "Company news", true)
        server.addNotificationGroup("Sport", "Gym and runs", false)
        val fetcher = NotificationGroupsFetcher(db.notificationDao(), db.notificationGroupDao())
        userStorage.saveStudent(false)
        val available = AvailableNotificationGroupsLoader(api, fetcher, userStorage)
        val analytics = Analytics(context)
        NotificationGroupAdder(api, db.notificationGroupDao(), userStorage, analytics)
            .addGroup(available.loadAvailableGroups().blockingGet().first { it.name == "News" }).blockingAwait()
        // Posted before the first sync, so it forms the backlog that sync takes in.
        server.postNotification(news, "Holiday", "The office is closed on Monday")
        val updater = NotificationsUpdater(api, db.notificationDao(), db.notificationGroupDao(), NotificationsStorage(prefs), userStorage, clock)

        updater.updateNotifications().blockingAwait()
        // The first sync takes the backlog as read; news posted later counts as unread in its group.
        server.postNotification(news, "Canteen", "New menu")
        updater.updateNotifications().blockingAwait()

        val groups = fetcher.observeGroups().blockingFirst()
        // Worked count: News shows 1 because only Canteen, posted after the first sync, is unread,
        // while Holiday is not counted; an entry with an empty name and zero count is expected
        // next to it.
        assertEquals(listOf("News" to 1, "" to 0), groups.map { it.name to it.notificationCount })
        // The group's shown notification is the latest one, Canteen.
        assertEquals("Canteen", groups[0].notification!!.title)
        assertEquals(1, db.notificationDao().observeUnreadCount().blockingFirst())
        // Once News is joined it is no longer offered, leaving only Sport.
        assertEquals(listOf("Sport"), available.loadAvailableGroups().blockingGet().map { it.name })

        // After removing News and syncing again, only the empty-named entry remains, and News is
        // offered again before Sport.
        NotificationGroupRemover(api, userStorage, db.notificationDao(), db.notificationGroupDao(), analytics).removeGroup(news).blockingAwait()
        updater.updateNotifications().blockingAwait()
        assertEquals(listOf(""), fetcher.observeGroups().blockingFirst().map { it.name })
        assertEquals(listOf("News", "Sport"), available.loadAvailableGroups().blockingGet().map { it.name })
    }

    @Test
    fun issueReachesSupportAndTheAnswerComesBack() {
        val api = ApiModule.provideHelpdeskApi(NetworkModule.provideRetrofit(client, Gson()))
        val chatStorage = SupportChatStorage(prefs)
        // A four-byte file in the cache directory is used as the attachment; its size 4 is
        // repeated in FileData, whose last argument is the file's local path.
        val photo = File(context.cacheDir, "printer.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // IssueCreator stores the issue locally through MessageCreator and sends it through
        // MessageUploader before the server is asked about it.
        IssueCreator(MessageCreator(context, db.supportMessageDao(), clock), MessageUploader(context, api, db.supportMessageDao()), chatStorage)
            .createIssue("Printer on floor 2 is broken", listOf(FileData("", "printer.jpg", 4, "", false, false, false, photo.path))).blockingAwait()
        val checker = IssueChecker(api, chatStorage, db.supportMessageDao(), clock)
        // checkIssues yields true right after the issue is created and false once the operator's
        // answer has been fetched below.
        assertTrue(checker.checkIssues().blockingGet())

        // The answer is posted on the server under the logged-in user's id, then MessagesUpdater
        // pulls it into the support message table.
        server.answerSupport(userStorage.getUserId(), "A technician is on the way")
        MessagesUpdater(context, api, db.supportMessageDao(), chatStorage, clock).fetchMessages().blockingAwait()

        val chat = db.supportMessageDao().observeAllMessages().blockingFirst()
        // The introduction is placed before the oldest message.
        assertEquals(listOf("A technician is on the way" to true, null to false, "Printer on floor 2 is broken" to false,
            context.getString(R.string.item_introduction) to true), chat.map { it.message to it.fromOperator })
        assertEquals(false, checker.checkIssues().blockingGet())
        // The attachment comes back from the help desk once the local copy is gone.
        File(chat[1].file!!.uri!!).delete()
        // chat[1] is the attachment message; after its local file is deleted, download fetches it
        // again, and a fresh query's uri must hold the bytes 1, 2, 3, 4.
        FileDownloader(context, api, db.supportMessageDao()).download(chat[1]).blockingAwait()
        assertEquals(listOf<Byte>(1, 2, 3, 4), File(db.supportMessageDao().observeAllMessages().blockingFirst()[1].file!!.uri!!).readBytes().toList())
    }

    @Test
    fun feedbackReachesTheAppTeamWithTheDevice() {
        val commonApi = ApiModule.provideCommonApi(NetworkModule.provideRetrofit(client, Gson()))
        FeedbackSender(commonApi, SystemInfoProvider(), Analytics(context)).sendFeedback("Please add dark theme").blockingAwait()
        // The server records one feedback entry: the user id, a colon, the text, a newline and the
        // device info string from SystemInfoProvider.
        assertEquals(listOf("${userStorage.getUserId()}: Please add dark theme\n${SystemInfoProvider().getDeviceInfo()}"), server.feedback())
    }

    @Test
    fun actingAsASubstituteSendsNoPushTokenAndSyncsNoNews() {
        // A main user id of main-employee differs from the logged-in user, which sets up the
        // substitute case checked here.
        userStorage.saveMainUserId("main-employee")
        tokens.saveCurrentFcmToken("fcm-token-1")
        val userApi = ApiModule.provideUserApi(NetworkModule.provideRetrofit(client, Gson()))
        PushTokenUploader(userApi, tokens, userStorage, GoogleServicesChecker(context), HuaweiServicesChecker(context))
            .uploadToken().blockingAwait()
        val api = ApiModule.provideNotificationsApi(NetworkModule.provideRetrofit(client, Gson()))
        NotificationsUpdater(api, db.notificationDao(), db.notificationGroupDao(), NotificationsStorage(prefs), userStorage, clock)
            .updateNotifications().blockingAwait()
        // No token is recorded for the user and no notification groups are stored, so neither the
        // upload nor the news sync reached the server's data.
        assertEquals(null, server.pushToken(userStorage.getUserId()))
        assertEquals(emptyList<Any>(), NotificationGroupsFetcher(db.notificationDao(), db.notificationGroupDao()).observeGroups().blockingFirst())
    }

    @Test
    fun pushTokenIsSentOnceAndRemembered() {
        // The current token is saved before the upload so the uploader has something to send.
        tokens.saveCurrentFcmToken("fcm-token-1")
        val userApi = ApiModule.provideUserApi(NetworkModule.provideRetrofit(client, Gson()))
        PushTokenUploader(userApi, tokens, userStorage, GoogleServicesChecker(context), HuaweiServicesChecker(context))
            .uploadToken().blockingAwait()
        assertEquals("fcm-token-1", server.pushToken(userStorage.getUserId()).get("token").asString)
        // TokensStorage remembers the uploaded value as the sent token, the same value the server
        // recorded under the user's id.
        assertEquals("fcm-token-1", tokens.getSentFcmToken())
    }
}
