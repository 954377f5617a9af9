/*
 * Builds one request covering every checked day or night shift that has no record yet, sends it
 * through the view model's API, and passes the returned records, together with the records DAO,
 * into a context that runs on that DAO's dispatcher. The view model supplies every dependency and
 * receives every outcome. The loading flag stays true for the whole run and is cleared in finally.
 * The alert, analytics entry and shift warning happen only after the records step finishes, and
 * any throwable goes to handleError as critical.
 */
package brilevel

import app.sheet.LocalDateConverters
import com.google.android.gms.internal.measurement.b4_2
import kotlinx.coroutines.withContext
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType
import ru.zalvevel.corpapp.core.network.api.addition_shifts.CreateBrileVelRecordsReq
import ru.zalvevel.slp.helper.OneShotValue
import ru.zalvevel.slp.helper.RunOnce

internal class CreateRecordsCoroutine(
    private val viewModel: BrileVelViewModel
) {

    suspend fun invoke() {
        try {
            viewModel.loadingState.value = true
            // Each shift adds zero, one or two items, and shifts that already have a record are
            // skipped. For example, day checked with no dayRecord plus night checked with an
            // existing nightRecord yields a single DAY item for that date.
            val optionsReq: List<CreateBrileVelRecordsReq.Item> = viewModel.shifts.flatMap {
                val date = it.date
                buildList {
                    if (it.isDayChecked && it.dayRecord == null) {
                        add(CreateBrileVelRecordsReq.Item(date, AdditionShiftType.DAY))
                    }
                    if (it.isNightChecked && it.nightRecord == null) {
                        add(CreateBrileVelRecordsReq.Item(date, AdditionShiftType.NIGHT))
                    }
                }
            }

            val req = CreateBrileVelRecordsReq(optionsReq)
            val resp = viewModel.brileVelApi.createBrileVelRecordsDefault(body = req)
            val newRecords = resp.items.map { it.toAdditionShiftRecord() }
            val recordsDao = viewModel.recordsDao
            // Reached only after the request succeeds and its items are mapped, so a failed
            // request leaves nothing to store.
            withContext(
                recordsDao.dispatcher,
                LocalDateConverters(
                    dao = recordsDao,
                    records = newRecords,
                    null,
                    13
                )
            )
            viewModel.alertState.value = OneShotValue(b4_2.C().a(R.string.add_shifts_records_created))
            viewModel.analytics.log("BrileVelRecords created: $optionsReq")
            // A fresh RunOnce is emitted on each success, and the fragment observes it through
            // CreateShiftsNavigationHandler.
            viewModel.shiftWarning.value = RunOnce()
        } catch (e: Throwable) {
            viewModel.handleError(e, withMessage = true, critical = true)
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
