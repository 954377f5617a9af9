/*
 * Exercises the survey checker and the quiz updater directly against an in-process
 * CompanyApiServer, using an in-memory RoomDb and a private SharedPreferences file instead of the
 * app's singletons. Before each test, API_URL_SETTING is pointed at the server's port and an
 * OkHttpClient is built that adds the stored access token to every request. The test then logs in
 * by phone and SMS code, so tokens and the user id land in those preferences. After each test, the
 * database is closed, the property cleared and the server stopped. The tests call real API objects
 * built from that client and check what reaches storage.
 */
package ru.zalvevel.corpapp.feature.quiz

import android.app.Application
import app.survey.locale.SurveyRepository
import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import companyapi.CompanyApiServer
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import prefs.SurveyStorage as OldSurveyStorage
import prefs.UserStorage as OldUserStorage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.database.dao.quiz.Quiz
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizButton
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizQuestion
import ru.zalvevel.corpapp.core.network.Authenticator
import ru.zalvevel.corpapp.core.network.adapters.GsonOffsetDateTimeAdapter
import ru.zalvevel.corpapp.core.network.api.quiz.SendQuizResultReq
import ru.zalvevel.corpapp.core.network.di.ApiModule
import ru.zalvevel.corpapp.core.network.di.NetworkModule
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.SurveyStorage
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.feature.survey.SurveyCheckerImpl
import ru.zalvevel.slp.network.API_URL_SETTING
import ru.zalvevel.slp.network.elasticInterceptor

/** Jobs 10 and 16: the surveys left to take, and the quizzes fetched into RoomDb until answered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EducationJobsTest {
    private val server = CompanyApiServer()
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the DAO calls run directly on the test thread, including inside
     * runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, RoomDb::class.java).allowMainThreadQueries().build()
    /**
     * Every storage here shares this one preferences file, so the token saved at login is the one
     * the interceptor sends.
     */
    private val prefs = context.getSharedPreferences("education_test", Context.MODE_PRIVATE)
    private val userStorage = UserStorage(prefs)
    private lateinit var client: OkHttpClient
    /**
     * The common and quiz APIs decode through this Gson with the OffsetDateTime adapter; the auth
     * API gets a plain Gson.
     */
    private val gson = GsonBuilder().registerTypeAdapter(OffsetDateTime::class.java, GsonOffsetDateTimeAdapter()).create()

    @Before
    fun logIn() {
        // start(0) picks a free port and returns it. The URL property is set first, before
        // anything that builds a client or sends a request.
        System.setProperty(API_URL_SETTING, "http://localhost:${server.start(0)}/")
        val tokens = TokensStorage(prefs)
        // The token is read on every request, not once, so calls made after login carry the token
        // that login stored.
        val bearer = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.getAccessToken()}").build())
        }
        client = NetworkModule.provideOkHttpClient(bearer, bearer, elasticInterceptor())
        // A dynamic proxy stands in for CurrentDateWrapper: every method call returns
        // System.currentTimeMillis(), boxed as a Long.
        val clock = Proxy.newProxyInstance(CurrentDateWrapper::class.java.classLoader, arrayOf(CurrentDateWrapper::class.java)) { _, _, _ ->
            System.currentTimeMillis()
        } as CurrentDateWrapper
        val auth = Authenticator(ApiModule.provideAuthApi(NetworkModule.provideRetrofit(client, Gson())), userStorage, tokens, clock)
        // Login takes two blocking steps: phone number with birth date, then the SMS code that the
        // server reports for that phone.
        auth.authorizeWithPhone("+79990003344", LocalDate.of(1988, 2, 3)).blockingAwait()
        auth.loginWithCode(server.smsCode("+79990003344")).blockingAwait()
    }

    @After
    fun stop() {
        db.close()
        System.clearProperty(API_URL_SETTING)
        server.stop()
    }

    @Test
    fun surveyCheckLeavesOutCompletedSurveys() = runBlocking {
        server.addSurvey("https://survey.example/adaptation/a")
        server.addSurvey("https://survey.example/adaptation/b")
        val surveyStorage = SurveyStorage(prefs)
        // The stored set holds one URL the server offers and one it no longer lists.
        surveyStorage.completedSurveys = setOf("https://survey.example/adaptation/b", "https://survey.example/old")
        val commonApi = ApiModule.provideCommonApi(NetworkModule.provideRetrofit(client, gson))
        val checker = SurveyCheckerImpl(commonApi, surveyStorage, userStorage)

        // Survey b is left out as completed, so only a remains.
        assertEquals(listOf("https://survey.example/adaptation/a"), checker.checkSurvey())
        // checkSurvey also prunes the stored set to URLs the server still lists: "old" is dropped
        // and b is kept.
        assertEquals(setOf("https://survey.example/adaptation/b"), surveyStorage.completedSurveys)
        // The decompiled layer's copy, which its BaseActivity holds, reads the same stored set.
        val repository = SurveyRepository(commonApi, OldSurveyStorage(prefs), OldUserStorage(prefs))
        // The older repository, built over the same preferences, returns the same list.
        assertEquals(listOf("https://survey.example/adaptation/a"), repository.syncCompletedSurveys())
    }

    @Test
    fun quizzesAreStoredInOrderUntilAnswered() = runBlocking {
        // Each array gives a question's text first and its answer texts after it.
        val uuid = server.addQuiz("Canteen", "Rate the canteen", arrayOf("Food?", "Good", "Bad"), arrayOf("Service?", "Fast", "Slow"))
        val api = ApiModule.provideQuizApi(NetworkModule.provideRetrofit(client, gson))
        val updater = QuizzesUpdater(api, db.quizDao())

        updater.updateQuizzes()
        assertEquals("Rate the canteen", db.quizDao().getQuizById(uuid)!!.message)
        val questions = db.quizDao().getQuestionsByQuizId(uuid)
        assertEquals(listOf("Food?", "Service?"), questions.map { it.text })
        // questions[1] is "Service?" because questions come back in stored order.
        assertEquals(listOf("Fast", "Slow"), db.quizDao().getButtonsByQuizIdAndQuestionId(uuid, questions[1].id).map { it.text })

        // The answer is sent through the API directly, bypassing the updater, so the server alone
        // marks the quiz answered.
        api.sendQuizResult(quizReq = SendQuizResultReq(uuid, listOf(SendQuizResultReq.Response(questions[0].id, "Good")), userStorage.getUserId()!!))
        // updateResults returns the server's stored answer as question id and text pairs.
        assertEquals(listOf(questions[0].id to "Good"), updater.updateResults(uuid).map { it.questionId to it.text })
        updater.updateQuizzes()
        // Once answered, the next update removes the quiz from the database.
        assertEquals(null, db.quizDao().getQuizById(uuid))
    }

    /** Button ids repeat across a quiz's questions ("yes" in each): every question keeps its own buttons. */
    @Test
    fun eachQuestionKeepsItsButtonsWhenIdsRepeat() = runBlocking {
        // Both buttons use the id "yes" and differ only in their question id; each DAO lookup must
        // filter by quiz and question together.
        db.quizDao().updateAllQuizzes(listOf(Quiz("z", "Poll", "Two questions", 0)),
            listOf(QuizQuestion("q1", "z", "Tasty?", 0), QuizQuestion("q2", "z", "Again?", 1)),
            listOf(QuizButton("yes", "q1", "z", "Tasty", 0), QuizButton("yes", "q2", "z", "Surely", 0)))
        assertEquals(listOf("Tasty"), db.quizDao().getButtonsByQuizIdAndQuestionId("z", "q1").map { it.text })
        assertEquals(listOf("Surely"), db.quizDao().getButtonsByQuizIdAndQuestionId("z", "q2").map { it.text })
    }
}
