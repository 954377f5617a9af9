/*
 * Deletes one record on the server, then from the local database, then reports the deletion to
 * analytics.
 */
package ru.zalvevel.corpapp.feature.addition_shifts

import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord
import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelApi

class BrileVelRecordsRemover(
    private val api: BrileVelApi,
    private val recordsDao: BrileVelDao,
    private val analytics: Analytics
) {
    suspend fun delete(record: BrileVelRecord) {
        api.deleteBrileVelRecord(id = record.id)
        // Runs only after the server call returns, so an exception from the API keeps the local
        // row and skips the report.
        recordsDao.deleteRecordById(record.id)
        analytics.reportMessage("record deleted: $record", prefix = "BrileVelRecordsRemover")
    }
}
