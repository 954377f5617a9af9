/*
 * Submits a leave-company application built from the form state in a CreateLeaveViewModel. submit
 * shows the loading flag, turns the chosen leave mode into a start and optional end time, and
 * hands them to createApplication, which adds the user id and the selected checkpoint and calls
 * the API. After that it waits for the applications to reload, posts a success alert and a
 * one-shot action. Any throwable goes to handleError, and the loading flag is cleared on every
 * path.
 */
package app.base

import kotlinx.coroutines.CoroutineScope

import com.google.android.gms.internal.measurement.b4_2
import kotlinx.coroutines.rx2.await
import util.ErrorFactory
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.applications.CreateLeaveCompanyApplicationReq
import ru.zalvevel.corpapp.core.network.api.applications.KppResp
import ru.zalvevel.slp.helper.OneShotValue
import ru.zalvevel.slp.helper.RunOnce

/**
 * Being a suspend function of CoroutineScope lets an instance be passed directly as a coroutine
 * body.
 */
internal class LeaveApplicationSubmitter(private val viewModel: CreateLeaveViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the create-leave screen launches (NavHostSetup 6, kind 1), with the decompiled continuation slot. */
    constructor(viewModel: CreateLeaveViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : this(viewModel)

    /** Launched, it runs the submission. */
    override suspend fun invoke(scope: CoroutineScope) = submit()

    /**
     * Suspends until the Rx source from fetchAllApplications completes; submit discards the value.
     */
    suspend fun loadKpp() = viewModel.helper.fetchAllApplications().await()

    suspend fun submit() {
        viewModel.loadingState.postValue(true)

        try {
            // An unset leave type throws here, and the catch below reports it through handleError.
            when (viewModel.leaveType.value!!) {
                LeaveMode.FOR_DAYS -> {
                    val fromDate = viewModel.fromDate.value!! as LocalDate
                    // A day range has no time part, so both ends start at 00:00 of their dates.
                    val fromDateTime = fromDate.atTime(LocalTime.MIN)
                    // A fact application sends only a start, so toDate is not read.
                    val toDateTime = if (viewModel.isFact) {
                        null
                    } else {
                        (viewModel.toDate.value!! as LocalDate).atTime(LocalTime.MIN)
                    }

                    createApplication(fromDateTime, toDateTime)
                }

                LeaveMode.FOR_TIME -> {
                    // Both ends use the same date, so a time leave never spans two days.
                    val fromDate = viewModel.date.value!! as LocalDate
                    val fromTime = viewModel.fromTime.value!! as LocalTime
                    val fromDateTime = fromDate.atTime(fromTime)

                    val toDateTime = if (viewModel.isFact) {
                        null
                    } else {
                        (viewModel.date.value!! as LocalDate).atTime(viewModel.toTime.value!! as LocalTime)
                    }

                    createApplication(fromDateTime, toDateTime)
                }
            }

            // This runs only after creation returned; if the reload fails, handleError runs and no
            // success alert is posted.
            withContext(Dispatchers.IO) { loadKpp() }

            viewModel.alertState.postValue(
                OneShotValue(b4_2.C().a(R.string.applications_created))
            )
            // Back to the applications.
            viewModel.pendingAction.postValue(RunOnce())
        } catch (e: Throwable) {
            viewModel.handleError(e, true, true)
        } finally {
            viewModel.loadingState.postValue(false)
        }
    }

    private suspend fun createApplication(fromDateTime: LocalDateTime, toDateTime: LocalDateTime?) {
        // Without a stored user id no request is sent, and the thrown error reaches the catch in
        // submit.
        val userUuid = viewModel.userStorage.getUserId() ?: throw ErrorFactory.create(0, 6, "userUuid == null")

        // kppSelection must hold a KppResp, otherwise the cast throws before the call.
        val application = CreateLeaveCompanyApplicationReq(
            userUuid = userUuid,
            startDate = fromDateTime,
            endDate = toDateTime,
            fact = viewModel.isFact,
            place = viewModel.place,
            purpose = viewModel.purpose,
            kppUuid = (viewModel.kppSelection.value!! as KppResp).uuid,
        )

        viewModel.applicationsApi.createLeaveCompanyApplication(request = application)
    }
}
