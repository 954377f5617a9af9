/*
 * Fetches transport records from the API, maps each one to a local entity and inserts them all
 * through the DAO.
 */
package ru.zalvevel.corpapp.feature.transport

import javax.inject.Inject
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao
import ru.zalvevel.corpapp.core.network.bodyOrThrow
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi

class TransportRecordsUpdater @Inject constructor(
    private val transportApi: TransportApi,
    private val transportRecordsDao: TransportRecordDao
) {
    suspend fun update() {
        val records = transportApi
            .getTransportRecords()
            .bodyOrThrow()
            ?.items
            ?.map { it.toTransportRecord() }
            ?: emptyList()
        // A null body or a null items list inserts nothing, and existing rows are not cleared
        // here.
        transportRecordsDao.insertAll(records)
    }
}
