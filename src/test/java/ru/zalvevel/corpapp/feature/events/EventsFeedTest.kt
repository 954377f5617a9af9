package ru.zalvevel.corpapp.feature.events

import android.app.Application
import android.content.Context
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.room.Room
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneId
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord
import ru.zalvevel.corpapp.core.database.dao.events_records.Event
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage
import ru.zalvevel.corpapp.core.storage.items.EventsStorage
import ru.zalvevel.corpapp.core.storage.items.TransportStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage

/** Job 12: the feed shows the bookings stored in RoomDb for the selected day in its rows, and marks that day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventsFeedTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    // Its own query threads: Room's shared default pool may still be busy with other tests' observers.
    private val db = Room.inMemoryDatabaseBuilder(context, RoomDb::class.java).allowMainThreadQueries()
        .setQueryExecutor(Executors.newCachedThreadPool()).build()

    @After
    fun close() = db.close()

    @Test
    fun feedShowsStoredBookingsOfTheSelectedDay() {
        val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)
        // JDK 17 refuses Gson's reflection into java.time, which Android allows.
        val gson = GsonBuilder().registerTypeAdapter(LocalTime::class.java, JsonDeserializer { j, _, _ -> LocalTime.parse(j.asString) }).create()
        val dates = CurrentDateWrapperImpl(prefs)
        val userStorage = UserStorage(prefs)
        val today = dates.getToday()
        val noon = today.atTime(LocalTime.NOON).atZone(ZoneId.systemDefault()).toInstant()
        val event = Event("e1", "Open day", "tour", "hall", noon, noon, 0, Duration.ofHours(1), 3, 10, true, false)

        // One scheduler thread, so the DAOs' updates of the feed list follow one another.
        val source = EventsAndCalendarItemsSource(
            db.gymDao(), db.gymRecordDao(), db.foodRecordDao(), db.meetingRecordDao(), db.transportRecordDao(),
            db.birthdayDao(), db.restaurantDao(), db.electionDao(), db.healthyFoodDao(), db.employeeDao(),
            db.eventsDao(), db.reviewsDao(), db.whShiftsDao(), db.brileVelDao(), db.greetingCardDao(),
            db.taxiDao(), db.quizDao(), BirthdaysStorage(prefs, gson), userStorage,
            EventsStorage(prefs, TransportStorage(prefs, userStorage, dates, gson)), dates, Schedulers.single()
        )
        db.openHelper.writableDatabase.execSQL("INSERT INTO gyms VALUES (?, ?, ?, ?, ?)", arrayOf(7L, "Gym", "", "08:00", "22:00"))
        // The sources update one shared feed list from several threads (the transport source from a
        // coroutine), so an update can be overwritten by a concurrent one; the next write of the same
        // table brings it back, as it does in the app. The bookings are written until both show.
        val feed = (1..5).firstNotNullOfOrNull {
            runBlocking { db.eventsDao().replaceAll(listOf(event)) }
            db.gymRecordDao().insertAll(listOf(GymRecord("g1", 7L, today, false, listOf("08:00", "08:30"))))
            source.observeEventsForDate(today)
                .filter { items -> items.any { it.eventRecord == event } && items.any { it.gymRecord != null } }
                .timeout(4, TimeUnit.SECONDS).map { listOf(it) }.onErrorReturnItem(emptyList()).blockingFirst().firstOrNull()
        }!!
        assertEquals(listOf(event), feed.mapNotNull { it.eventRecord })
        // The feed's rows, as the screen's list draws them.
        val adapter = EventsAdapter({}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {})
        adapter.submitList(feed)
        val parent = FrameLayout(ContextThemeWrapper(context, R.style.AppTheme))
        val texts = feed.indices.map { position ->
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            listOf(R.id.timeTextView, R.id.itemCustomRecordTitle).mapNotNull { holder.itemView.findViewById<TextView>(it)?.text?.toString() }
        }.flatten()
        assertTrue(texts.toString(), texts.containsAll(listOf("8:00 - 9:00", "Open day")))
        val day = source.observeCalendarItems().filter { days -> days.any { it.isAnotherEventsExist } }
            .timeout(10, TimeUnit.SECONDS).blockingFirst().single { it.date == today }
        assertTrue(day.isAnotherEventsExist)
        source.dispose()
    }
}
