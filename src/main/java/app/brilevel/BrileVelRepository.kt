package app.brilevel

import app.util2.getOrThrow
import com.bumptech.glide.f
import records.RecordsDao
import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelApi
import util.runDbWithContext

class BrileVelRepository(
    private val api: BrileVelApi,
    private val recordsDao: RecordsDao
) {
    suspend fun loadRecords() {
        // A null response body or null items list counts as no records.
        getOrThrow(
            response = api.getBrileVelRecordsDefault()
        )?.items
            ?.map { f.V(it) }
            .orEmpty()
            .saveRecordsInRoom()
    }

    private suspend fun List<AdditionShiftRecord>.saveRecordsInRoom() {
        // Clearing first means the table ends up holding only this response, and an empty response
        // leaves it empty.
        recordsDao.database.runDbWithContext {
            recordsDao.clear()
            recordsDao.insert(this@saveRecordsInRoom)
        }
    }
}
