/*
 * Gathers many kinds of records for a rolling window of days into one shared in-memory list, and
 * serves that list as a per-day calendar strip and as a sorted list for a single date.
 * Construction starts every subscription, and each record stream replaces only the items of its
 * own kind in the shared list, under a lock on this object. It then pushes the whole list into a
 * BehaviorSubject. Both observe methods map that subject, so a new subscriber gets the latest list
 * at once and a new result after every update. The window is fixed when the object is built, and
 * dispose stops both the Rx subscriptions and the coroutine scope.
 */
package ru.zalvevel.corpapp.feature.events

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao
import ru.zalvevel.corpapp.core.database.dao.election.ElectionDao
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.database.dao.events_records.EventsDao
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCard
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao
import ru.zalvevel.corpapp.core.database.dao.gym.GymDao
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodDao
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizDao
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiDao
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao
import ru.zalvevel.corpapp.core.model.birthdays.BirthdaysSettings
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage
import ru.zalvevel.corpapp.core.storage.items.EventsStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.util.toLocalDateTime
import timber.log.Timber

/**
 * Rx-based DAOs and storages are read through RxJava, and Flow-based DAOs through the coroutine
 * scope below; ioScheduler is the thread on which Rx results are handled before they touch the
 * shared list.
 */
class EventsAndCalendarItemsSource(
    private val gymDao: GymDao,
    private val gymRecordDao: GymRecordDao,
    private val foodRecordDao: FoodRecordDao,
    private val meetingRecordDao: MeetingRecordDao,
    private val transportRecordDao: TransportRecordDao,
    private val birthdayDao: BirthdayDao,
    private val restaurantDao: RestaurantDao,
    private val electionDao: ElectionDao,
    private val healthyFoodDao: HealthyFoodDao,
    private val employeeDao: EmployeeDao,
    private val eventsDao: EventsDao,
    private val reviewsDao: ReviewsDao,
    private val whShiftsDao: WhShiftsDao,
    private val addShiftsDao: BrileVelDao,
    private val greetingCardDao: GreetingCardDao,
    private val taxiDao: TaxiDao,
    private val quizDao: QuizDao,
    private val birthdaysStorage: BirthdaysStorage,
    private val userStorage: UserStorage,
    private val eventsStorage: EventsStorage,
    private val currentDateWrapper: CurrentDateWrapper,
    private val ioScheduler: Scheduler
) {
    /**
     * Employee record of the signed-in user, looked up lazily inside the birthday stream; it stays
     * null until that stream first runs or while the lookup fails, and both observe methods then
     * treat no birthday as the user's own.
     */
    private var cachedEmployee: Employee? = null
    /**
     * Replaced as a whole, never edited in place, by every stream handler while holding the lock
     * on this object; each item built in this class fills exactly one record field.
     */
    private var events: List<EventsItem> = emptyList()
    /**
     * Holds no value until the first stream emits, so observers get nothing before then;
     * afterwards each new subscriber gets the most recent list straight away.
     */
    private val eventsSubject: Subject<List<EventsItem>> = BehaviorSubject.create()
    /**
     * Read synchronously so the first filters already know the setting; blockingFirst holds up the
     * constructor until the settings source emits, and a null setting counts as false.
     */
    private var showAllBirthdays = birthdaysStorage.observeSettings().blockingFirst().showOnEventsScreen ?: false
    /**
     * Collects every Rx subscription so that dispose can end them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Runs the Flow-based DAO collectors on the IO dispatcher; it is cancelled only by dispose.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Runs after the property initializers above, so the handlers already see the initial
     * showAllBirthdays value and the empty list.
     */
    init {
        subscribeOnEvents()
        subscribeReviews()
    }

    /**
     * After this call the subject gets no more lists, but it is not completed, so existing
     * observers stay subscribed and simply stop receiving updates.
     */
    fun dispose() {
        disposables.dispose()
        scope.cancel()
    }

    /**
     * Emits one EventsCalendarItem per day of the window, rebuilt from scratch each time the
     * shared list changes; transport records set the arrival and departure flags, and the other
     * kinds set a single "another event" flag.
     */
    fun observeCalendarItems(): Flowable<List<EventsCalendarItem>> {
        return eventsSubject
            .map { allEvents ->
                val items = mutableListOf<EventsCalendarItem>()
                // Today's date in the local zone, taken from the wrapper's clock rather than the
                // system clock.
                var date = toLocalDateTime(currentDateWrapper.getCurrentMillis()).toLocalDate()

                // Example: with 3 previous days and today the 10th, the strip starts on the 7th;
                // with 0 previous days at night time, it starts on the 9th; otherwise it starts on
                // the 10th.
                val calendarPrevDays = eventsStorage.getCalendarPrevDays()
                if (calendarPrevDays >= 1) {
                    date = date.minusDays(calendarPrevDays.toLong())
                } else if (currentDateWrapper.isNightTime()) {
                    date = date.minusDays(1)
                }
                // Number of days produced; with 14, the strip covers the start day and the 13 days
                // after it.
                val calendarDays = eventsStorage.getCalendarDaysCount()
                repeat(calendarDays) {
                    // Inclusive bounds of the day in the system zone, from 00:00 to the last
                    // nanosecond, used for records that carry an Instant rather than a LocalDate.
                    val dayStart = date.atTime(LocalTime.MIN).atZone(ZoneId.systemDefault()).toInstant()
                    val dayEnd = date.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant()

                    // Flags are reset for every day; they only ever turn on while the items are
                    // scanned.
                    var isDeparture = false
                    var isArriving = false
                    var isAmount = false
                    allEvents.forEach { item ->
                        if (item.transportRecord?.date == date) {
                            // Direction alone picks the flag, so one arrival and one departure on
                            // the same day set both flags.
                            when (item.transportRecord?.direction) {
                                Direction.ARRIVAL -> isArriving = true
                                Direction.DEPARTURE -> isDeparture = true
                                else -> throw IllegalStateException()
                            }
                        }

                        // Birthdays count toward the flag only when all birthdays are shown or the
                        // birthday belongs to the signed-in user, which is the same rule
                        // observeEventsForDate applies after sorting.
                        val allow = showAllBirthdays || (item.birthday != null && item.birthday!!.id == cachedEmployee?.id)

                        // Moves the birthdate into the year being drawn so that only month and day
                        // are compared; for example, 1990-03-15 becomes 2024-03-15 on a 2024
                        // strip, and a 29 February birthdate becomes 28 February in a non-leap
                        // year.
                        val birthdayThisYear = item.birthday?.birthdate?.withYear(date.year)
                        // Items dated by LocalDate are compared directly, and items carrying an
                        // Instant are checked against the day bounds. A grouped item is tested by
                        // its first element only, because groups are built per delivery day. A
                        // quiz counts only on today's date, and customEvent items set no flag
                        // here.
                        if (item.foodRecord?.date == date ||
                            item.gymRecord?.date == date ||
                            item.healthyFoodRecord?.date == date ||
                            item.calsaZoRecord?.date == date ||
                            item.addShiftRecord?.date == date ||
                            (item.meetingRecord?.startTime?.let { it >= dayStart && it <= dayEnd } == true) ||
                            (item.milaRex?.createdAt?.let { it >= dayStart && it <= dayEnd } == true) ||
                            (item.electionRecord?.electionDate?.let { it >= dayStart && it <= dayEnd } == true) ||
                            (allow && birthdayThisYear == date) ||
                            (item.eventRecord?.startDate?.let { it >= dayStart && it <= dayEnd } == true) ||
                            (item.dorlaRen?.let { it[0].deliveryDate >= dayStart && it[0].deliveryDate <= dayEnd } == true) ||
                            (item.taxiRecord?.deliveryAt?.let { it >= dayStart && it <= dayEnd } == true) ||
                            (item.quiz != null && date == currentDateWrapper.getToday())
                        ) {
                            // One matching item is enough; the scan still continues so the
                            // transport flags can be set by later items.
                            isAmount = true
                        }
                    }

                    // Date first, then the three flags, built for every day even when all the
                    // flags are false.
                    items.add(
                        EventsCalendarItem(
                            date,
                            isArrivingExist = isArriving,
                            isDepartureExist = isDeparture,
                            isAnotherEventsExist = isAmount
                        )
                    )
                    // Moves to the next day; the loop body computes its own bounds each time.
                    date = date.plusDays(1)
                }
                // A copy is returned so the mutable builder list does not leave the lambda.
                return@map items.toList()
            }.map {
                // Marks the edge days of the strip on the new objects; with a single day, the same
                // item is both first and last.
                it.first().apply { isFirst = true }
                it.last().apply { isLast = true }
                it
            }
            .toFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * Returns the items that fall on one date, ordered by the comparator below. Birthdays of other
     * people are removed after sorting unless showing all birthdays is on.
     */
    fun observeEventsForDate(date: LocalDate): Flowable<List<EventsItem>> {
        // Millisecond bounds of the date in the system zone; toEpochSecond drops the fraction, so
        // the end bound is 23:59:59.000 of that day.
        val dateStart = date.atTime(LocalTime.MIN).atZone(ZoneId.systemDefault()).toEpochSecond() * 1000
        val dateEnd = date.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toEpochSecond() * 1000
        return eventsSubject
            .map { allEvents ->
                allEvents.filter {
                    // Instant-dated kinds are turned into epoch milliseconds and compared against
                    // the bounds above; null means the item is not of that kind.
                    val meeting = it.meetingRecord?.startTime?.toEpochMilli()
                    val restaurant = it.milaRex?.createdAt?.toEpochMilli()
                    val election = it.electionRecord?.electionDate?.toEpochMilli()
                    val event = it.eventRecord?.startDate?.toEpochMilli()
                    val taxi = it.taxiRecord?.deliveryAt?.toEpochMilli()
                    // Same year shift as in the calendar, so a birthdate matches whenever its
                    // month and day equal those of the date.
                    val birthday = it.birthday?.birthdate?.withYear(date.year)
                    // Unlike the calendar, birthdays match here whatever the setting, a
                    // greeting-card group matches when any of its cards falls on the date, and
                    // custom events match on their currentDate.
                    it.transportRecord?.date == date
                            || it.foodRecord?.date == date
                            || it.gymRecord?.date == date
                            || (meeting != null && meeting in dateStart..dateEnd)
                            || birthday == date
                            || (restaurant != null && restaurant in dateStart..dateEnd)
                            || (election != null && election in dateStart..dateEnd)
                            || it.healthyFoodRecord?.date == date
                            || (event != null && event in dateStart..dateEnd)
                            || it.calsaZoRecord?.date == date
                            || it.addShiftRecord?.date == date
                            || (it.dorlaRen?.any { card -> card.deliveryDate.toEpochMilli() in dateStart..dateEnd } == true)
                            || (taxi != null && taxi in dateStart..dateEnd)
                            || it.customEvent?.currentDate == date
                            || (it.quiz != null && date == currentDateWrapper.getToday())
                }.sortedWith { item, item2 ->
                    when {
                        // The first branches give 0 to two items of the same kind with an equal
                        // key, so the stable sort keeps their order from the shared list.
                        item.transportRecord != null && item2.transportRecord != null &&
                                item.transportRecord?.direction == item2.transportRecord?.direction -> 0

                        // Food records with the same status count as equal, whatever their type.
                        item.foodRecord != null && item2.foodRecord != null &&
                                item.foodRecord?.status == item2.foodRecord?.status -> 0

                        // Equal creation instants count as equal here, before the creation-time
                        // ordering further down is reached.
                        item.milaRex != null && item2.milaRex != null &&
                                item.milaRex?.createdAt == item2.milaRex?.createdAt -> 0

                        (item.electionRecord == null || item2.electionRecord == null) && (item.gymRecord == null || item2.gymRecord == null) -> {
                            // Reached only when the pair is not two election records and not two
                            // gym records; such pairs fall to the outer else and compare as equal.
                            when {
                                // Meetings starting at the same instant count as equal.
                                item.meetingRecord != null && item2.meetingRecord != null &&
                                        item.meetingRecord?.startTime == item2.meetingRecord?.startTime -> 0

                                // Birthdays with the same employee name count as equal.
                                item.birthday != null && item2.birthday != null &&
                                        item.birthday?.employeeName == item2.birthday?.employeeName -> 0

                                // Any two healthy-food items count as equal, so they keep their
                                // list order.
                                item.healthyFoodRecord != null && item2.healthyFoodRecord != null -> 0

                                // Events starting at the same instant count as equal.
                                item.eventRecord != null && item2.eventRecord != null &&
                                        item.eventRecord?.startDate == item2.eventRecord?.startDate -> 0

                                // Any two records of this kind count as equal.
                                item.calsaZoRecord != null && item2.calsaZoRecord != null -> 0

                                //Add. shift
                                item.addShiftRecord != null && item2.addShiftRecord != null &&
                                        item.addShiftRecord?.type == item2.addShiftRecord?.type -> 0

                                //Birthday Card
                                item.dorlaRen != null && item2.dorlaRen != null -> 0

                                // Taxi drafts with the same creation instant count as equal.
                                item.taxiRecord != null && item2.taxiRecord != null &&
                                        item.taxiRecord?.createdAt == item2.taxiRecord?.createdAt -> 0

                                // Custom events with the same order value count as equal.
                                item.customEvent != null && item2.customEvent != null &&
                                        item.customEvent?.order == item2.customEvent?.order -> 0

                                //Quiz
                                item.quiz != null && item2.quiz != null &&
                                        item.quiz?.id == item2.quiz?.id -> 0

                                // A positive result puts item after item2. So calsaZo items sort
                                // ahead of everything else, and each later "-> 1" branch ranks its
                                // kind above the kinds it lists as null. The final else puts item
                                // first.
                                item2.calsaZoRecord != null -> 1
                                // Newest first: item2 is compared to item, so a draft created at
                                // 10:00 goes before one created at 09:00.
                                item.taxiRecord != null && item2.taxiRecord != null -> item2.taxiRecord!!.createdAt.compareTo(item.taxiRecord!!.createdAt)
                                // item2's taxi record puts item after it, unless item belongs to
                                // the kind that is ranked above taxis.
                                item2.taxiRecord != null && item.calsaZoRecord == null -> 1
                                // Oldest first by creation instant.
                                item.milaRex != null && item2.milaRex != null -> item.milaRex!!.createdAt.compareTo(item2.milaRex!!.createdAt)
                                item2.milaRex != null && item.taxiRecord == null && item.calsaZoRecord == null -> 1

                                // Two extra-shift records are ordered by the position of their
                                // type in its enum.
                                item.addShiftRecord != null && item2.addShiftRecord != null -> item.addShiftRecord!!.type.ordinal.compareTo(
                                    item2.addShiftRecord!!.type.ordinal
                                )
                                // Each "-> 1" branch lists as null every kind that is ranked above
                                // item2's kind, so item only drops behind item2 when it holds none
                                // of them.
                                item2.addShiftRecord != null && item.addShiftRecord == null && item.taxiRecord == null && item.milaRex == null && item.calsaZoRecord == null -> 1
                                // Two transport records are ordered by the position of their
                                // direction in its enum.
                                item.transportRecord != null && item2.transportRecord != null -> item.transportRecord!!.direction.ordinal.compareTo(
                                    item2.transportRecord!!.direction.ordinal
                                )
                                item2.transportRecord != null && item.transportRecord == null && item.taxiRecord == null && item.milaRex == null && item.calsaZoRecord == null && item.addShiftRecord == null -> 1
                                // Two food records are ordered by the position of their type in
                                // its enum.
                                item.foodRecord != null && item2.foodRecord != null -> item.foodRecord!!.type.ordinal.compareTo(
                                    item2.foodRecord!!.type.ordinal
                                )
                                item2.foodRecord != null && item.taxiRecord == null && item.transportRecord == null && item.milaRex == null && item.calsaZoRecord == null && item.addShiftRecord == null -> 1
                                item2.healthyFoodRecord != null && item.taxiRecord == null && item.milaRex == null && item.transportRecord == null && item.foodRecord == null && item.calsaZoRecord == null && item.addShiftRecord == null -> 1
                                item2.gymRecord != null && item.taxiRecord == null && item.milaRex == null && item.transportRecord == null && item.foodRecord == null && item.healthyFoodRecord == null && item.calsaZoRecord == null && item.addShiftRecord == null -> 1
                                // Earliest start first.
                                item.meetingRecord != null && item2.meetingRecord != null -> item.meetingRecord!!.startTime.compareTo(item2.meetingRecord!!.startTime)
                                item2.meetingRecord != null && item.taxiRecord == null && item.milaRex == null && item.transportRecord == null && item.foodRecord == null && item.healthyFoodRecord == null && item.gymRecord == null && item.calsaZoRecord == null && item.addShiftRecord == null -> 1
                                // By employee name, using String.compareTo, which is
                                // case-sensitive and compares UTF-16 code units.
                                item.birthday != null && item2.birthday != null -> item.birthday!!.employeeName.compareTo(item2.birthday!!.employeeName)
                                item2.birthday != null && item.taxiRecord == null && item.milaRex == null && item.transportRecord == null && item.foodRecord == null && item.gymRecord == null && item.healthyFoodRecord == null && item.meetingRecord == null && item.calsaZoRecord == null && item.addShiftRecord == null -> 1

                                // An election in item2 ranks it above an item holding none of the
                                // kinds listed before it.
                                item2.electionRecord != null && item.taxiRecord == null && item.milaRex == null && item.transportRecord == null && item.foodRecord == null && item.healthyFoodRecord == null && item.gymRecord == null && item.meetingRecord == null && item.birthday == null && item.calsaZoRecord == null && item.addShiftRecord == null -> 1
                                // Earliest start first.
                                item.eventRecord != null && item2.eventRecord != null -> item.eventRecord!!.startDate.compareTo(item2.eventRecord!!.startDate)
                                item2.eventRecord != null && item.taxiRecord == null && item.milaRex == null && item.transportRecord == null && item.foodRecord == null && item.healthyFoodRecord != null && item.gymRecord == null && item.meetingRecord == null && item.birthday == null && item.electionRecord == null && item.calsaZoRecord == null && item.addShiftRecord == null -> 1
                                item2.dorlaRen != null && item.taxiRecord == null && item.eventRecord == null && item.milaRex == null && item.transportRecord == null && item.foodRecord == null && item.healthyFoodRecord != null && item.gymRecord == null && item.meetingRecord == null && item.birthday == null && item.electionRecord == null && item.calsaZoRecord == null && item.addShiftRecord == null -> 1
                                // Ascending quiz id.
                                item.quiz != null && item2.quiz != null -> item.quiz!!.id.compareTo(item2.quiz!!.id)
                                item2.quiz != null && item.dorlaRen == null && item.taxiRecord == null && item.eventRecord == null && item.milaRex == null && item.transportRecord == null && item.foodRecord == null && item.healthyFoodRecord != null && item.gymRecord == null && item.meetingRecord == null && item.birthday == null && item.electionRecord == null && item.calsaZoRecord == null && item.addShiftRecord == null -> 1
                                // Ascending order value.
                                item.customEvent != null && item2.customEvent != null -> item.customEvent!!.order.compareTo(item2.customEvent!!.order)
                                item2.customEvent != null && item.quiz == null && item.dorlaRen == null && item.taxiRecord == null && item.eventRecord == null && item.milaRex == null && item.transportRecord == null && item.foodRecord == null && item.healthyFoodRecord != null && item.gymRecord == null && item.meetingRecord == null && item.birthday == null && item.electionRecord == null && item.calsaZoRecord == null && item.addShiftRecord == null -> 1
                                else -> -1
                            }
                        }

                        else -> 0
                    }
                }.let { resultItems ->
                    if (showAllBirthdays) resultItems else resultItems.filter { it.birthday == null || it.birthday!!.id == cachedEmployee?.id }
                }
            }.toFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * Starts every record stream over the same window as the calendar strip. The window is
     * computed once, so later date changes do not move it.
     */
    private fun subscribeOnEvents() {
        // Same start-day rule as in observeCalendarItems; the two must agree, or the calendar
        // would show days without loaded data.
        val fromDate = run {
            var date = toLocalDateTime(currentDateWrapper.getCurrentMillis()).toLocalDate()
            val calendarPrevDays = eventsStorage.getCalendarPrevDays()
            if (calendarPrevDays >= 1) {
                date = date.minusDays(calendarPrevDays.toLong())
            } else if (currentDateWrapper.isNightTime()) {
                date = date.minusDays(1)
            }
            date
        }
        // Inclusive end day; for example, a start on the 7th with 14 days gives the 20th.
        val toDate = fromDate.plusDays((eventsStorage.getCalendarDaysCount() - 1).toLong())

        // Instant bounds for the DAOs that filter on timestamps, from the first nanosecond of
        // fromDate to the last of toDate.
        val fromDateTime = fromDate.atTime(LocalTime.MIN).atZone(ZoneId.systemDefault()).toInstant()
        val toDateTime = toDate.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant()

        // Reviews are attached upstream in subscribeOnTransportRecords before the records reach
        // this handler.
        subscribeOnTransportRecords(fromDate, toDate).onEach { transportRecords ->
            synchronized(this) {
                // Drops the previous transport items and appends the new ones, leaving every other
                // kind as it was; the appended order is the order the comparator keeps for pairs
                // it treats as equal.
                events = events.filter { it.transportRecord == null } + transportRecords.map {
                    EventsItem(
                        transportRecord = it
                    )
                }
                // Emitting inside the lock makes the lists reach the subject in the same order as
                // the updates.
                eventsSubject.onNext(events)
            }
        }.launchIn(scope)

        // doAfterNext writes each record's stored review onto the record objects after they have
        // been handed on to observeOn.
        disposables.add(
            foodRecordDao.observeRange(fromDate, toDate)
                .doAfterNext { foodRecords ->
                    foodRecords.forEach { foodRecord ->
                        foodRecord.review =
                            reviewsDao.findReview(foodRecord.id.toString(), ReviewTarget.FOOD)
                    }
                }
                .observeOn(ioScheduler)
                .subscribe(
                    { foodRecords ->
                        synchronized(this) {
                            // Same replace-by-kind step as for transport, keyed on the food field.
                            events = events.filter { it.foodRecord == null } + foodRecords.map {
                                EventsItem(
                                    foodRecord = it
                                )
                            }
                            eventsSubject.onNext(events)
                        }
                    },
                    { error ->
                        Timber.d(error)
                    }
                )
        )

        // Each gym record gets its gym by a blocking lookup on ioScheduler before the lock is
        // taken, so the lock is not held while the database is queried.
        disposables.add(
            gymRecordDao.observeBetween(fromDate, toDate)
                .observeOn(ioScheduler)
                .subscribe(
                    { gymRecords ->
                        gymRecords.forEach { gymRecord ->
                            gymRecord.gym = gymDao.findGymById(gymRecord.gymId).blockingGet()
                        }
                        // Replace-by-kind for gym items, followed by a fresh emission.
                        synchronized(this) {
                            events = events.filter { it.gymRecord == null } + gymRecords.map {
                                EventsItem(
                                    gymRecord = it
                                )
                            }
                            eventsSubject.onNext(events)
                        }
                    },
                    { error ->
                        Timber.d(error)
                    }
                )
        )

        // Meetings are selected by their instants within the window.
        disposables.add(
            meetingRecordDao.observeRecordsInPeriod(fromDateTime, toDateTime)
                .observeOn(ioScheduler)
                .subscribe(
                    { meetingRecords ->
                        synchronized(this) {
                            // Replace-by-kind for meeting items.
                            events = events.filter { it.meetingRecord == null } + meetingRecords.map {
                                EventsItem(
                                    meetingRecord = it
                                )
                            }
                            eventsSubject.onNext(events)
                        }
                    },
                    { error ->
                        Timber.d(error)
                    }
                )
        )

        // Restaurant records have reviews attached by their id, which is used directly as the
        // review key.
        disposables.add(
            restaurantDao.observeRecordsBetween(fromDateTime, toDateTime)
                .doAfterNext { records ->
                    records.forEach { record ->
                        record.review = reviewsDao.findReview(record.id, ReviewTarget.RESTAURANT)
                    }
                }
                .observeOn(ioScheduler)
                .subscribe(
                    { restaurantRecords ->
                        synchronized(this) {
                            // Replace-by-kind for the restaurant items stored in the milaRex
                            // field.
                            events = events.filter { it.milaRex == null } + restaurantRecords.map {
                                EventsItem(
                                    milaRex = it
                                )
                            }
                            eventsSubject.onNext(events)
                        }
                    },
                    { error ->
                        Timber.d(error)
                    }
                )
        )

        // Election records are selected by instants within the window.
        disposables.add(
            electionDao.getRecordsBetween(fromDateTime, toDateTime)
                .observeOn(ioScheduler)
                .subscribe(
                    { electionRecords ->
                        synchronized(this) {
                            // Replace-by-kind for election items.
                            events = events.filter { it.electionRecord == null } + electionRecords.map {
                                EventsItem(
                                    electionRecord = it
                                )
                            }
                            eventsSubject.onNext(events)
                        }
                    },
                    { error ->
                        Timber.d(error)
                    }
                )
        )

        // Birthdays are queried by month and day, with the year fixed to 4
        val fromMonthDate = fromDate.withYear(4)
        // The end day is moved to the same year as the start day, so that the range compares month
        // and day only.
        val toMonthDate = toDate.withYear(4)
        // Birthday stream: the DAO rows of other employees plus the signed-in user's own birthday,
        // taken from the employee record.
        disposables.add(
            birthdayDao.getSelectedBirthdaysByPeriodFlw(fromMonthDate, toMonthDate)
                .map {
                    // Removes the user's own DAO row; when it falls inside the window, the user's
                    // birthday is added back below from the employee record.
                    val allUsersBirthDays = it.filter { bd -> bd.id != userStorage.getUserId() }
                    // Blocking lookup on first use; a failure is swallowed to null, so the lookup
                    // is tried again on the next emission.
                    if (cachedEmployee == null) {
                        cachedEmployee = runCatching {
                            employeeDao.findById(userStorage.getUserId().orEmpty())
                                .blockingGet()
                        }.getOrNull()
                    }
                    // The user's birthday in the same year-4 space as the range bounds, so that
                    // contains compares month and day.
                    val personalROError = cachedEmployee?.birthday?.withYear(4)
                    // Example: with a window of 7 to 20 March and a user birthday of 1985-03-12,
                    // the shifted date 0004-03-12 lies in range and the user is added.
                    if (
                        personalROError != null &&
                        (fromMonthDate..toMonthDate).contains(personalROError)
                    ) {
                        // The user's entry is built from the cached employee's id, name, barcode,
                        // position, birthday and group, with the last two fields null.
                        allUsersBirthDays + listOf(
                            Birthday(
                                cachedEmployee!!.id,
                                cachedEmployee!!.name,
                                cachedEmployee!!.barcode,
                                cachedEmployee!!.position,
                                cachedEmployee!!.birthday!!,
                                cachedEmployee!!.groupId,
                                null,
                                null
                            )
                        )
                    } else allUsersBirthDays
                }
                .observeOn(ioScheduler)
                .subscribe(
                    { birthdays ->
                        synchronized(this) {
                            // Replace-by-kind for birthday items.
                            events = events.filter { it.birthday == null } + birthdays.map {
                                EventsItem(
                                    birthday = it
                                )
                            }
                            eventsSubject.onNext(events)
                        }
                    },
                    { error ->
                        Timber.d(error)
                    }
                )
        )

        // Settings changes only flip the flag and re-emit the current list, so both observers
        // recompute with the new birthday rule without any reload.
        disposables.add(
            birthdaysStorage.observeSettings()
                .observeOn(ioScheduler)
                .subscribe(
                    {
                        // A null setting counts as false, as in the initial read.
                        val sBDSettings = it.showOnEventsScreen ?: false
                        // The first emission usually repeats the value read in the constructor,
                        // and then nothing is re-emitted.
                        if (sBDSettings != showAllBirthdays) {
                            showAllBirthdays = sBDSettings
                            synchronized(this) {
                                eventsSubject.onNext(events)
                            }
                        }
                    },
                    {
                        Timber.d(it)
                    }
                )
        )

        // Healthy-food records have reviews attached by their id, converted to a string.
        disposables.add(
            healthyFoodDao.observeBetween(fromDate, toDate)
                .doAfterNext { healthyFoodRecords ->
                    healthyFoodRecords.forEach { healthyFood ->
                        healthyFood.review = reviewsDao.findReview(healthyFood.id.toString(), ReviewTarget.HEALTHY_FOOD)
                    }
                }
                .observeOn(ioScheduler)
                .subscribe(
                    { healthyFoodRecords ->
                        synchronized(this) {
                            // Replace-by-kind for healthy-food items.
                            events = events.filter { it.healthyFoodRecord == null } + healthyFoodRecords.map {
                                EventsItem(
                                    healthyFoodRecord = it
                                )
                            }
                            eventsSubject.onNext(events)
                        }
                    },
                    { error ->
                        Timber.d(error)
                    }
                )
        )

        // Events table stream, collected in the coroutine scope.
        eventsDao.observeEventsInRange(fromDateTime, toDateTime)
            .onEach { eventsRecords ->
                synchronized(this) {
                    // Replace-by-kind for event items.
                    events = events.filter { it.eventRecord == null } + eventsRecords.map {
                        EventsItem(
                            eventRecord = it
                        )
                    }
                    eventsSubject.onNext(events)
                }
            }.launchIn(scope)

        // Shift records for the window, keyed by date.
        whShiftsDao.observeBetween(fromDate, toDate)
            .onEach { calsaZoRecords ->
                synchronized(this) {
                    // Replace-by-kind for items stored in the calsaZoRecord field.
                    events = events.filter { it.calsaZoRecord == null } + calsaZoRecords.map {
                        EventsItem(
                            calsaZoRecord = it
                        )
                    }
                    eventsSubject.onNext(events)
                }
            }.launchIn(scope)

        // Extra-shift records for the window, keyed by date.
        addShiftsDao.observeRecordsBetween(fromDate, toDate)
            .onEach { calsaZoRecords ->
                synchronized(this) {
                    // Replace-by-kind for items stored in the addShiftRecord field.
                    events = events.filter { it.addShiftRecord == null } + calsaZoRecords.map {
                        EventsItem(
                            addShiftRecord = it
                        )
                    }
                    eventsSubject.onNext(events)
                }
            }.launchIn(scope)

        // Greeting cards delivered within the window become one item per local delivery day.
        greetingCardDao.getCardsBetween(fromDateTime, toDateTime)
            .onEach { cards ->
                // One item per delivery day
                val mapCards = LinkedHashMap<LocalDate, MutableList<GreetingCard>>()
                // Example: cards delivered on the 5th, the 5th and the 6th give two items, the
                // first holding two cards; LinkedHashMap keeps days in the order they are first
                // seen.
                cards.forEach { card ->
                    val key = toLocalDateTime(card.deliveryDate.toEpochMilli()).toLocalDate()
                    val values = mapCards.getOrPut(key) { mutableListOf() }
                    values.add(card)
                }
                // Replace-by-kind for the grouped card items.
                synchronized(this) {
                    events = events.filter { it.dorlaRen == null } + mapCards.values.map {
                        EventsItem(
                            dorlaRen = it
                        )
                    }
                    eventsSubject.onNext(events)
                }
            }.launchIn(scope)

        // Taxi drafts in the window get their route items and review loaded per draft before the
        // lock is taken.
        taxiDao.observeDraftsBetween(fromDateTime, toDateTime)
            .onEach { taxiRecords ->
                taxiRecords.forEach { taxiRecord ->
                    taxiRecord.routeItems = taxiDao.getRouteItemsByDraft(taxiRecord.uuid)
                    // The review is looked up by the draft's uuid.
                    taxiRecord.review = reviewsDao.findReview(taxiRecord.uuid, ReviewTarget.TAXI)
                }
                // Replace-by-kind for taxi items.
                synchronized(this) {
                    events = events.filter { it.taxiRecord == null } + taxiRecords.map {
                        EventsItem(
                            taxiRecord = it
                        )
                    }
                    eventsSubject.onNext(events)
                }
            }.launchIn(scope)

        // All quizzes are loaded without a date range; the filters in both observe methods place
        // them only on today.
        quizDao.observeAllQuizzes()
            .onEach { quizRecords ->
                synchronized(this) {
                    // Replace-by-kind for quiz items.
                    events = events.filter { it.quiz == null } + quizRecords.map {
                        EventsItem(
                            quiz = it
                        )
                    }
                    eventsSubject.onNext(events)
                }
            }.launchIn(scope)
    }

    /**
     * Whenever the reviews table emits, each review is attached to the first matching record in
     * the current list by target and record id, and the list is re-emitted so observers see the
     * updated reviews.
     */
    private fun subscribeReviews() {
        disposables.add(
            reviewsDao.getAllReviews()
                .observeOn(ioScheduler)
                .subscribe(
                    { reviewsRecords ->
                        reviewsRecords.forEach { record ->
                            when (record.target) {
                                /**
                                 * Transport, restaurant and taxi records are matched by their
                                 * string keys directly.
                                 */
                                ReviewTarget.TRANSPORT -> {
                                    events.firstOrNull { it.transportRecord != null && it.transportRecord!!.uuid == record.recordId }
                                        ?.let {
                                            it.transportRecord?.review = record
                                        }
                                }

                                /**
                                 * Numeric ids are turned into strings to match the stored
                                 * recordId.
                                 */
                                ReviewTarget.FOOD -> {
                                    events.firstOrNull {
                                        it.foodRecord != null && it.foodRecord!!.id.toString() == record.recordId
                                    }
                                        ?.let {
                                            it.foodRecord?.review = record
                                        }
                                }

                                /**
                                 * Restaurant reviews go to the record held in the milaRex field.
                                 */
                                ReviewTarget.RESTAURANT -> {
                                    events.firstOrNull { it.milaRex != null && it.milaRex!!.id == record.recordId }
                                        ?.let {
                                            it.milaRex?.review = record
                                        }
                                }

                                /**
                                 * Healthy-food ids are converted to strings before comparing, as
                                 * with food.
                                 */
                                ReviewTarget.HEALTHY_FOOD -> {
                                    events.firstOrNull { it.healthyFoodRecord != null && it.healthyFoodRecord!!.id.toString() == record.recordId }
                                        ?.let {
                                            it.healthyFoodRecord?.review = record
                                        }
                                }

                                /**
                                 * Taxi drafts are matched by uuid, the same key used when the
                                 * drafts are loaded.
                                 */
                                ReviewTarget.TAXI -> {
                                    events.firstOrNull { it.taxiRecord != null && it.taxiRecord!!.uuid == record.recordId }?.let {
                                        it.taxiRecord?.review = record
                                    }
                                }

                                else -> {}
                            }
                        }
                        // Re-emits the same list object, whose records now carry the new reviews.
                        synchronized(this) {
                            eventsSubject.onNext(events)
                        }
                    },
                    { error ->
                        Timber.d(error)
                    }
                )
        )
    }

    /**
     * Transport records for the inclusive date range, with each record's stored review attached
     * before it reaches the collector in subscribeOnEvents.
     */
    private fun subscribeOnTransportRecords(from: LocalDate, to: LocalDate) =
        transportRecordDao
            .observeByDateRange(from, to).onEach { transportRecords ->
                transportRecords.forEach { transportRecord ->
                    transportRecord.review =
                        reviewsDao.findReview(transportRecord.uuid, ReviewTarget.TRANSPORT)
                }
            }
}
