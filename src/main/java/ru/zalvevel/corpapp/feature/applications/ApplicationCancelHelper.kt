/*
 * Cancels an application by its code. It refreshes the local applications from the server, reads
 * the stored record, and sends the cancel request only while that record is in progress. On
 * success it deletes the record locally.
 */
package ru.zalvevel.corpapp.feature.applications

import io.reactivex.Completable
import ru.zalvevel.corpapp.core.database.dao.applications.Application
import ru.zalvevel.corpapp.core.database.dao.applications.ApplicationsDao
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationReq
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.createHttpException

class ApplicationCancelHelper(
    private val applicationsApi: ApplicationsApi,
    private val updater: ApplicationsUpdater,
    private val applicationsDao: ApplicationsDao,
    private val userStorage: UserStorage
) {
    /**
     * The refresh runs before the lookup so that the status check sees the server's current state.
     * The count it emits is ignored.
     */
    fun cancelApplication(code: String): Completable = updater.fetchApplications()
        .flatMap { applicationsDao.getApplicationsByCode(code) }
        .flatMapCompletable { app ->
            if (app.status == Application.Status.IN_PROGRESS) {
                // If no user id is stored, the stream fails with a 401-coded error and no cancel
                // request is sent.
                userStorage.getUserId()?.let { userId ->
                    val respV1 = ApplicationReq(
                        params = ApplicationReq.CancelApplicationParams(code)
                    )
                    applicationsApi.cancelApplication(
                        user = userId,
                        onecContext = "SL_cancelMemo",
                        request = respV1
                    )
                } ?: Completable.error(createHttpException("userId == null", 401))
            } else {
                // Any other status, UNKNOWN included, fails with code 499. The local record is
                // kept because the delete below runs only on completion.
                Completable.error(createHttpException("СЗ уже нельзя отменить", 499))
            }
        }
        .doOnComplete { applicationsDao.deleteByApplicationCode(code) }
}
