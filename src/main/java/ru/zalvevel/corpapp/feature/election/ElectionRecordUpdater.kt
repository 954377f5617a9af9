/*
 * Mirrors the server's election record for the current user into the local database. refresh looks
 * up the user id and requests that user's record. When a record arrives it replaces every stored
 * row. When the server answers with no record, all rows are deleted. The Completable signals only
 * completion or error.
 */
package ru.zalvevel.corpapp.feature.election

import io.reactivex.Completable
import io.reactivex.Maybe
import ru.zalvevel.corpapp.core.database.dao.election.ElectionDao
import ru.zalvevel.corpapp.core.database.dao.election.ElectionRecord
import ru.zalvevel.corpapp.core.network.api.election.ElectionApi
import ru.zalvevel.corpapp.core.network.api.election.ElectionApiDefaults
import ru.zalvevel.corpapp.core.network.api.election.ElectionRecordResp
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.createHttpException

class ElectionRecordUpdater(
    private val electionApi: ElectionApi,
    private val userStorage: UserStorage,
    private val electionDao: ElectionDao
) {
    /**
     * ElectionViewModel waits on this with blockingAwait, so any error here is thrown inside that
     * caller's stream.
     */
    fun refresh(): Completable =
        when (val userId = userStorage.getUserId()) {
            // A missing user id fails at once with an exception built with status 401, and no
            // request is sent.
            null -> Completable.error(createHttpException("userId is null", 401))
            else -> (ElectionApiDefaults.`getElectionRecord$default`(electionApi, userId, null, null, 6, null) as Maybe<ElectionRecordResp>)
                .doOnSuccess(::saveRecord)
                .doOnComplete(::clearRecords)
                .ignoreElement()
        }

    private fun saveRecord(
        record: ElectionRecordResp
    ) {
        // The server's point id becomes the row id, and the date is always defaultElectionDate
        // rather than anything from the response.
        electionDao.replaceAll(
            ElectionRecord(
                id = record.pointId,
                electionDate = ElectionRecord.defaultElectionDate,
                pointName = record.pointName,
                pointAddress = record.pointAddress,
                pointDistrict = record.pointDistrict,
                pointLat = record.pointLat,
                pointLon = record.pointLon,
                time = record.intervalName
            )
        )
    }

    private fun clearRecords() {
        electionDao.deleteAll()
    }
}
