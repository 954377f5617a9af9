/*
 * Turns a list of EventsItem into RecyclerView rows of fifteen kinds, each with its own holder
 * class, layout and click callback. getItemViewType maps an item to a number from 0 to 14,
 * onCreateViewHolder maps that number to a new holder with its layout, and onBindViewHolder finds
 * the record again by the holder's class and hands it, with the matching callback, to bind. The
 * three methods must agree, so adding a kind needs a field check, a number, a create branch and a
 * bind branch. DIFF_CALLBACK lets submitList redraw only the rows that DiffUtil finds changed.
 */
package ru.zalvevel.corpapp.feature.events

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday
import ru.zalvevel.corpapp.core.database.dao.election.ElectionRecord
import ru.zalvevel.corpapp.core.database.dao.events_records.Event
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCard
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecord
import ru.zalvevel.corpapp.core.database.dao.quiz.Quiz
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord
import ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord
import ru.zalvevel.slp.util.inflateLayout

/**
 * Shows a mixed list of EventsItem rows. Each row is drawn from the first non-null record field,
 * in the order checked by getItemViewType. A tap passes that record, or its key, to the callback
 * of the same kind.
 */
internal class EventsAdapter(
    private val onTransportRecordClicked: (uuid: String) -> Unit,
    private val onFoodRecordClicked: (recordId: Long) -> Unit,
    private val onGymRecordClicked: (recordId: String) -> Unit,
    private val onMeetingRecordClicked: (recordId: Long) -> Unit,
    private val onBirthdayClicked: (employeeId: String) -> Unit,
    private val onMilaRexClicked: (recordId: String) -> Unit,
    private val onElectionRecordClicked: (recordId: String) -> Unit,
    private val onHealthyFoodRecordClicked: (recordId: Long) -> Unit,
    private val onEventRecordClicked: (eventUuid: String) -> Unit,
    private val onCalsaZoRecordClicked: (recordId: Long) -> Unit,
    private val onAddShiftRecordClicked: (recordId: Long) -> Unit,
    private val onDorlaRenClicked: (records: List<GreetingCard>?) -> Unit,
    private val onTaxiRecordClicked: (record: TaxiRecord) -> Unit,
    private val onCustomEventClicked: (record: CustomEvent) -> Unit,
    private val onQuizClicked: (quiz: Quiz) -> Unit
) : ListAdapter<EventsItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * The callback is built once in the companion and shared by every adapter instance, since it
     * keeps no state and ListAdapter needs it at construction.
     */
    companion object {
        /**
         * DiffUtil, run by submitList, first pairs old and new rows with areItemsTheSame and then
         * asks areContentsTheSame only for the paired rows to decide whether a row must be
         * rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EventsItem>() {
            // Compares with EventsItem's equals, so a paired row is rebound only when equals
            // reports a difference; a false result updates the row in place rather than moving it.
            override fun areContentsTheSame(oldItem: EventsItem, newItem: EventsItem): Boolean {
                return oldItem == newItem
            }

            // Two rows count as the same row only when both hold the same kind of record with the
            // same key. Rows of different kinds never match. The key depends on the kind: uuid for
            // transport, event, taxi and custom rows, and id for the rest. Greeting cards have no key, so any two rows with a card list count as
            // one row. A new card list then shows as a content change of that row, not as a
            // removal and an insert.
            override fun areItemsTheSame(old: EventsItem, item: EventsItem): Boolean {
                // Each clause needs the same field set in both rows, so a row whose gymRecord id
                // equals another row's foodRecord id gives false. The clauses are joined by or, so
                // an item with two fields set matches any item sharing either key, even if
                // getItemViewType would draw the two differently. Example: two rows with
                // meetingRecord id 3 give true on the fourth clause, whatever else they hold.
                return (old.transportRecord != null &&
                        item.transportRecord != null &&
                        old.transportRecord!!.uuid == item.transportRecord!!.uuid
                        ) ||
                        (old.foodRecord != null &&
                                item.foodRecord != null &&
                                old.foodRecord!!.id == item.foodRecord!!.id
                                ) ||
                        (old.gymRecord != null &&
                                item.gymRecord != null &&
                                old.gymRecord!!.id == item.gymRecord!!.id
                                ) ||
                        (old.meetingRecord != null &&
                                item.meetingRecord != null &&
                                old.meetingRecord!!.id == item.meetingRecord!!.id
                                ) ||
                        (old.birthday != null &&
                                item.birthday != null &&
                                old.birthday!!.id == item.birthday!!.id
                                ) ||
                        (old.milaRex != null &&
                                item.milaRex != null &&
                                old.milaRex!!.id == item.milaRex!!.id
                                ) ||
                        (old.electionRecord != null &&
                                item.electionRecord != null &&
                                old.electionRecord!!.id == item.electionRecord!!.id
                                ) ||
                        (old.healthyFoodRecord != null &&
                                item.healthyFoodRecord != null &&
                                old.healthyFoodRecord!!.id == item.healthyFoodRecord!!.id
                                ) ||
                        (old.eventRecord != null &&
                                item.eventRecord != null &&
                                old.eventRecord!!.uuid == item.eventRecord!!.uuid
                                ) ||
                        (old.calsaZoRecord != null &&
                                item.calsaZoRecord != null &&
                                old.calsaZoRecord!!.id == item.calsaZoRecord!!.id
                                ) ||
                        (old.addShiftRecord != null &&
                                item.addShiftRecord != null &&
                                old.addShiftRecord!!.id == item.addShiftRecord!!.id
                                ) ||
                        (old.dorlaRen != null && item.dorlaRen != null) ||
                        (old.taxiRecord != null &&
                                item.taxiRecord != null &&
                                old.taxiRecord!!.uuid == item.taxiRecord!!.uuid
                                ) ||
                        (old.customEvent != null &&
                                item.customEvent != null &&
                                old.customEvent!!.uuid == item.customEvent!!.uuid
                                ) ||
                        (old.quiz != null &&
                                item.quiz != null &&
                                old.quiz!!.id == item.quiz!!.id
                                )
            }
        }
    }

    /**
     * The order of checks decides the kind when several fields are set: an item with both
     * foodRecord and quiz returns 1 and is drawn as a food row, its quiz never shown. An item with
     * no field set throws when RecyclerView asks for its type, so every submitted item needs at
     * least one record. The numbers are the keys onCreateViewHolder switches on, and RecyclerView
     * reuses a holder only for the same number.
     */
    override fun getItemViewType(position: Int): Int = when {
        // Type 0 is checked first, so a transport record wins over every other field set on the
        // same item.
        getItem(position).transportRecord != null -> 0
        getItem(position).foodRecord != null -> 1
        getItem(position).gymRecord != null -> 2
        getItem(position).meetingRecord != null -> 3
        getItem(position).birthday != null -> 4
        getItem(position).milaRex != null -> 5
        getItem(position).electionRecord != null -> 6
        getItem(position).healthyFoodRecord != null -> 7
        getItem(position).eventRecord != null -> 8
        getItem(position).calsaZoRecord != null -> 9
        getItem(position).addShiftRecord != null -> 10
        // The check is on null only, so dorlaRen makes a type 11 row even when it holds no cards.
        getItem(position).dorlaRen != null -> 11
        getItem(position).taxiRecord != null -> 12
        getItem(position).customEvent != null -> 13
        // Type 14 is checked last, so a quiz row is drawn only when no other field is set.
        getItem(position).quiz != null -> 14
        else -> throw IllegalStateException("unknown item type")
    }

    /**
     * The record is picked by the holder's class rather than by the view type. The !! below holds
     * because the holder was made in onCreateViewHolder for this position's type, and that type
     * came from the same non-null field. If an item sets several fields, the holder class still
     * points at the first one in getItemViewType's order, since that field decided the holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder class not listed here throws, which can only happen if onCreateViewHolder gains
        // a branch without a matching one here.
        when (holder) {
            is TransportRecordViewHolder -> holder.bind(
                getItem(position).transportRecord!!,
                onTransportRecordClicked
            )

            is FoodRecordViewHolder -> holder.bind(
                getItem(position).foodRecord!!,
                onFoodRecordClicked
            )

            is GymRecordViewHolder -> holder.bind(
                getItem(position).gymRecord!!,
                onGymRecordClicked
            )

            is MeetingRecordViewHolder -> holder.bind(
                getItem(position).meetingRecord!!,
                onMeetingRecordClicked
            )

            is BirthdayViewHolder -> holder.bind(
                getItem(position).birthday!!,
                onBirthdayClicked
            )

            is MilaRexViewHolder -> holder.bind(
                getItem(position).milaRex!!,
                onMilaRexClicked
            )

            is ElectionRecordViewHolder -> holder.bind(
                getItem(position).electionRecord!!,
                onElectionRecordClicked
            )

            is HealthyFoodRecordViewHolder -> holder.bind(
                getItem(position).healthyFoodRecord!!,
                onHealthyFoodRecordClicked
            )

            is EventRecordViewHolder -> holder.bind(
                getItem(position).eventRecord!!,
                onEventRecordClicked
            )

            is CalsaZoViewHolder -> holder.bind(
                getItem(position).calsaZoRecord!!,
                onCalsaZoRecordClicked
            )

            is AddShiftViewHolder -> holder.bind(
                getItem(position).addShiftRecord!!,
                onAddShiftRecordClicked
            )

            is GreetingCardViewHolder -> holder.bind(
                getItem(position).dorlaRen!!,
                onDorlaRenClicked
            )

            is TaxiRecordViewHolder -> holder.bind(
                getItem(position).taxiRecord!!,
                onTaxiRecordClicked
            )

            is CustomRecordViewHolder -> holder.bind(
                getItem(position).customEvent!!,
                onCustomEventClicked
            )

            is QuizViewHolder -> holder.bind(
                getItem(position).quiz!!,
                onQuizClicked
            )

            else -> throw IllegalStateException("unknown item type")
        }
    }

    /**
     * Builds a fresh holder for a view type; RecyclerView calls this only when no recycled holder
     * of that type is free, and binding follows in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Each number here must equal the one getItemViewType returns for the same field; a
            // mismatch would pair a holder with a record whose field is null and fail on the !! in
            // onBindViewHolder.
            0 -> TransportRecordViewHolder(
                inflateLayout(R.layout.item_event_transport, parent)
            )

            1 -> FoodRecordViewHolder(
                inflateLayout(R.layout.item_event_food, parent)
            )

            2 -> GymRecordViewHolder(
                inflateLayout(R.layout.item_event_gym, parent)
            )

            3 -> MeetingRecordViewHolder(
                inflateLayout(R.layout.item_event_meeting, parent)
            )

            4 -> BirthdayViewHolder(
                inflateLayout(R.layout.item_event_birthday, parent)
            )

            5 -> MilaRexViewHolder(
                inflateLayout(R.layout.item_event_restaurant, parent)
            )

            6 -> ElectionRecordViewHolder(
                inflateLayout(R.layout.item_event_election, parent)
            )

            7 -> HealthyFoodRecordViewHolder(
                inflateLayout(R.layout.item_event_healthy_food, parent)
            )

            8 -> EventRecordViewHolder(
                inflateLayout(R.layout.item_event_event, parent)
            )

            9 -> CalsaZoViewHolder(
                inflateLayout(R.layout.item_event_wh_shift, parent)
            )

            10 -> AddShiftViewHolder(
                inflateLayout(R.layout.item_event_add_shift, parent)
            )

            11 -> GreetingCardViewHolder(
                inflateLayout(R.layout.item_event_greeting_card, parent)
            )

            12 -> TaxiRecordViewHolder(
                inflateLayout(R.layout.item_event_taxi, parent)
            )

            13 -> CustomRecordViewHolder(
                inflateLayout(R.layout.item_event_custom, parent)
            )

            // Type 14 is the highest number getItemViewType returns; any other number reaching
            // this method throws below.
            14 -> QuizViewHolder(
                inflateLayout(R.layout.item_event_quiz, parent)
            )

            else -> throw IllegalStateException("unknown item type")
        }
    }
}
