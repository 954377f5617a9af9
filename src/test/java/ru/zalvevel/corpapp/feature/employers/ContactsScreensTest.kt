/*
 * Runs three view models and a data source against an in-memory Room database with no UI:
 * directory search, the birthday-alert people picker and one group's news. Room runs queries
 * inline and Rx work runs on a trampoline scheduler, so each call's result can be read on the next
 * line. staff() seeds two groups and three employees for the first two tests; each test gets a new
 * database, closed after it.
 */
package ru.zalvevel.corpapp.feature.employers

import android.app.Application
import android.content.Context
import androidx.room.Room
import io.reactivex.schedulers.Schedulers
import java.time.Instant
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup
import ru.zalvevel.corpapp.core.database.dao.notification.Notification
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.feature.birthdays.selection.BirthdaysSelectionItemsSource
import ru.zalvevel.corpapp.feature.employers.search.EmployersFinder
import ru.zalvevel.corpapp.feature.employers.search.EmployersSearchViewModel
import ru.zalvevel.corpapp.feature.notifications.NotificationsViewModel

/** Jobs 14 (a group's news), 65 (directory search) and 70 (people for birthday alerts), read from RoomDb by their view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactsScreensTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries and executors that run each task at once keep every read and write
     * synchronous with the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, RoomDb::class.java).allowMainThreadQueries()
        .setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
    /**
     * Trampoline runs scheduled work on the calling thread, used for both schedulers each model
     * takes.
     */
    private val now = Schedulers.trampoline()

    private fun staff() {
        db.employersGroupDao().insert(listOf(EmployersGroup("it", "", "IT"), EmployersGroup("hr", "", "HR")))
        db.employeeDao().insertAll(listOf(
            Employee("anna", "it", "Anna Petrova", "Developer", birthday = LocalDate.of(1991, 2, 3), businessPhones = listOf("9123456789")),
            Employee("me", "it", "Anna Smirnova", "Tester", birthday = LocalDate.of(1990, 1, 1)),
            Employee("oleg", "hr", "Oleg Ivanov", "Recruiter")
        ))
    }

    @After
    fun close() = db.close()

    @Test
    fun searchListsMatchingDepartmentsThenPeople() {
        staff()
        val model = EmployersSearchViewModel(EmployersFinder(db.employeeDao(), db.employersGroupDao()), now, now)

        // Spaces around the query do not stop matching: "anna" finds Anna Petrova and Anna
        // Smirnova, listed anna then me.
        model.search(" anna ")
        assertEquals(listOf("anna", "me"), model.results.value!!.map { it.employee!!.id })

        // A department's name matches too, and the group comes first in the results.
        model.search("IT")
        assertEquals("it", model.results.value!!.first().group!!.id)

        // A partial phone number matches Anna's business phone 9123456789.
        model.search("912345")
        assertEquals(listOf("anna"), model.results.value!!.mapNotNull { it.employee?.id })

        // An empty query yields no results rather than everyone.
        model.search("")
        assertTrue(model.results.value!!.isEmpty())
    }

    @Test
    fun birthdaySelectionLeavesOutTheUserAndPeopleWithoutBirthday() {
        staff()
        val userStorage = UserStorage(context.getSharedPreferences("contacts_test", Context.MODE_PRIVATE))
        // The user is "me", Anna Smirnova.
        userStorage.saveUserId("me")
        val source = BirthdaysSelectionItemsSource(db.employeeDao(), db.employersGroupDao(), db.birthdayDao(), userStorage)

        val items = source.searchItems(null, "an").blockingGet()
        // "an" matches all three names, Ivanov included; "me" is left out as the user and Oleg for
        // having no birthday, leaving anna.
        assertEquals(listOf("anna"), items.mapNotNull { it.employee?.id })
        assertTrue(items.none { it.isSelected })

        val inGroup = source.searchItems("hr", "").blockingGet()
        // In hr with an empty query only Oleg could match, and he has no birthday, so no employee
        // rows remain.
        assertTrue(inGroup.none { it.employee != null })
    }

    @Test
    fun groupNewsAreListedNewestFirstAndMarkedRead() {
        val dao = db.notificationDao()
        dao.insert(listOf(
            Notification(1, 5, Instant.ofEpochSecond(100), "Old", "first", false),
            Notification(2, 5, Instant.ofEpochSecond(200), "New", "second", false),
            Notification(3, 6, Instant.ofEpochSecond(300), "Other", "third", false)
        ))

        val model = NotificationsViewModel(5, dao, db.notificationGroupDao(), now, now)

        // Only group 5's two items are listed, newest instant first.
        assertEquals(listOf("New", "Old"), model.getGroupsList().value!!.map { it.title })
        // Opening the model marks group 5's items read, leaving group 6's single unread item.
        assertEquals(1, dao.observeUnreadCount().blockingFirst())
    }
}
