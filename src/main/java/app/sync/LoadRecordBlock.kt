package app.sync

import kotlinx.coroutines.CoroutineScope
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord
import ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi
import ru.zalvevel.corpapp.feature.wh_shifts.WhShiftsRecordRemover
import ru.zalvevel.slp.helper.RunOnce

/**
 * The warehouse-shift record screen's load, which WhShiftsRecordViewModel starts (kind 1) when it
 * is built: the record with the view model's id, read from the shifts DAO, goes into records.
 * Kind 2 is the record's delete (the confirmation's yes): the remover deletes it on the server and
 * locally, then loading carries the screen's back event; an error goes to the view model.
 */
class LoadRecordBlock(
    private val viewModel: WhShiftsRecordViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 2) {
            viewModel.records.value = viewModel.whShiftsDao.getById(viewModel.recordId)
            return
        }
        // Nothing is deleted before the record has loaded.
        val record = viewModel.records.value as CalsaZoRecord? ?: return
        val parts = viewModel.removerParts
        try {
            WhShiftsRecordRemover(parts.primary as WhShiftsApi, viewModel.whShiftsDao, parts.tertiary as Analytics).delete(record)
            viewModel.loading.value = RunOnce()
        } catch (t: Throwable) {
            viewModel.handleError(t, true, true)
        }
    }
}
