/*
 * Works as a suspendable body with two modes, chosen by which constructor is used. In mode 0 it
 * reads one taxi record by the view model's record id through AppHelpers.runDbQueryWithContext. It
 * then attaches that record's route items and passengers and publishes it on the view model's
 * record LiveData, or publishes null when no record is found. In the other mode it takes a list of
 * records as its argument and fills each record's passengers and taxi review. It then rebuilds the
 * holder's events and pushes them to the holder's subject.
 */
package app.reviews

import app.animation.DbTask
import app.dispatch.StateDispatcher
import app.events.EventsItem
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiPassenger
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord as TaxiRecordEntity
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem
import util.AppHelpers
import state.EventsState
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget

/**
 * Coroutine body picked by [kind]:
 * 0 loads the record of [viewModel] with its passengers and entries,
 * any other value fills the given records and appends them to the items of [holder].
 */
class ReviewLoadContinuation private constructor(
    val kind: Int,
    val viewModel: TaxiRecordViewModel?,
    val holder: EventsState?
) : suspend (Any?) -> Unit {

    /**
     * The continuation argument is ignored; this constructor fixes kind at 0 and leaves holder
     * null.
     */
    constructor(viewModel: TaxiRecordViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(0, viewModel, null)

    /**
     * Fixes kind at 1, so invoke takes the else branch; viewModel stays null.
     */
    constructor(holder: EventsState) : this(1, null, holder)

    /**
     * arg is unused in mode 0; otherwise it must be a List of records or the cast throws.
     */
    override suspend fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val owner = this.viewModel!!
                val recordId = owner.recordUuid
                val taxiDao = owner.taxiDao
                val recordLiveData = owner.recordLiveData
                val record = AppHelpers.runDbQueryWithContext(
                    taxiDao.database, StateDispatcher(22, recordId, taxiDao), true, false
                ) as TaxiRecordEntity?
                if (record == null) {
                    // The early return skips the child queries, so the route items and passengers
                    // are only loaded for a record that exists.
                    recordLiveData.value = null
                    return
                }
                // Route items are the rows findRecord reads (query 17), passengers query 16.
                @Suppress("UNCHECKED_CAST")
                record.routeItems = AppHelpers.runDbQueryWithContext(
                    taxiDao.database, DbTask(recordId, 17), true, false
                ) as List<TaxiRouteItem>?
                @Suppress("UNCHECKED_CAST")
                record.passengers = AppHelpers.runDbQueryWithContext(
                    owner.taxiDao.database, DbTask(owner.recordUuid, 16), true, false
                ) as List<TaxiPassenger>?
                recordLiveData.value = record
            }
            else -> {
                val itemsHolder = this.holder!!
                @Suppress("UNCHECKED_CAST")
                val records = arg as List<TaxiRecordEntity>
                for (record in records) {
                    record.passengers = itemsHolder.taxiDao.getPassengersByDraft(record.uuid)
                    record.review = (itemsHolder.reviewRepository as ReviewsDao).findReview(record.uuid, ReviewTarget.TAXI)
                }
                // Items without a taxi record are kept, the taxi ones are replaced by the new records
                val kept = itemsHolder.events.filter { it.taxiRecord == null }
                val added = records.map {
                    EventsItem(null, null, null, null, null, null, null, null, null, null, null, null, null, it, null, 57343)
                }
                // Kept items come first, then the new records: 3 kept plus 2 records gives 5 items
                // in that order.
                val merged = kept + added
                itemsHolder.events = merged
                itemsHolder.subject.onNext(merged)
            }
        }
    }
}
