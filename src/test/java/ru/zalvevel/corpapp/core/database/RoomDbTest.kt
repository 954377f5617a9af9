/*
 * Exercises the Room database through a file database built with the same builder calls for every
 * test and closed after each one. The first two tests write through the DAOs and read back through
 * their Flow and Rx observers, checking replacement, range filtering, ordering and clearing. The
 * third starts CompanyApiServer on a free port, logs in with a phone and an SMS code through
 * Authenticator, and fills the server's employee directory. It then runs the contacts download
 * twice and checks what the group and employee repositories read back from the database.
 */
package ru.zalvevel.corpapp.core.database

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.employers.EmployerGroupsRepository
import app.storage.AppClock
import companyapi.CompanyApiServer
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import prefs.ContactsPrefs
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup
import ru.zalvevel.corpapp.core.database.dao.events_records.Event
import ru.zalvevel.corpapp.core.database.dao.user.User
import ru.zalvevel.corpapp.core.network.Authenticator
import ru.zalvevel.corpapp.core.network.di.ApiModule
import ru.zalvevel.corpapp.core.network.di.NetworkModule
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.di.AppModule
import ru.zalvevel.slp.network.API_URL_SETTING
import ru.zalvevel.slp.network.apiUrlRedirect

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDbTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own database object.
     * Main-thread queries are allowed because the DAOs are called straight from the test thread,
     * and an unknown schema change wipes the file instead of failing.
     */
    private val db: RoomDb = Room.databaseBuilder(RuntimeEnvironment.getApplication(), RoomDb::class.java, "corp_app.db")
        .addMigrations(*RoomDb.migrations())
        .fallbackToDestructiveMigration()
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    /**
     * Passes the same instant in both time fields; events made here differ only in uuid, time and
     * participation.
     */
    private fun event(uuid: String, start: String, participate: Boolean) = Event(
        uuid, "name $uuid", "description", "hall", Instant.parse(start), Instant.parse(start),
        0, Duration.ofMinutes(90), 3, 10, isParticipate = participate, isSubscription = false
    )

    @Test
    fun storesUserAndEventsAndFiltersEventsByRange() = runBlocking {
        val user = User("u1", "Ivan", null, true, null, listOf("EMPLOYEE"))
        // Two users with different ids are stored one after the other, and the observed user is
        // expected to be the second one, Petr.
        db.userDao().replaceUser(user)
        db.userDao().replaceUser(user.copy(id = "u2", name = "Petr"))
        assertEquals("Petr", db.userDao().observeUser().blockingFirst().name)

        // The feed's range query keeps only the events the user takes part in.
        val march = event("e1", "2025-03-10T10:00:00Z", participate = true)
        val notJoined = event("e2", "2025-03-12T10:00:00Z", participate = false)
        // An event half a second into the range is in it too.
        val first = event("e4", "2025-03-01T00:00:00.500Z", participate = true)
        // The events go in out of time order: e4, on 1 March, comes last in the list.
        db.eventsDao().replaceAll(listOf(march, notJoined, event("e3", "2025-05-10T10:00:00Z", participate = true), first))
        val inRange = db.eventsDao()
            .observeEventsInRange(Instant.parse("2025-03-01T00:00:00Z"), Instant.parse("2025-03-31T00:00:00Z"))
            .first()
        // Of the four events, e2 is dropped for not taking part and e3 for falling in May, after
        // the 31 March bound. The rest come back in time order, e4 on 1 March before e1 on 10
        // March, whatever the insertion order.
        assertEquals(listOf(first, march), inRange)
        assertEquals(march, db.eventsDao().getEventById("e1"))

        // A new list replaces the old one: events missing from it are dropped.
        db.eventsDao().replaceAll(listOf(notJoined))
        // observeAllEvents, unlike the range query, keeps e2 even though the user does not take
        // part in it.
        assertEquals(listOf(notJoined), db.eventsDao().observeAllEvents().first())

        // clearAllTables empties every table, and the observer then emits an empty list rather
        // than null.
        db.clearAllTables()
        assertEquals(emptyList<Event>(), db.eventsDao().observeAllEvents().first())
    }

    @Test
    fun findsDepartmentsAndEmployeesAndDropsFiredOnes() = runBlocking {
        // d2 names d1 as its parent, while d1 has an empty parent id.
        db.employersGroupDao().replaceAll(listOf(EmployersGroup("d1", "", "Office"), EmployersGroup("d2", "d1", "Sales")))
        // observeById with d1 is expected to give d2, the group whose parent is d1, and not d1
        // itself.
        assertEquals(listOf("d2"), db.employersGroupDao().observeById("d1").blockingFirst().map { it.id })

        // The stored number has ten digits and no country prefix.
        db.employeeDao().upsertAll(listOf(Employee("e1", "d2", "Anna", "Manager", internalPhones = listOf("9001234567"))))
        // A phone typed with the leading 8 still finds the stored number.
        assertEquals(listOf("e1"), db.employeeDao().observeByGroupId("89001234567").blockingFirst().map { it.id })
        assertEquals(1, db.employeeDao().getById("e1"))
        assertEquals(0, db.employeeDao().getById("e1"))
    }

    /** The contacts screen's download (app.contacts.EmployersRepository) replaces the directory in the decompiled DAOs. */
    @Test
    fun contactsDownloadReplacesTheDirectoryReadByGroup() {
        val server = CompanyApiServer()
        // Port 0 lets the system pick a free port, which start returns. The property is cleared in
        // the finally block so that other tests don't reach this server.
        System.setProperty(API_URL_SETTING, "http://localhost:${server.start(0)}/")
        try {
            val context = RuntimeEnvironment.getApplication()
            val prefs = context.getSharedPreferences("contacts_test", Context.MODE_PRIVATE)
            val userStorage = UserStorage(prefs)
            val tokens = TokensStorage(prefs)
            // The interceptor reads the token on each request, so calls made after loginWithCode
            // carry the token it stored.
            val bearer = Interceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.getAccessToken()}").build())
            }
            val retrofit = NetworkModule.provideRetrofit(OkHttpClient.Builder().addInterceptor(bearer).addInterceptor(apiUrlRedirect()!!).build(), AppModule.provideGson())
            val authenticator = Authenticator(ApiModule.provideAuthApi(retrofit), userStorage, tokens, CurrentDateWrapperImpl(prefs))
            // Login takes two steps: the phone and birthday request a code, and the code the
            // server issued for that phone completes the login.
            authenticator.authorizeWithPhone("+79990001144", LocalDate.of(1990, 5, 17)).blockingAwait()
            authenticator.loginWithCode(server.smsCode("+79990001144")).blockingAwait()
            // Read access is granted to the logged-in user's id before any data is added or
            // downloaded.
            server.employees.grantRead(userStorage.getUserId())
            val office = server.employees.addGroup(null, "Head office")
            val it = server.employees.addGroup(office, "IT")
            val oleg = server.employees.addEmployee(it, "Oleg Ivanov", "Tester", LocalDate.of(1985, 7, 9))
            // Only Anna gets a phone, written with a leading 8, brackets, spaces and dashes.
            val anna = server.employees.addEmployee(it, "Anna Petrova", "Developer", LocalDate.of(1991, 2, 3), "8 (912) 345-67-89")

            val employees = app.employers.EmployersRepository(db)
            val groups = EmployerGroupsRepository(db)
            val contactsPrefs = ContactsPrefs(prefs)
            val contacts = app.contacts.EmployersRepository(ApiModule.provideEmployeesApi(retrofit), employees, groups, contactsPrefs,
                AppClock(prefs), null, null, Analytics(context))
            // blockingAwait holds the test until the download and its database writes have
            // completed.
            contacts.downloadEmployers().blockingAwait()
            // The head office's child groups are expected to be just IT.
            assertEquals(listOf("IT"), (groups.observeChildGroups(office).blockingFirst() as List<*>).map { g -> (g as app.employers.EmployersGroup).name })
            val inIt = (employees.observeEmployersByGroup(it).blockingFirst() as List<*>).map { e -> e as app.employers.Employee }
            // Anna comes before Oleg even though Oleg was added first, so the result is not in
            // insertion order.
            assertEquals(listOf(anna, oleg), inIt.map { e -> e.id })
            // The phone "8 (912) 345-67-89" is expected back as 9123456789, with the punctuation
            // and the leading 8 removed and ten digits left.
            assertEquals(listOf("9123456789"), inIt[0].businessPhones)
            // The download records a positive last-update time in ContactsPrefs.
            assertTrue(contactsPrefs.contactsLastUpdated > 0)

            // The next download replaces the stored directory: a fired employee is gone.
            server.employees.fire(oleg)
            contacts.downloadEmployers().blockingAwait()
            assertEquals(listOf(anna), (employees.observeEmployersByGroup(it).blockingFirst() as List<*>).map { e -> (e as app.employers.Employee).id })
        } finally {
            // The property is cleared first and then the server is stopped, even when an assertion
            // above has failed.
            System.clearProperty(API_URL_SETTING)
            server.stop()
        }
    }
}
