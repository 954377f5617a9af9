/*
 * Deletes a shift record on the server, then deletes it from the local DAO by id, then logs it to
 * analytics. Because of this order, if the API call throws, the local row stays and nothing is
 * logged.
 */
package ru.zalvevel.corpapp.feature.wh_shifts

import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao
import ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi

class WhShiftsRecordRemover(
    private val whShiftsApi: WhShiftsApi,
    private val whShiftsDao: WhShiftsDao,
    private val analytics: Analytics,
) {

    suspend fun delete(record: CalsaZoRecord) {
        whShiftsApi.deleteCalsaZoRecord(id = record.id)
        whShiftsDao.deleteById(record.id)
        analytics.log(TAG, "deleted: $record")
    }

    companion object {
        private const val TAG = "WhShiftsRecordRemover"
    }
}
