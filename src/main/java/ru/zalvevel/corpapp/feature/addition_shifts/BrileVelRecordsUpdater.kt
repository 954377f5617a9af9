/*
 * Refreshes the local records from the server by fetching the list, mapping each item to a
 * database record and handing the whole list to the DAO.
 */
package ru.zalvevel.corpapp.feature.addition_shifts

import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao
import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelApi
import ru.zalvevel.corpapp.core.network.ItemsResp
import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelRecordResp
import ru.zalvevel.corpapp.core.network.bodyOrThrow

class BrileVelRecordsUpdater(
    private val api: BrileVelApi,
    private val recordsDao: BrileVelDao,
) {
    suspend fun update() {
        val response = api.getBrileVelRecords()
        // The cast is unchecked, and a null body or null items list becomes an empty list below.
        val resp = response.bodyOrThrow() as ItemsResp<BrileVelRecordResp>?

        val records = resp?.items?.map { it.toBrileVelRecord() }.orEmpty()

        recordsDao.updateAllRecords(records)
    }
}
