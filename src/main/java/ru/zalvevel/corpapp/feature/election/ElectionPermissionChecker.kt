/*
 * Decides whether the user may open the election feature and caches the answer. canAccessElection
 * first compares the current time with ElectionRecord.defaultElectionDate. checkPermission then
 * either answers locally or asks the server for the stored user id. storePermission writes each
 * successful answer to ElectionStorage and clears saved records on denial. Errors still pending
 * after that reach onErrorReturn and become false.
 */
package ru.zalvevel.corpapp.feature.election

import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.HttpException
import ru.zalvevel.corpapp.core.database.dao.election.ElectionDao
import ru.zalvevel.corpapp.core.database.dao.election.ElectionRecord
import ru.zalvevel.corpapp.core.network.api.election.ElectionApi
import ru.zalvevel.corpapp.core.network.api.election.ElectionApiDefaults
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.ElectionStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage

class ElectionPermissionChecker(
    private val electionApi: ElectionApi,
    private val electionStorage: ElectionStorage,
    private val userStorage: UserStorage,
    private val electionDao: ElectionDao,
    private val currentDateWrapper: CurrentDateWrapper
) {
    /**
     * isElectionFinished is true only when now is strictly later than defaultElectionDate, so at
     * that exact millisecond the server is still asked.
     */
    fun canAccessElection(): Single<Boolean> =
        Single.just(
            currentDateWrapper.getCurrentMillis() > ElectionRecord.defaultElectionDate.toEpochMilli()
        ).flatMap(::checkPermission).doOnSuccess(::storePermission).onErrorReturn { false }

    // Access is granted on any successful response (even an empty one) and denied on the server's
    // error answer; a network failure stores nothing
    private fun checkPermission(
        isElectionFinished: Boolean
    ): Single<Boolean> = if (isElectionFinished)
        /**
         * Past the date this false still flows into storePermission, so the flag is saved and
         * local records are deleted.
         */
        Single.just(false)
    else when (val userId = userStorage.getUserId()) {
        // With no stored user id no request is made, but the false result is still stored and
        // wipes the records.
        null -> Single.just(false)
        else -> (ElectionApiDefaults.`checkElectionAvailable$default`(electionApi, userId, null, null, 6, null) as Maybe<*>)
            .map { true }
            .toSingle(true)
            .onErrorResumeNext { if (it is HttpException) Single.just(false) else Single.error(it) }
    }

    /**
     * Runs only on success, so the storage flag always reflects the last answer that completed.
     */
    private fun storePermission(
        permission: Boolean
    ) {
        electionStorage.isElectionAvailable = permission
        // Any denial wipes the saved election records.
        if (!permission) {
            electionDao.deleteAll()
        }
    }
}
