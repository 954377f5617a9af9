package schedule2

import com.google.android.gms.internal.measurement.b4_2
import kotlinx.coroutines.CoroutineScope
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.feature.wh_shifts.toCalsaZoRecord
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType
import ru.zalvevel.corpapp.core.network.api.wh_shifts.CreateWhShiftsRecordsReq
import ru.zalvevel.slp.helper.OneShotValue
import ru.zalvevel.slp.helper.RunOnce

/**
 * Requests a record for each checked shift that has none yet, stores the returned records, then
 * raises saveState, the close event.
 */
class SubmitRecordsSuspendLambda(
    private val viewModel: ShiftsRecordsViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form ShiftsRecordsClickListener builds, with the decompiled continuation slot. */
    constructor(viewModel: ShiftsRecordsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            try {
                // The finally block resets the flag on success and on failure alike.
                loadingState.j(true)
                val list = mutableListOf<CreateWhShiftsRecordsReq.Item>()
                @Suppress("UNCHECKED_CAST")
                (shifts as List<TempRecordsItem>).forEach { ts ->
                    val date = ts.date
                    // Shifts that already have a record are skipped, so one date adds zero, one or
                    // two items.
                    if (ts.isDayChecked && ts.dayRecord == null) {
                        list.add(CreateWhShiftsRecordsReq.Item(date, CalsaZoType.DAY))
                    }

                    if (ts.isNightChecked && ts.nightRecord == null) {
                        list.add(CreateWhShiftsRecordsReq.Item(date, CalsaZoType.NIGHT))
                    }
                }
                val rr = CreateWhShiftsRecordsReq(list)

                val records = whShiftsApi.createWhShiftsRecords(req = rr)
                    .items.map { it.toCalsaZoRecord() }
                // The records are stored through the database's own shifts DAO (insert or replace by
                // id), which runs on Room's dispatcher.
                (whShiftsDao.api as RoomDb).whShiftsDao().insertAll(records)
                alertState.j(
                    OneShotValue(
                        b4_2.C().a(R.string.wh_shifts_records_created)
                    )
                )
                getAnalytics().log(tag, "WhShiftsRecords created: $list")
                saveState.j(RunOnce())
            } catch (e: Throwable) {
                // A failed request or save skips the alert and saveState.
                handleError(e, true, true)
            } finally {
                loadingState.j(false)
            }
        }
    }
}
