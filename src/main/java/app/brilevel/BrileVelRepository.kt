package app.brilevel

import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord
import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelApi
import ru.zalvevel.corpapp.core.network.bodyOrThrow
import ru.zalvevel.corpapp.feature.addition_shifts.toBrileVelRecord

class BrileVelRepository(
    private val api: BrileVelApi,
    private val recordsDao: BrileVelDao
) {
    suspend fun loadRecords() {
        // A null response body or null items list counts as no records.
        api.getBrileVelRecords().bodyOrThrow()?.items
            ?.map { it.toBrileVelRecord() }
            .orEmpty()
            .saveRecordsInRoom()
    }

    private suspend fun List<BrileVelRecord>.saveRecordsInRoom() {
        // Clearing first means the table ends up holding only this response, and an empty response
        // leaves it empty (one transaction: clear, then insert).
        recordsDao.updateAllRecords(this@saveRecordsInRoom)
    }
}
