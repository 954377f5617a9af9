/*
 * Downloads the user's applications from the last three months and copies them into the local
 * database. fetchApplications needs both a stored user id and a barcode. It flattens the response
 * into three lists: applications, their results and their agreements. Each row is tied to its
 * application by code, and the lists are written through applicationsDao.replaceAll. The returned
 * Single then emits the count read back from the database, which ApplicationCancelHelper uses only
 * to know that the refresh has finished.
 */
package ru.zalvevel.corpapp.feature.applications

import io.reactivex.Single
import java.time.LocalDateTime
import ru.zalvevel.corpapp.core.database.dao.applications.Agreement
import ru.zalvevel.corpapp.core.database.dao.applications.Application
import ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult
import ru.zalvevel.corpapp.core.database.dao.applications.ApplicationsDao
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationReq
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsResp
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.createHttpException

/**
 * Keeps no state between calls. Each call reads the user data and the current time again and
 * repeats the whole download.
 */
class ApplicationsUpdater(
    private val applicationsApi: ApplicationsApi,
    private val userStorage: UserStorage,
    private val applicationsDao: ApplicationsDao,
    private val currentDateWrapper: CurrentDateWrapper
) {
    /**
     * The user id is checked before the barcode, so if both are missing the error says
     * userId==null. Either gap ends in a 401-coded error without any network call.
     */
    fun fetchApplications(): Single<Int> = userStorage.getUserId()?.let { userId ->
        userStorage.getUserBarcode()?.let { barcode ->
            val now = currentDateWrapper.getNowDateTime()
            // fromDate is three months before the time from currentDateWrapper, sent as its
            // toString text. It sets the start of the requested window.
            applicationsApi.getAllApplications(
                user = userId,
                onecContext = "SL_getAllMemos",
                request = ApplicationReq(
                    params = ApplicationReq.GetAllApplicationsParams(
                        barcode = barcode,
                        fromDate = now.minusMonths(3).toString()
                    )
                )
            )
                .doOnSuccess { resp ->
                    val applications = mutableListOf<Application>()
                    // Results and agreements are kept apart from applications and link back to
                    // them only through applicationCode.
                    val results = mutableListOf<ApplicationResult>()
                    val agreements = mutableListOf<Agreement>()
                    // Each server item becomes one Application, and a null name is stored as the
                    // text "null". The status is matched against the label lists in the order in
                    // progress, approved, rejected, so a label found in two lists takes the first;
                    // anything unmatched becomes UNKNOWN. A date that LocalDateTime.parse rejects
                    // throws inside doOnSuccess, which turns the Single into an error after
                    // earlier items have already been written. If the result list is empty,
                    // replaceAll is never called and the stored rows stay as they were.
                    resp.result.forEach { app ->
                        applications.add(
                            Application(
                                code = app.code,
                                name = app.name ?: "null",
                                status = when (app.status) {
                                    in Application.Status.IN_PROGRESS.labels.orEmpty() ->
                                        Application.Status.IN_PROGRESS

                                    in Application.Status.APPROVED.labels.orEmpty() ->
                                        Application.Status.APPROVED

                                    in Application.Status.REJECTED.labels.orEmpty() ->
                                        Application.Status.REJECTED

                                    else -> Application.Status.UNKNOWN
                                },
                                date = LocalDateTime.parse(app.date),
                                text = app.text
                            )
                        )
                        // index keeps each result's position in the server list, starting
                        // at 0. Dates found in NULL_DATES, and missing dates, are stored as
                        // null. Blank comments are also stored as null.
                        app.results?.forEachIndexed { i, it ->
                            results.add(
                                ApplicationResult(
                                    applicationCode = app.code,
                                    username = it.name,
                                    status = when (it.status) {
                                        // Each result status is compared with a single label, and
                                        // the first equal label wins.
                                        ApplicationResult.Status.APPROVED.label ->
                                            ApplicationResult.Status.APPROVED

                                        ApplicationResult.Status.DONE.label ->
                                            ApplicationResult.Status.DONE

                                        ApplicationResult.Status.REJECTED.label ->
                                            ApplicationResult.Status.REJECTED

                                        ApplicationResult.Status.CANCELED.label ->
                                            ApplicationResult.Status.CANCELED

                                        // A missing status counts as DELAYED, while any text that
                                        // matches no label becomes UNKNOWN.
                                        ApplicationResult.Status.DELAYED.label, null ->
                                            ApplicationResult.Status.DELAYED

                                        else -> ApplicationResult.Status.UNKNOWN
                                    },
                                    index = i,
                                    date = it.date
                                        ?.takeUnless { it in ApplicationsResp.Companion(null).getNULL_DATES() }
                                        ?.let { LocalDateTime.parse(it) },
                                    comment = it.comment?.takeUnless { it.isBlank() }
                                )
                            )
                        }
                        // Agreements follow the same date and comment rules as results but have no
                        // index field.
                        app.agreements?.forEach {
                            agreements.add(
                                Agreement(
                                    applicationCode = app.code,
                                    username = it.name,
                                    result = when (it.result) {
                                        Agreement.Result.APPROVED.label ->
                                            Agreement.Result.APPROVED

                                        Agreement.Result.APPROVED_COMMENT.label ->
                                            Agreement.Result.APPROVED_COMMENT

                                        Agreement.Result.APPROVED_PROTOCOL.label ->
                                            Agreement.Result.APPROVED_PROTOCOL

                                        Agreement.Result.REJECTED.label ->
                                            Agreement.Result.REJECTED

                                        Agreement.Result.NOT_NEEDED.label ->
                                            Agreement.Result.NOT_NEEDED

                                        Agreement.Result.DELAYED.label ->
                                            Agreement.Result.DELAYED

                                        // A missing result maps to IN_PROGRESS, unlike results,
                                        // where a missing status means DELAYED.
                                        null -> Agreement.Result.IN_PROGRESS
                                        else -> Agreement.Result.UNKNOWN
                                    },
                                    date = it.date
                                        ?.takeUnless { it in ApplicationsResp.Companion(null).getNULL_DATES() }
                                        ?.let { LocalDateTime.parse(it) },
                                    comment = it.comment?.takeUnless { it.isBlank() }
                                )
                            )
                        }
                        // Stored after each application with the lists collected so far
                        applicationsDao.replaceAll(
                            applications = applications,
                            agreements = agreements,
                            results = results
                        )
                    }
                }
                .map { applicationsDao.getCount() }
        } ?: Single.error(createHttpException("barcode==null", 401))
    } ?: Single.error(createHttpException("userId==null", 401))
}
