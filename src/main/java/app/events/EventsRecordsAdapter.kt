/*
 * Turns mixed event items into RecyclerView rows, with one layout and view holder per record kind.
 * Each item carries several nullable record fields. c checks them in a fixed order and returns the
 * ordinal of the first matching ItemType. h maps that ordinal back through ItemType.entries and
 * inflates the matching layout into a holder. f branches on the holder's class, reads the same
 * field with !! and fills texts, colors, visibility and a click listener. The field order in c,
 * the holder chosen in h and the holder check in f must stay in step, and a new record kind needs
 * a case in each of them and in the enum.
 */
package app.events

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.attachments.ChatItemDiffCallback
import app.birthdays.BirthdayItemClickListener
import calendar.Utils
import j6.j0_2
import androidx.recyclerview.widget.RecyclerView
import java.time.Instant
import java.time.ZoneId
import app.notifications.groups2.SwitchClickListener
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord.Status as HealthyFoodStatus
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType
import ru.zalvevel.corpapp.core.model.addition_shifts.BrileVelRecordStatus
import ru.zalvevel.corpapp.core.model.food.FoodRecordStatus
import ru.zalvevel.corpapp.core.model.food.FoodRecordType
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme
import ru.zalvevel.corpapp.core.model.meeting.Confirmation
import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoRecordStatus
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType
import app.storage.PrefsStorageHolder
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord
import app.ui.helpers.UiHelpers
import app.events.EventViewHolder2 as MeetingViewHolder
import events.FoodRecordViewHolder as RecordViewHolder

/**
 * Takes one EventsNavigator per record kind that has a click action, and each is read by a single
 * branch of f. quizClickListener is a plain constructor parameter copied into a property in init,
 * which ends up as the same kind of property as the val parameters. DIFF_CALLBACK goes to the base
 * class constructor.
 */
@Suppress("DuplicatedCode", "LongMethod")
class EventsRecordsAdapter(
    val transportClickListener: EventsNavigator,
    val foodClickListener: EventsNavigator,
    val gymClickListener: EventsNavigator,
    val meetingClickListener: EventsNavigator,
    val birthdayClickListener: EventsNavigator,
    val restaurantClickListener: EventsNavigator,
    val electionClickListener: EventsNavigator,
    val healthyFoodClickListener: EventsNavigator,
    val recordsClickListener: EventsNavigator,
    val calsaZoClickListener: EventsNavigator,
    val additionShiftClickListener: EventsNavigator,
    val dorlaRenClickListener: EventsNavigator,
    val taxiClickListener: EventsNavigator,
    itemTransform: MultiCaseFunction<*, *>,
    quizClickListener: EventsNavigator
) : j0_2<EventsItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Read only by the quiz branch of f, where it builds that row's click listener.
     */
    val quizClickListener: EventsNavigator

    init {
        this.quizClickListener = quizClickListener
    }

    /**
     * Derives the view type from which record field is non-null. The checks run top to bottom and
     * the first hit wins, so an item with both transportRecord and foodRecord set becomes
     * TRANSPORT_RECORD. An item with every field null throws IllegalStateException through error.
     * The result is the enum ordinal: TRANSPORT_RECORD gives 0 and QUIZ gives 15.
     */
    override fun c(position: Int): Int {
        val item = j(position)
        return when {
            item.transportRecord != null -> ItemType.TRANSPORT_RECORD.ordinal
            item.foodRecord != null -> ItemType.FOOD_RECORD.ordinal
            item.gymRecord != null -> ItemType.GYM_RECORD.ordinal
            item.meetingRecord != null -> ItemType.MEETING_RECORD.ordinal
            item.birthday != null -> ItemType.BIRTHDAY_RECORD.ordinal
            item.milaRex != null -> ItemType.RESTAURANT_RECORD.ordinal
            item.electionRecord != null -> ItemType.ELECTION_RECORD.ordinal
            item.healthyFoodRecord != null -> ItemType.HEALTHY_FOOD_RECORD.ordinal
            item.eventRecord != null -> ItemType.EVENT_RECORD.ordinal
            item.calsaZoRecord != null -> ItemType.WH_SHIFT_RECORD.ordinal
            item.addShiftRecord != null -> ItemType.ADD_SHIFT_RECORD.ordinal
            item.addWorksRecord != null -> ItemType.ADD_WORKS_RECORD.ordinal
            item.dorlaRen != null -> ItemType.GREETING_CARDS.ordinal
            item.taxiRecord != null -> ItemType.TAXI_RECORD.ordinal
            item.quiz != null -> ItemType.QUIZ.ordinal
            else -> error("unknown item type")
        }
    }

    override fun h(
        viewType: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Reverses c. viewType is an ItemType ordinal, so entries[viewType] recovers the enum; for
        // example, 5 gives RESTAURANT_RECORD. A number outside 0..15 throws
        // IndexOutOfBoundsException. The when is an expression with no else, so adding an ItemType
        // without a holder here fails to compile.
        return when (ItemType.entries[viewType]) {
            ItemType.TRANSPORT_RECORD ->
                TransportRecordViewHolder(
                    UiHelpers.inflateView(R.layout.transport_item_events_record, parent)
                )
            // Food rows use the FoodRecordViewHolder of this package. Restaurant rows use
            // events.FoodRecordViewHolder imported as RecordViewHolder, which is a different class
            // with the same simple name. f tells the two apart only by class.
            ItemType.FOOD_RECORD ->
                FoodRecordViewHolder(
                    UiHelpers.inflateView(R.layout.wh_food_item_events_record, parent)
                )
            ItemType.GYM_RECORD ->
                IntervalViewHolder(
                    UiHelpers.inflateView(R.layout.gym_item_record, parent)
                )
            // MeetingViewHolder is an import alias of EventViewHolder2. It is a separate class
            // from the EventViewHolder that EVENT_RECORD rows get below.
            ItemType.MEETING_RECORD ->
                MeetingViewHolder(
                    UiHelpers.inflateView(R.layout.meeting_item_confirm_record, parent)
                )
            ItemType.BIRTHDAY_RECORD ->
                BirthdayViewHolder(
                    UiHelpers.inflateView(R.layout.fc_item_events_birthday, parent)
                )
            ItemType.RESTAURANT_RECORD ->
                RecordViewHolder(
                    UiHelpers.inflateView(R.layout.restaurant_item_record, parent)
                )
            ItemType.ELECTION_RECORD ->
                NamedTimeViewHolder(
                    UiHelpers.inflateView(R.layout.election_item_record, parent)
                )
            ItemType.HEALTHY_FOOD_RECORD ->
                EstimateViewHolder(
                    UiHelpers.inflateView(R.layout.healthy_food_item_record, parent)
                )
            ItemType.EVENT_RECORD ->
                EventViewHolder(
                    UiHelpers.inflateView(R.layout.events_records_item_record, parent)
                )
            ItemType.WH_SHIFT_RECORD ->
                TitleStatusViewHolder(
                    UiHelpers.inflateView(R.layout.wh_shifts_item_events_record, parent)
                )
            ItemType.ADD_SHIFT_RECORD ->
                ShiftViewHolder(
                    UiHelpers.inflateView(R.layout.f_add_shifts_item_record, parent)
                )
            ItemType.ADD_WORKS_RECORD ->
                TypeViewHolder(
                    UiHelpers.inflateView(R.layout.f_add_works_item_record, parent)
                )
            ItemType.GREETING_CARDS ->
                IconTitleViewHolder(
                    UiHelpers.inflateView(R.layout.greeting_cards_item_event, parent)
                )
            ItemType.TAXI_RECORD ->
                TaxiRecordViewHolder(
                    UiHelpers.inflateView(R.layout.taxi_item_record, parent)
                )
            // EMPTY rows get the custom record layout wrapped in an EmptyViewHolder.
            ItemType.EMPTY -> {
                val view =
                    UiHelpers.inflateView(R.layout.events_item_custom_record, parent)
                EmptyViewHolder(view).also {
                    val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                    val tvMessage = view.findViewById<TextView>(R.id.tv_message)
                    val tvText = view.findViewById<TextView>(R.id.tv_text)
                }
            }
            // Quiz rows use the generic TitleMessageViewHolder, which f fills only after ruling
            // out EmptyViewHolder.
            ItemType.QUIZ ->
                TitleMessageViewHolder(
                    UiHelpers.inflateView(R.layout.quiz_item_event, parent)
                )
        }
    }

    /**
     * Binds by holder class rather than by view type. Each branch re-reads the item and takes its
     * record with !!. That holds because h built this holder from the type c derived from the same
     * field. Rows are recycled, so a color or visibility set for one record stays on the views
     * until it is overwritten. That is why most branches below set both the shown and the hidden
     * case.
     */
    override fun f(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Transport rows hold status, direction and time, stations, route, visit line, message,
        // conductor line and rating, all taken from the single transportRecord.
        if (holder is TransportRecordViewHolder) {
            val holder0: TransportRecordViewHolder = holder
            // From here on, holder names the estimate rating bar, not the view holder. The later
            // holder.rating and holder.visibility act on the bar.
            val holder = holder0.estimateRating
            val estimateView = holder0.estimateView
            val item = j(position)
            val record = item.transportRecord!!
            val messageView = holder0.additionMessageView
            val statusView = holder0.statusView
            val divider = holder0.dividerView
            val visitTimeView = holder0.visitTimeView
            val conductorView = holder0.conductorView
            val container = holder0.itemView
            // Created and processing share the theme text color, confirmed is green and rejected
            // is red. The when has no else, so a new TransportRecordStatus must be added here and
            // in statusText below before this compiles.
            val statusColor =
                when (record.status) {
                    TransportRecordStatus.CREATED ->
                        Utils.getThemeColorFromView(
                            container,
                            "getContext(...)",
                            android.R.attr.textColor
                        )
                    TransportRecordStatus.PROCESSING ->
                        Utils.getThemeColorFromView(
                            container,
                            "getContext(...)",
                            android.R.attr.textColor
                        )
                    TransportRecordStatus.CONFIRMED ->
                        Utils.getColorFromView(container, "getContext(...)", R.color.green)
                    TransportRecordStatus.REJECTED ->
                        Utils.getColorFromView(container, "getContext(...)", R.color.red)
                }
            // Status text uses the same events_status_* strings as the food branch, one per
            // TransportRecordStatus.
            val statusText =
                when (record.status) {
                    TransportRecordStatus.CREATED ->
                        UiHelpers.getStringFormatted(container, R.string.events_status_created)
                    TransportRecordStatus.PROCESSING ->
                        UiHelpers.getStringFormatted(container, R.string.events_status_processing)
                    TransportRecordStatus.CONFIRMED ->
                        UiHelpers.getStringFormatted(container, R.string.events_status_confirmed)
                    TransportRecordStatus.REJECTED ->
                        UiHelpers.getStringFormatted(container, R.string.events_status_rejected)
                }
            // Both directions format the same formatTimeDirectionTime value. Only the string
            // resource differs: events_direction_in for DEPARTURE and events_direction_out for
            // ARRIVAL.
            val directionText =
                when (record.direction) {
                    Direction.DEPARTURE ->
                        UiHelpers.getStringFormatted(
                            container,
                            R.string.events_direction_in,
                            record.formatTimeDirectionTime()
                        )
                    Direction.ARRIVAL ->
                        UiHelpers.getStringFormatted(
                            container,
                            R.string.events_direction_out,
                            record.formatTimeDirectionTime()
                        )
                }
            // The stations template gets its two names in a direction-dependent order. DEPARTURE
            // puts stationName first and timeDirectionName second, and ARRIVAL swaps them. Both
            // vals are assigned in each branch, which lets them stay val.
            val stationFirst: String?
            val stationSecond: String?
            when (record.direction) {
                Direction.DEPARTURE -> {
                    stationFirst = record.stationName
                    stationSecond = record.timeDirectionName
                }
                Direction.ARRIVAL -> {
                    stationSecond = record.stationName
                    stationFirst = record.timeDirectionName
                }
            }
            // formatStationTime can return null. The ARRIVAL case below turns that null into the
            // no-visit-time text.
            val visitTimeFormatted = record.formatStationTime()
            statusView.text = statusText
            statusView.setTextColor(statusColor)
            holder0.directionTimeView.text = directionText
            holder0.stationsView.text =
                UiHelpers.getStringFormatted(
                    container,
                    R.string.events_stations_template,
                    stationFirst,
                    stationSecond
                )
            holder0.routeView.text = record.routeName
            // Only return trips get a visit line. It shows the formatted visit time, or the
            // no-visit-time text when stationTime is null. Departures start with null here, and that
            // null is kept unless transport numbers are appended.
            var time2: String? =
                when (record.direction) {
                    Direction.DEPARTURE -> null
                    Direction.ARRIVAL -> {
                        if (visitTimeFormatted != null) {
                            UiHelpers.getStringFormatted(
                                container,
                                R.string.events_visit_time,
                                visitTimeFormatted
                            )
                        } else {
                            UiHelpers.getStringFormatted(
                                container,
                                R.string.events_no_visit_time
                            )
                        }
                    }
                }
            // Transport numbers are appended to the visit line. With time2 holding an ARRIVAL
            // visit line and two numbers, the result is that line, then ". ", then the plural
            // events_transport_numbers text. For a DEPARTURE, time2 is null, so the builder starts
            // empty and no separator is added. A null or empty list leaves time2 untouched.
            val transports = record.transportNumbers
            if (!transports.isNullOrEmpty()) {
                // Each number goes through MultiCaseFunction(13) before joining. If the joined
                // text comes out empty, limited is null and nothing is appended.
                val limited =
                    transports.joinToString(", ", transform = MultiCaseFunction(13))
                        .takeIf { it.isNotEmpty() }
                if (limited != null) {
                    val builder = StringBuilder(time2 ?: "")
                    if (time2 != null && !time2.isBlank()) {
                        builder.append(". ")
                    }
                    // Singular or plural wording is chosen by the list size, not by the joined
                    // text.
                    if (transports.size == 1) {
                        builder.append(
                            UiHelpers.getStringFormatted(
                                container,
                                R.string.events_transport_number,
                                limited
                            )
                        )
                    } else {
                        builder.append(
                            UiHelpers.getStringFormatted(
                                container,
                                R.string.events_transport_numbers,
                                limited
                            )
                        )
                    }
                    time2 = builder.toString()
                }
            }
            // A conductor candidate with a non-blank line gets a leading ❗ and red text. The else
            // branch resets the theme text color because a recycled view may still be red from an
            // earlier row.
            if (record.conductorCandidate && time2 != null && !time2.isBlank()) {
                visitTimeView.text = "❗$time2"
                visitTimeView.setTextColor(container.context.getColor(R.color.red))
            } else {
                visitTimeView.text = time2
                visitTimeView.setTextColor(
                    UiHelpers.resolveThemeColor(
                        container.context,
                        android.R.attr.textColor
                    )
                )
            }
            // Reads back what was just set, so the line hides whenever time2 ended up null or
            // blank. A DEPARTURE with no transport numbers is one such case.
            val textValue = visitTimeView.text
            visitTimeView.visibility =
                if (textValue != null && !textValue.isBlank()) View.VISIBLE else View.GONE
            // Trimming first means a message of only spaces counts as empty and hides the view. A
            // null message hides it as well.
            val message = record.additionalMessage
            messageView.text = message?.trim()
            messageView.visibility =
                if (!messageView.text.isNullOrEmpty()) View.VISIBLE else View.GONE
            // conductorOnBus takes priority over conductorCandidate. The raw value "not_defined"
            // shows the generic on-bus text without a number, and any other non-null value is
            // formatted into the numbered text. The divider is shown and hidden together with the
            // conductor line.
            val rawConductor = record.conductorOnBus
            if (rawConductor != null) {
                val conductorValue =
                    if (rawConductor == "not_defined") {
                        null
                    } else {
                        rawConductor
                    }
                conductorView.text =
                    if (conductorValue != null) {
                        UiHelpers.getStringFormatted(
                            container,
                            R.string.events_conductor_on_bus_number,
                            conductorValue
                        )
                    } else {
                        UiHelpers.getStringFormatted(container, R.string.events_conductor_on_bus)
                    }
                conductorView.setTextColor(UiHelpers.getColorFromRes(container, R.color.green))
                conductorView.visibility = View.VISIBLE
                divider.visibility = View.VISIBLE
            } else if (record.conductorCandidate) {
                // With no conductor value but conductorCandidate set, the line shows the candidate
                // text in red.
                conductorView.text =
                    UiHelpers.getStringFormatted(container, R.string.events_conductor_candidate)
                conductorView.setTextColor(UiHelpers.getColorFromRes(container, R.color.red))
                conductorView.visibility = View.VISIBLE
                divider.visibility = View.VISIBLE
            } else {
                // setVisibility(8) is the same as View.GONE. With neither a conductor value nor
                // candidacy, the line and the divider both disappear.
                conductorView.setVisibility(8)
                divider.setVisibility(8)
            }
            // The rejected warning depends only on status and is set on every bind, so a recycled
            // row never keeps a stale warning.
            holder0.rejectedWarnView.visibility =
                if (record.status == TransportRecordStatus.REJECTED) View.VISIBLE else View.GONE
            val review = record.review
            // A missing review counts as 0, which shows the transport-specific not-estimated text.
            // Values 1 to 5 pick the matching estimate strings, and anything outside 0..5 throws
            // IllegalStateException.
            val rating = review?.estimate ?: 0
            val estimateText =
                when (rating) {
                    0 ->
                        UiHelpers.getStringFormatted(
                            container,
                            R.string.reviews_transport_record_not_estimated
                        )
                    1 ->
                        UiHelpers.getStringFormatted(container, R.string.reviews_estimate_1)
                    2 ->
                        UiHelpers.getStringFormatted(container, R.string.reviews_estimate_2)
                    3 ->
                        UiHelpers.getStringFormatted(container, R.string.reviews_estimate_3)
                    4 ->
                        UiHelpers.getStringFormatted(container, R.string.reviews_estimate_4)
                    5 ->
                        UiHelpers.getStringFormatted(container, R.string.reviews_estimate_5)
                    else -> throw IllegalStateException()
                }
            estimateView.text = estimateText
            // The bar gets the same number as a float, so 4 becomes 4.0 and 0 leaves it empty.
            holder.rating = rating.toFloat()
            // The trip's moment as an Instant, so it can be compared directly with now().
            val utcDateTime = record.instant
            // now comes from PrefsStorageHolder.instance rather than Instant.now(), so this check
            // follows the time that holder reports.
            val now = PrefsStorageHolder.instance.now()
            // The rating bar and its text appear only for a confirmed trip whose moment is already
            // past. A confirmed trip tomorrow and a rejected trip yesterday both hide them.
            val past =
                utcDateTime.isBefore(now) &&
                    record.status == TransportRecordStatus.CONFIRMED
            holder.visibility = if (past) View.VISIBLE else View.GONE
            estimateView.visibility = if (past) View.VISIBLE else View.GONE
            // The row click is built from transportClickListener and the record. Every
            // SwitchClickListener in f takes its own number together with the navigator and the
            // record.
            container.setOnClickListener(
                SwitchClickListener(28, transportClickListener, record)
            )
        } else if (holder is FoodRecordViewHolder) {
            // Food orders show status, meal, shift, building and rating, following the transport
            // branch's pattern with fewer parts.
            val holder0: FoodRecordViewHolder = holder
            val item = j(position)
            val record = item.foodRecord!!
            // From here on, holder again names the rating bar, not the view holder.
            val holder = holder0.ratingBar
            val estimateView = holder0.estimate
            val typeView = holder0.type
            val view = holder0.itemView
            val statusView = holder0.status
            // Uses the same status-to-color mapping as transport: the theme color for created and
            // processing, green for confirmed and red for rejected.
            statusView.setTextColor(
                run {
                    when (record.status) {
                        FoodRecordStatus.CREATED ->
                            Utils.getThemeColorFromView(
                                view,
                                "getContext(...)",
                                android.R.attr.textColor
                            )
                        FoodRecordStatus.PROCESSING ->
                            Utils.getThemeColorFromView(
                                view,
                                "getContext(...)",
                                android.R.attr.textColor
                            )
                        FoodRecordStatus.CONFIRMED ->
                            Utils.getColorFromView(view, "getContext(...)", R.color.green)
                        FoodRecordStatus.REJECTED ->
                            Utils.getColorFromView(view, "getContext(...)", R.color.red)
                    }
                }
            )
            // The resource is picked inside the call. A new FoodRecordStatus fails to compile here
            // as well as in the color mapping.
            statusView.text =
                UiHelpers.getStringFormatted(
                    view,
                    when (record.status) {
                        FoodRecordStatus.CREATED -> R.string.events_status_created
                        FoodRecordStatus.PROCESSING -> R.string.events_status_processing
                        FoodRecordStatus.CONFIRMED -> R.string.events_status_confirmed
                        FoodRecordStatus.REJECTED -> R.string.events_status_rejected
                    }
                )
            typeView.text =
                UiHelpers.getStringFormatted(
                    view,
                    when (record.type) {
                        // The order label follows the meal (lunch or supper) and the shift line
                        // below follows the shift (DAY_* or NIGHT_*).
                        FoodRecordType.DAY_LUNCH -> R.string.events_lunch_order
                        FoodRecordType.NIGHT_LUNCH -> R.string.events_lunch_order
                        FoodRecordType.DAY_SUPPER -> R.string.events_supper_order
                        FoodRecordType.NIGHT_SUPPER -> R.string.events_supper_order
                    }
                )
            holder0.shift.text =
                UiHelpers.getStringFormatted(
                    view,
                    when (record.type) {
                        FoodRecordType.DAY_LUNCH -> R.string.day_shift
                        FoodRecordType.NIGHT_LUNCH -> R.string.night_shift
                        FoodRecordType.DAY_SUPPER -> R.string.day_shift
                        FoodRecordType.NIGHT_SUPPER -> R.string.night_shift
                    }
                )
            // buildingName fills the events_food_building template.
            holder0.building.text =
                UiHelpers.getStringFormatted(
                    view,
                    R.string.events_food_building,
                    record.buildingName
                )
            val review = record.review
            // Follows the same 0..5 rule as transport, except that 0 uses the general
            // reviews_record_not_estimated text.
            val rating = review?.estimate ?: 0
            val estimateText =
                when (rating) {
                    0 ->
                        UiHelpers.getStringFormatted(
                            view,
                            R.string.reviews_record_not_estimated
                        )
                    1 ->
                        UiHelpers.getStringFormatted(view, R.string.reviews_estimate_1)
                    2 ->
                        UiHelpers.getStringFormatted(view, R.string.reviews_estimate_2)
                    3 ->
                        UiHelpers.getStringFormatted(view, R.string.reviews_estimate_3)
                    4 ->
                        UiHelpers.getStringFormatted(view, R.string.reviews_estimate_4)
                    5 ->
                        UiHelpers.getStringFormatted(view, R.string.reviews_estimate_5)
                    else -> throw IllegalStateException()
                }
            estimateView.text = estimateText
            holder.rating = rating.toFloat()
            // The rating shows only for a confirmed order whose date is not after holder0.date. An
            // order dated exactly holder0.date already qualifies.
            val past =
                record.date <= holder0.date &&
                    record.status == FoodRecordStatus.CONFIRMED
            estimateView.visibility = if (past) View.VISIBLE else View.GONE
            holder.visibility = if (past) View.VISIBLE else View.GONE
            view.setOnClickListener(SwitchClickListener(20, foodClickListener, record))
        } else if (holder is IntervalViewHolder) {
            // Gym bookings show a status chosen by isNotification and a time range built from the
            // booked slots.
            val interval = holder
            val record = j(position).gymRecord!!
            val slots = record.intervals
            val view = interval.itemView
            val statusView = interval.status
            // A notification record shows the notification-created text in gym_notif_color. Any
            // other record shows the confirmed text in gym_created_color.
            val isNotification = record.isNotification
            statusView.setText(
                if (isNotification) {
                    R.string.events_status_notif_created
                } else {
                    R.string.events_status_confirmed
                }
            )
            val statusColor =
                statusView.context.getColor(
                    if (isNotification) R.color.gym_notif_color else R.color.gym_created_color
                )
            statusView.setTextColor(statusColor)
            // gym must be non-null here, or the !! throws.
            val gym = record.gym!!
            // slots.last() throws NoSuchElementException when no slots are booked. If the last
            // booked slot is not in gym.intervals, indexOf gives -1, upperIndex becomes 0 and the
            // title ends at the gym's first slot. With empty gym.intervals it stays -1 and the
            // lookup throws.
            val lowerIndex = gym.intervals.indexOf(slots.last())
            // The end of the range is the slot after the last booked one, because a slot label
            // marks when that slot starts. With gym intervals ["08:00", "09:00", "10:00"] and
            // intervals ["08:00", "09:00"], lowerIndex is 1 and upperIndex is 2, so the title
            // reads "8:00 - 10:00" once the leading zeros are dropped.
            val upperIndex =
                if (lowerIndex < gym.intervals.size - 1) lowerIndex + 1 else lowerIndex
            // When the last booked slot is the gym's final one, upperIndex stays on it and the
            // title ends at that slot's start. For example, slots ["09:00", "10:00"] with gym
            // intervals ending at "10:00" give "9:00 - 10:00". removePrefix drops a single leading
            // "0", so "00:30" becomes "0:30".
            val titleText =
                "${slots.first().removePrefix("0")} - ${gym.intervals[upperIndex].removePrefix("0")}"
            // gym.name fills the events_type_gym template.
            interval.type.text =
                UiHelpers.getStringFormatted(view, R.string.events_type_gym, gym.name)
            interval.intervals.text = titleText
            view.setOnClickListener(SwitchClickListener(22, gymClickListener, record))
        } else if (holder is MeetingViewHolder) {
            val meeting = holder
            val record = j(position).meetingRecord!!
            val view = meeting.itemView
            val statusView = meeting.statusView
            // Non-participants always get the not-participant text in the theme color, whatever
            // userConfirmation holds. Participants get planned in the theme color, confirmed in
            // green or declined in red.
            if (record.isParticipant) {
                when (record.userConfirmation) {
                    Confirmation.NO -> {
                        statusView.setText(R.string.meeting_status_planned)
                        statusView.setTextColor(
                            UiHelpers.resolveThemeColor(view.context, android.R.attr.textColor)
                        )
                    }
                    Confirmation.CONFIRMED -> {
                        statusView.setText(R.string.meeting_status_confirmed)
                        statusView.setTextColor(view.context.getColor(R.color.green))
                    }
                    Confirmation.DECLINED -> {
                        statusView.setText(R.string.meeting_status_declined)
                        statusView.setTextColor(view.context.getColor(R.color.red))
                    }
                }
            } else {
                statusView.setText(R.string.meeting_status_not_participant)
                statusView.setTextColor(
                    UiHelpers.resolveThemeColor(view.context, android.R.attr.textColor)
                )
            }
            meeting.nameView.text = record.name
            meeting.placeView.text = record.place
            // Both ends use the shared timeFormatter on MeetingViewHolder's companion and are
            // joined by " - ".
            meeting.timeView.text =
                "${MeetingViewHolder.timeFormatter.format(record.startTime)} - " +
                    MeetingViewHolder.timeFormatter.format(record.endTime)
            view.setOnClickListener(
                SwitchClickListener(24, meetingClickListener, record)
            )
        } else if (holder is BirthdayViewHolder) {
            // Birthday rows switch image, title and text together on the single isCongrat flag.
            val birthday = holder
            val record = j(position).birthday!!
            val view = birthday.itemView
            // An id equal to the holder's label (the current user's id) marks a congratulation
            // entry. It gets the cake image, the congratulation title and a fixed message instead
            // of the employee's name.
            val isCongrat = record.id == birthday.label
            birthday.photoView.setImageResource(
                if (isCongrat) R.drawable.fc_birthday_cake else R.drawable.fc_birthday
            )
            birthday.birthdayView.setText(
                if (isCongrat) R.string.birthdays_congratulation_title else R.string.birthday_title
            )
            birthday.nameView.text =
                if (isCongrat) {
                    UiHelpers.getStringFormatted(view, R.string.birthdays_congratulation_message)
                } else {
                    record.employeeName
                }
            // This row uses BirthdayItemClickListener instead of SwitchClickListener, built from
            // birthdayClickListener, the record and 1.
            view.setOnClickListener(BirthdayItemClickListener(birthdayClickListener, record, 1))
        } else if (holder is RecordViewHolder) {
            val record = holder
            val item = j(position).milaRex!!
            val view = record.itemView
            val statusView = record.statusView
            val status = item.status
            val formatter = record.timeFormatter
            val doneAtTime = item.expectedAt
            val estimateBar = record.estimateBar
            val estimateView = record.estimateView
            val statusTime = record.timeView
            // Each of the eight MilaRexStatus values has its own text. The when has no else, so a
            // new status must be added here and in the color mapping below.
            val statusText =
                UiHelpers.getStringFormatted(
                    view,
                    when (status) {
                        MilaRexStatus.CREATED -> R.string.restaurant_record_status_created
                        MilaRexStatus.PENDING -> R.string.restaurant_record_status_pending
                        MilaRexStatus.IN_WORK -> R.string.restaurant_record_status_in_work
                        MilaRexStatus.READY -> R.string.restaurant_record_status_ready
                        MilaRexStatus.RECEIVED -> R.string.restaurant_record_status_received
                        MilaRexStatus.PAYMENT_ERROR ->
                            R.string.restaurant_record_status_payment_error
                        MilaRexStatus.PAYMENT_IN_PROGRESS ->
                            R.string.restaurant_record_status_payment_in_progress
                        MilaRexStatus.UNDEFINED ->
                            R.string.restaurant_record_status_undefined
                    }
                )
            statusView.text = statusText
            // menuNameView and numberView both come from humanNumber, the first as-is and the
            // second through the restaurant_record_number template.
            record.menuNameView.text = item.humanNumber
            // READY is the only green status and PAYMENT_ERROR the only red one. The other six use
            // the theme text color.
            statusView.setTextColor(
                when (status) {
                    MilaRexStatus.CREATED ->
                        Utils.getThemeColorFromView(
                            view,
                            "getContext(...)",
                            android.R.attr.textColor
                        )
                    MilaRexStatus.PENDING ->
                        Utils.getThemeColorFromView(
                            view,
                            "getContext(...)",
                            android.R.attr.textColor
                        )
                    MilaRexStatus.IN_WORK ->
                        Utils.getThemeColorFromView(
                            view,
                            "getContext(...)",
                            android.R.attr.textColor
                        )
                    MilaRexStatus.READY ->
                        Utils.getColorFromView(view, "getContext(...)", R.color.green)
                    MilaRexStatus.RECEIVED ->
                        Utils.getThemeColorFromView(
                            view,
                            "getContext(...)",
                            android.R.attr.textColor
                        )
                    MilaRexStatus.PAYMENT_ERROR ->
                        Utils.getColorFromView(view, "getContext(...)", R.color.red)
                    MilaRexStatus.PAYMENT_IN_PROGRESS ->
                        Utils.getThemeColorFromView(
                            view,
                            "getContext(...)",
                            android.R.attr.textColor
                        )
                    MilaRexStatus.UNDEFINED ->
                        Utils.getThemeColorFromView(
                            view,
                            "getContext(...)",
                            android.R.attr.textColor
                        )
                }
            )
            record.numberView.text =
                UiHelpers.getStringFormatted(view, R.string.restaurant_record_number, item.humanNumber)
            // The time line hides during PAYMENT_ERROR and PAYMENT_IN_PROGRESS, although its text
            // is still computed below.
            statusTime.visibility =
                if (
                    !listOf(
                        MilaRexStatus.PAYMENT_ERROR,
                        MilaRexStatus.PAYMENT_IN_PROGRESS
                    ).contains(status)
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The cases are checked in order. No expectedAt shows the createdAt time, and READY
            // shows expectedAt as the done time. An expectedAt still ahead of now shows as the
            // expected time, and a passed expectedAt on a non-READY order shows ready-soon. For
            // example, IN_WORK with expectedAt 12:30 shows the expected-at text at 12:00 and
            // ready-soon at 12:45.
            val statusTimeText =
                when {
                    doneAtTime == null -> {
                        val formatted =
                            formatter.format(item.createdAt)
                        UiHelpers.getStringFormatted(
                            view,
                            R.string.restaurant_record_created_at,
                            formatted
                        )
                    }
                    status == MilaRexStatus.READY -> {
                        val formatted = formatter.format(doneAtTime)
                        UiHelpers.getStringFormatted(view, R.string.restaurant_record_done_at, formatted)
                    }
                    // now comes from PrefsStorageHolder.instance.currentTimeMillis, turned into an
                    // Instant for the comparison. After the first case, a smart cast lets
                    // doneAtTime be used as non-null.
                    doneAtTime.isAfter(Instant.ofEpochMilli(PrefsStorageHolder.instance.currentTimeMillis())) -> {
                        val formatted = formatter.format(doneAtTime)
                        UiHelpers.getStringFormatted(view, R.string.restaurant_record_expected_at, formatted)
                    }
                    else -> {
                        UiHelpers.getStringFormatted(view, R.string.restaurant_record_ready_soon)
                    }
                }
            statusTime.text = statusTimeText
            val extras = item.review
            // Follows the same 0..5 estimate rule as the food branch, including the general
            // not-estimated text for 0.
            val rating = extras?.estimate ?: 0
            val estimateText =
                when (rating) {
                    0 ->
                        UiHelpers.getStringFormatted(
                            view,
                            R.string.reviews_record_not_estimated
                        )
                    1 ->
                        UiHelpers.getStringFormatted(view, R.string.reviews_estimate_1)
                    2 ->
                        UiHelpers.getStringFormatted(view, R.string.reviews_estimate_2)
                    3 ->
                        UiHelpers.getStringFormatted(view, R.string.reviews_estimate_3)
                    4 ->
                        UiHelpers.getStringFormatted(view, R.string.reviews_estimate_4)
                    5 ->
                        UiHelpers.getStringFormatted(view, R.string.reviews_estimate_5)
                    else -> throw IllegalStateException()
                }
            estimateView.text = estimateText
            estimateBar.rating = rating.toFloat()
            // Here past is decided by status alone, READY or RECEIVED, with no date check.
            val past =
                status == MilaRexStatus.READY ||
                    status == MilaRexStatus.RECEIVED
            estimateView.visibility = if (past) View.VISIBLE else View.GONE
            estimateBar.visibility = if (past) View.VISIBLE else View.GONE
            view.setOnClickListener(
                SwitchClickListener(26, restaurantClickListener, item)
            )
        } else if (holder is NamedTimeViewHolder) {
            // Election rows show the point name in a prefix template and the time as given.
            // District and address are joined with a comma, so district A and address B show as
            // "A, B".
            val election = holder
            val item = j(position).electionRecord!!
            val view = election.itemView
            election.name.text =
                UiHelpers.getStringFormatted(
                    view,
                    R.string.election_point_name_prefix,
                    item.pointName
                )
            election.time.text = item.time
            election.address.text =
                "${item.pointDistrict}, ${item.pointAddress}"
            view.setOnClickListener(
                SwitchClickListener(18, electionClickListener, item)
            )
        } else if (holder is EstimateViewHolder) {
            // In healthy food rows, rating is the bar view and rating2 is the number.
            val bar: EstimateViewHolder = holder
            val element = j(position)
            val record = element.healthyFoodRecord!!
            val rating = bar.ratingBar
            val estimateView = bar.estimate
            val view = bar.itemView
            val statusView = bar.status
            val status = record.status
            // HealthyFoodStatus has two cases, CREATED and PROCESS, and each picks its own status
            // text.
            statusView.setText(
                when (status) {
                    HealthyFoodStatus.CREATED -> R.string.healthy_food_record_status_created
                    HealthyFoodStatus.PROCESS -> R.string.healthy_food_record_status_process
                }
            )
            // Each menu goes through MultiCaseFunction(11), and the results are joined with ", ".
            bar.name.text =
                record.menus.joinToString(", ", transform = MultiCaseFunction(11))
            // Only the first character of place is lowercased before it fills the template, so
            // "Canteen hall" becomes "canteen hall".
            bar.place.text =
                UiHelpers.getStringFormatted(
                    view,
                    R.string.healthy_food_record_place_template,
                    record.place.replaceFirstChar { it.lowercase() }
                )
            val review = record.review
            // Follows the same 0..5 estimate rule as the food branch.
            val rating2 = review?.estimate ?: 0
            val estimateText =
                when (rating2) {
                    0 ->
                        UiHelpers.getStringFormatted(
                            view,
                            R.string.reviews_record_not_estimated
                        )
                    1 ->
                        UiHelpers.getStringFormatted(view, R.string.reviews_estimate_1)
                    2 ->
                        UiHelpers.getStringFormatted(view, R.string.reviews_estimate_2)
                    3 ->
                        UiHelpers.getStringFormatted(view, R.string.reviews_estimate_3)
                    4 ->
                        UiHelpers.getStringFormatted(view, R.string.reviews_estimate_4)
                    5 ->
                        UiHelpers.getStringFormatted(view, R.string.reviews_estimate_5)
                    else -> throw IllegalStateException()
                }
            estimateView.text = estimateText
            rating.rating = rating2.toFloat()
            // The rating shows when the record's date is not after bar.date and its status is
            // CREATED.
            val past =
                record.date <= bar.date &&
                    record.status == HealthyFoodStatus.CREATED
            estimateView.visibility = if (past) View.VISIBLE else View.GONE
            rating.visibility = if (past) View.VISIBLE else View.GONE
            view.setOnClickListener(
                SwitchClickListener(23, healthyFoodClickListener, record)
            )
        } else if (holder is EventViewHolder) {
            // Event sign-ups compare status with the number 3. Any other value shows the confirmed
            // text in green, and 3 shows the canceled text in red.
            val holder2: EventViewHolder = holder
            val record = j(position).eventRecord!!
            val view = holder2.itemView
            val statusView = holder2.status
            if (record.status != 3) {
                statusView.setText(R.string.events_records_record_confirmed)
                statusView.setTextColor(UiHelpers.getColorFromRes(view, R.color.green))
            } else {
                statusView.setText(R.string.events_records_record_canceled)
                statusView.setTextColor(UiHelpers.getColorFromRes(view, R.color.red))
            }
            holder2.title.text = record.name
            // The place, a fixed word and the start time from EventViewHolder's shared
            // timeFormatter are put into one literal string rather than a string resource.
            holder2.placeTime.text =
                "${record.place}, в ${EventViewHolder.timeFormatter.format(record.startDate)}"
            view.setOnClickListener(SwitchClickListener(19, recordsClickListener, record))
        } else if (holder is TitleStatusViewHolder) {
            // CalsaZo rows follow the common status pattern: one text per CalsaZoRecordStatus, the
            // theme color for pending and created, green for confirmed and red for rejected.
            val holder2: TitleStatusViewHolder = holder
            val item = j(position).calsaZoRecord!!
            val view = holder2.itemView
            val statusView = holder2.statusView
            val statusText =
                UiHelpers.getStringFormatted(
                    view,
                    when (item.status) {
                        CalsaZoRecordStatus.PENDING -> R.string.wh_shifts_status_pending
                        CalsaZoRecordStatus.CREATED -> R.string.wh_shifts_status_created
                        CalsaZoRecordStatus.CONFIRMED -> R.string.wh_shifts_status_confirmed
                        CalsaZoRecordStatus.REJECTED -> R.string.wh_shifts_status_rejected
                    }
                )
            statusView.text = statusText
            val statusColor =
                when (item.status) {
                    CalsaZoRecordStatus.PENDING ->
                        Utils.getThemeColorFromView(
                            view,
                            "getContext(...)",
                            android.R.attr.textColor
                        )
                    CalsaZoRecordStatus.CREATED ->
                        Utils.getThemeColorFromView(
                            view,
                            "getContext(...)",
                            android.R.attr.textColor
                        )
                    CalsaZoRecordStatus.CONFIRMED ->
                        Utils.getColorFromView(view, "getContext(...)", R.color.green)
                    CalsaZoRecordStatus.REJECTED ->
                        Utils.getColorFromView(view, "getContext(...)", R.color.red)
                }
            statusView.setTextColor(statusColor)
            // The title comes from the shift type only: DAY and NIGHT each pick their own comment
            // string.
            val typeText =
                UiHelpers.getStringFormatted(
                    view,
                    when (item.type) {
                        CalsaZoType.DAY -> R.string.wh_shifts_type_day_comment
                        CalsaZoType.NIGHT -> R.string.wh_shifts_type_night_comment
                    }
                )
            holder2.titleView.text = typeText
            view.setOnClickListener(SwitchClickListener(29, calsaZoClickListener, item))
        } else if (holder is ShiftViewHolder) {
            // Addition-shift rows mirror the CalsaZo branch with BrileVelRecordStatus and
            // AdditionShiftType. The type maps to the same day_shift and night_shift strings the
            // food branch uses.
            val holder2: ShiftViewHolder = holder
            val item = j(position).addShiftRecord!!
            val view = holder2.itemView
            val statusView = holder2.statusView
            val statusText =
                UiHelpers.getStringFormatted(view,
                    when (item.status) {
                        BrileVelRecordStatus.PENDING -> R.string.add_shifts_status_pending
                        BrileVelRecordStatus.CREATED -> R.string.add_shifts_status_created
                        BrileVelRecordStatus.CONFIRMED -> R.string.add_shifts_status_confirmed
                        BrileVelRecordStatus.REJECTED -> R.string.add_shifts_status_rejected
                    }
                )
            statusView.text = statusText
            val statusColor =
                when (item.status) {
                    BrileVelRecordStatus.PENDING ->
                        Utils.getThemeColorFromView(
                            view,
                            "getContext(...)",
                            android.R.attr.textColor
                        )
                    BrileVelRecordStatus.CREATED ->
                        Utils.getThemeColorFromView(
                            view,
                            "getContext(...)",
                            android.R.attr.textColor
                        )
                    BrileVelRecordStatus.CONFIRMED ->
                        Utils.getColorFromView(view, "getContext(...)", R.color.green)
                    BrileVelRecordStatus.REJECTED ->
                        Utils.getColorFromView(view, "getContext(...)", R.color.red)
                }
            statusView.setTextColor(statusColor)
            val shiftText =
                UiHelpers.getStringFormatted(view,
                    when (item.type) {
                        AdditionShiftType.DAY -> R.string.day_shift
                        AdditionShiftType.NIGHT -> R.string.night_shift
                    }
                )
            holder2.shiftView.text = shiftText
            view.setOnClickListener(SwitchClickListener(16, additionShiftClickListener, item))
        } else if (holder is TypeViewHolder) {
            // Add-works rows only set the type text, and this branch attaches no click listener.
            val holder2: TypeViewHolder = holder
            val item = j(position).addWorksRecord!!
            // A null workType falls back to a fixed literal text rather than a string resource.
            val typeText = item.workType?.name ?: "Неизвестная работа"
            holder2.typeView.text = typeText
        } else if (holder is IconTitleViewHolder) {
            // For greeting cards, item is a list of cards. The row's title, icon and description
            // depend on how many of them are valentines.
            val holder2: IconTitleViewHolder = holder
            val item = j(position).dorlaRen!!
            val view = holder2.itemView
            // valentines counts VALENTINE cards and allCards counts the rest, so the two always
            // add up to item.size. For example, 3 cards with 1 valentine give 1 and 2.
            val valentines = item.count { it.theme == GreetingCardTheme.VALENTINE }
            val allCards = item.size - valentines
            // getQuantityString picks the plural form by the count and also formats that count
            // into the text.
            val valentineTitle =
                view.resources.getQuantityString(
                    R.plurals.greeting_cards_valentine_cards,
                    valentines,
                    valentines
                )
            val allCardsTitle =
                view.resources.getQuantityString(
                    R.plurals.greeting_cards,
                    allCards,
                    allCards
                )
            // A single card picks one-card wording by its theme. Otherwise, an all-valentine list
            // picks the valentine set, and any other mix picks greeting_cards_few. That uses
            // description2, naming both counts, only when valentines are mixed in. So 3 cards with
            // 1 valentine get description2, and 2 plain cards get description1. An empty list has
            // valentines == item.size, both 0, and lands in the all-valentine case.
            val (titleRes, iconRes, description) =
                if (item.size == 1 && item[0].theme != GreetingCardTheme.VALENTINE) {
                    Triple(
                        R.string.greeting_cards_one,
                        R.drawable.greeting_cards_event,
                        UiHelpers.getStringFormatted(
                            view,
                            R.string.greeting_cards_event_description1,
                            allCardsTitle
                        )
                    )
                } else if (item.size == 1 && item[0].theme == GreetingCardTheme.VALENTINE) {
                    Triple(
                        R.string.greeting_cards_valentine_card,
                        R.drawable.greeting_cards_valentine_event,
                        UiHelpers.getStringFormatted(
                            view,
                            R.string.greeting_cards_event_description1,
                            valentineTitle
                        )
                    )
                } else if (valentines == item.size) {
                    Triple(
                        R.string.greeting_cards_valentine_cards,
                        R.drawable.greeting_cards_valentine_event,
                        UiHelpers.getStringFormatted(
                            view,
                            R.string.greeting_cards_event_description1,
                            valentineTitle
                        )
                    )
                } else {
                    Triple(
                        R.string.greeting_cards_few,
                        R.drawable.greeting_cards_event,
                        if (allCards == item.size) {
                            UiHelpers.getStringFormatted(
                                view,
                                R.string.greeting_cards_event_description1,
                                allCardsTitle
                            )
                        } else {
                            UiHelpers.getStringFormatted(
                                view,
                                R.string.greeting_cards_event_description2,
                                valentineTitle,
                                allCardsTitle
                            )
                        }
                    )
                }
            holder2.icon.setImageResource(iconRes)
            holder2.title.setText(titleRes)
            holder2.description.text = description
            view.setOnClickListener(
                SwitchClickListener(21, dorlaRenClickListener, item)
            )
        } else if (holder is TaxiRecordViewHolder) {
            // Taxi rows do their own binding in TaxiRecordViewHolder.bind, given the record and
            // taxiClickListener.
            holder.bind(j(position).taxiRecord!!, taxiClickListener)
        } else if (holder !is EmptyViewHolder) {
            if (holder !is TitleMessageViewHolder) {
                error("unknown item type")
            }
            val manualNotification: TitleMessageViewHolder = holder
            // Quiz rows show the item's title and message as given.
            val item = j(position).quiz!!
            val view = manualNotification.itemView
            manualNotification.titleView.text = item.title
            manualNotification.messageView.text = item.message
            view.setOnClickListener(
                SwitchClickListener(25, quizClickListener, item)
            )
        } else {
            // items carry no data for custom records, so binding one always fails
            j(position)
            throw NullPointerException()
        }
    }

    /**
     * Row types: c returns an ordinal and h reads it back through entries.
     */
    private enum class ItemType {
        /**
         * Ordinals follow declaration order and serve as the view type numbers, so TAXI_RECORD is
         * 13 and QUIZ is 15. Reordering the entries changes the numbers, but c and h stay in step
         * because both go through the enum.
         */
        TRANSPORT_RECORD, FOOD_RECORD, GYM_RECORD, MEETING_RECORD, BIRTHDAY_RECORD, RESTAURANT_RECORD,
        ELECTION_RECORD, HEALTHY_FOOD_RECORD, EVENT_RECORD, WH_SHIFT_RECORD, ADD_SHIFT_RECORD,
        ADD_WORKS_RECORD, GREETING_CARDS, TAXI_RECORD, EMPTY, QUIZ
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = ChatItemDiffCallback(7)
    }
}
