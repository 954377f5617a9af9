/*
 * Fills in related records for a list that has already been loaded, changing the items in place,
 * with kind choosing the branch. For kinds 0 to 2, each PassRecord that has a carId gets its owner
 * looked up through the owner view model's applicationsDao. Any other kind looks up each
 * AddWorkRecord's work type, sorts the records and rebuilds the events of an EventsState from
 * them. A caller builds one with matching kind, items and owner and then invokes it, as
 * ApplicationsViewModel does on each emission of the visitors query.
 */
package app.applications

import app.model.JalraVioCar
import app.model.PassRecord
import app.sync.db.VisitorsHistoryViewModel
import visitors.VisitorsViewModel
import app.work2.AddWorkRecord
import app.work2.AddWorkType
import state.EventsState
import app.events.EventsItem

/**
 * kind picks the branch: 0 to 2 fill PassRecord.owner, anything else merges AddWorkRecord items.
 * items and owner must match that branch.
 */
class BatchUpdateCoroutine(
    private val kind: Int,
    private var items: List<Any>,
    private var owner: Any
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> updateApplications(list = items)
            1 -> updateVisitors(list = items)
            2 -> updateVisitorsHistory(list = items)
            else -> batchWorkRecords(list = items)
        }
    }

    private suspend fun updateApplications(list: List<Any>) {
        val iterator: Iterator<PassRecord> = list.iterator() as Iterator<PassRecord>
        val target: ApplicationsViewModel = owner as ApplicationsViewModel

        while (iterator.hasNext()) {
            val record = iterator.next()
            // A record without a carId is skipped and its owner field is left as it was.
            val carId = record.carId ?: continue

            record.owner = target.applicationsDao.getById(carId) as JalraVioCar
        }
    }

    private suspend fun updateVisitors(list: List<Any>) {
        val iterator: Iterator<PassRecord> = list.iterator() as Iterator<PassRecord>
        val target: VisitorsViewModel = owner as VisitorsViewModel

        while (iterator.hasNext()) {
            val record = iterator.next()
            val carId = record.carId ?: continue

            record.owner = target.applicationsDao.getById(carId) as JalraVioCar
        }
    }

    private suspend fun updateVisitorsHistory(list: List<Any>) {
        val iterator: Iterator<PassRecord> = list.iterator() as Iterator<PassRecord>
        val target: VisitorsHistoryViewModel = owner as VisitorsHistoryViewModel

        while (iterator.hasNext()) {
            val record = iterator.next()
            val carId = record.carId ?: continue

            record.owner = target.applicationsDao.getById(carId) as JalraVioCar
        }
    }

    private suspend fun batchWorkRecords(list: List<Any>) {
        val target: EventsState = owner as EventsState
        val iterator: Iterator<AddWorkRecord> = list.iterator() as Iterator<AddWorkRecord>

        while (iterator.hasNext()) {
            val record = iterator.next()

            record.workType = target.workTypeDao.getWorkType(record.workTypeUuid) as AddWorkType?
        }

        // sortedBy puts null keys first, so names "B", null, "A" come out as null, "A", "B":
        // records with no work type found, or an unnamed one, lead the list.
        val sorted = (list as List<AddWorkRecord>).sortedBy { it.workType?.name }
        // Items without a work record are kept; the new records are appended after them.
        val kept = target.events.filter { it.addWorksRecord == null }
        val added = sorted.map { EventsItem(null, null, null, null, null, null, null, null, null, null, null, it, null, null, null, 63487) }
        val merged = kept + added
        // events is assigned before onNext, so anything reading events from a subscriber sees the
        // merged list that was published.
        target.events = merged
        target.subject.onNext(merged)
    }
}
