package state

import app.events.EventsItem
import app.work2.WorkRepository
import io.reactivex.subjects.BehaviorSubject
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiDao

/**
 * The decompiled events feed's state as R8 merged it; the program never constructs it (the feed runs on the built
 * feature/events EventsAndCalendarItemsSource). It holds the feed's items and their subject, and what the merged
 * updaters read: app/events/EventsUpdater (reviews, birthdays, calendar), app/reviews/ReviewLoadContinuation kind 1
 * (taxi records) and app/applications/BatchUpdateCoroutine kind 3 (add-work records). EventsUpdater casts the
 * untyped members to the types it uses.
 */
class EventsState(
    @JvmField val reviewRepository: Any,
    @JvmField val calendarPrefs: Any,
    @JvmField val clock: Any,
    @JvmField val roomFlowProvider: Any,
    @JvmField val taxiDao: TaxiDao,
    @JvmField val workTypeDao: WorkRepository
) {
    @JvmField
    var events: List<EventsItem> = emptyList()

    @JvmField
    val subject: BehaviorSubject<List<EventsItem>> = BehaviorSubject.create()

    @JvmField
    var currentEmployee: Any? = null

    @JvmField
    var showBirthdays = false
}
