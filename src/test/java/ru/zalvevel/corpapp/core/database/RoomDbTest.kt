package ru.zalvevel.corpapp.core.database

import android.app.Application
import androidx.room.Room
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup
import ru.zalvevel.corpapp.core.database.dao.events_records.Event
import ru.zalvevel.corpapp.core.database.dao.user.User

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDbTest {
    private val db: RoomDb = Room.databaseBuilder(RuntimeEnvironment.getApplication(), RoomDb::class.java, "corp_app.db")
        .addMigrations(*RoomDb.migrations())
        .fallbackToDestructiveMigration()
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    private fun event(uuid: String, start: String, participate: Boolean) = Event(
        uuid, "name $uuid", "description", "hall", Instant.parse(start), Instant.parse(start),
        0, Duration.ofMinutes(90), 3, 10, isParticipate = participate, isSubscription = false
    )

    @Test
    fun storesUserAndEventsAndFiltersEventsByRange() = runBlocking {
        val user = User("u1", "Ivan", null, true, null, listOf("EMPLOYEE"))
        db.userDao().replaceUser(user)
        db.userDao().replaceUser(user.copy(id = "u2", name = "Petr"))
        assertEquals("Petr", db.userDao().observeUser().blockingFirst().name)

        // The feed's range query keeps only the events the user takes part in.
        val march = event("e1", "2025-03-10T10:00:00Z", participate = true)
        val notJoined = event("e2", "2025-03-12T10:00:00Z", participate = false)
        db.eventsDao().replaceAll(listOf(march, notJoined, event("e3", "2025-05-10T10:00:00Z", participate = true)))
        val inRange = db.eventsDao()
            .observeEventsInRange(Instant.parse("2025-03-01T00:00:00Z"), Instant.parse("2025-03-31T00:00:00Z"))
            .first()
        assertEquals(listOf(march), inRange)
        assertEquals(march, db.eventsDao().getEventById("e1"))

        // A new list replaces the old one: events missing from it are dropped.
        db.eventsDao().replaceAll(listOf(notJoined))
        assertEquals(listOf(notJoined), db.eventsDao().observeAllEvents().first())

        db.clearAllTables()
        assertEquals(emptyList<Event>(), db.eventsDao().observeAllEvents().first())
    }

    @Test
    fun findsDepartmentsAndEmployeesAndDropsFiredOnes() = runBlocking {
        db.employersGroupDao().replaceAll(listOf(EmployersGroup("d1", "", "Office"), EmployersGroup("d2", "d1", "Sales")))
        assertEquals(listOf("d2"), db.employersGroupDao().observeById("d1").blockingFirst().map { it.id })

        db.employeeDao().upsertAll(listOf(Employee("e1", "d2", "Anna", "Manager", internalPhones = listOf("9001234567"))))
        // A phone typed with the leading 8 still finds the stored number.
        assertEquals(listOf("e1"), db.employeeDao().observeByGroupId("89001234567").blockingFirst().map { it.id })
        assertEquals(1, db.employeeDao().getById("e1"))
        assertEquals(0, db.employeeDao().getById("e1"))
    }
}
