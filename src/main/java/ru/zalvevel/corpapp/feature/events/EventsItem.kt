package ru.zalvevel.corpapp.feature.events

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

/**
 * Every field defaults to null, so an item is built by setting only the fields it carries.
 * dorlaRen is a list rather than a single record, so one item can hold several cards, which
 * GreetingCardViewHolder binds together.
 */
data class EventsItem(
    val transportRecord: TransportRecord? = null,
    val foodRecord: FoodRecord? = null,
    val gymRecord: GymRecord? = null,
    val meetingRecord: MeetingRecord? = null,
    val birthday: Birthday? = null,
    val milaRex: MilaRex? = null,
    val electionRecord: ElectionRecord? = null,
    val healthyFoodRecord: HealthyFoodRecord? = null,
    val eventRecord: Event? = null,
    val calsaZoRecord: CalsaZoRecord? = null,
    val addShiftRecord: BrileVelRecord? = null,
    val dorlaRen: List<GreetingCard>? = null,
    val taxiRecord: TaxiRecord? = null,
    val customEvent: CustomEvent? = null,
    val quiz: Quiz? = null
)
