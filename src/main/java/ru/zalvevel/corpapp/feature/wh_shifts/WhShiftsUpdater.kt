/*
 * Replaces the stored shift records with the server's list. An unsuccessful response throws
 * HttpException before the DAO is touched. A successful response with no body or no items passes
 * an empty list to updateAllRecords.
 */
package ru.zalvevel.corpapp.feature.wh_shifts

import retrofit2.HttpException
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao
import ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi

class WhShiftsUpdater(
    private val whShiftsApi: WhShiftsApi,
    private val whShiftsDao: WhShiftsDao,
) {
    suspend fun update() {
        val response = whShiftsApi.getWhShiftsRecords()
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        val records = response.body()
            ?.items
            ?.map { it.toCalsaZoRecord() }
            ?: emptyList()
        whShiftsDao.updateAllRecords(records)
    }
}
