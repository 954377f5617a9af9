package app.coroutines2

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseActivity
import app.draberel.registerLifecycleHelper
import app.util2.startSurveyActivity
import app.flow2.SlpUpdateViewModel
import app.auth.SimaTeamHolder
import app.jaltanex.AddShiftsRecordViewModel
import auth1c2.CheckState
import auth1c2.MainViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import milarex.RestaurantRecordsViewModel
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget
import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelApi
import ru.zalvevel.corpapp.core.network.api.books.Book
import ru.zalvevel.corpapp.core.network.bodyOrThrow
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord
import ru.zalvevel.slp.helper.RunOnce
import ru.zalvevel.slp.network.LoadState
import ui.books.BooksState
import ui.books.BooksViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import timber.log.Timber

/**
 * The suspend blocks that the screens launch on their owner: kind selects the body, and target
 * must be of that kind's type. 0 syncs the meeting groups before the participants load, 1
 * downloads and installs the available update, 8 resets the 1C scan screen, 9 observes the
 * restaurant record's review, 10 deletes an addition-shifts record, 12 requests the team token,
 * 15 loads the borrowed books and 18 syncs the completed surveys and opens the ones left. Built with a block, it runs
 * that block.
 */
class ResumableTask(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    private var block: (suspend () -> Any?)? = null

    constructor(block: suspend () -> Any?, completion: Continuation<*>?) : this(null, completion, -1) {
        this.block = block
    }

    override suspend fun invoke(scope: Any?): Any? {
        block?.let { return it() }
        return when (kind) {
            0 -> syncGroups(target as ParticipantsSelectionViewModel)
            1 -> download(target as SlpUpdateViewModel)
            8 -> resetScan(target as MainViewModel)
            9 -> observeReview(target as RestaurantRecordsViewModel)
            10 -> deleteRecord(target as AddShiftsRecordViewModel)
            12 -> requestToken(target as SimaTeamHolder)
            15 -> loadBooks(target as BooksViewModel)
            else -> syncSurveys(target as BaseActivity)
        }
    }

    /** The groups are stored first, so the list that loads next shows them. */
    private suspend fun syncGroups(viewModel: ParticipantsSelectionViewModel) {
        try {
            viewModel.repositories.syncGroups()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            viewModel.handleError(e, true, false)
        }
        ParticipantsSelectionViewModel.loadItems(viewModel)
    }

    /**
     * A cancelled download is no failure; the progress state is cleared either way. While the
     * result is awaited, the download's progress (the updater's progressChannel) reaches
     * progressLiveData, which the update dialog shows.
     */
    private suspend fun download(viewModel: SlpUpdateViewModel) {
        viewModel.stateLiveData.j(true)
        try {
            coroutineScope {
                val results = viewModel.updateHelper.startDownload()
                val progress = launch {
                    viewModel.updateHelper.progressChannel?.consumeAsFlow()?.collect { viewModel.progressLiveData.j(it) }
                }
                try {
                    results.collect { error ->
                        if (error != null) throw error
                    }
                } finally {
                    progress.cancel()
                }
            }
        } catch (e: Throwable) {
            if (e !is CancellationException) {
                Timber.d(e)
                viewModel.errorLiveData.j(true)
            }
        } finally {
            viewModel.stateLiveData.j(false)
            viewModel.progressLiveData.j(null)
        }
    }

    /** With no stored config bases, the screen returns to READY 300 ms after it opens. */
    private suspend fun resetScan(viewModel: MainViewModel) {
        delay(300)
        viewModel.stateData.value = CheckState.READY
        @Suppress("UNCHECKED_CAST")
        (viewModel.errorData as MutableLiveData<in RunOnce>).registerLifecycleHelper()
    }

    /** A missing review becomes an empty list, so the screen always gets a list. */
    private suspend fun observeReview(viewModel: RestaurantRecordsViewModel) {
        @Suppress("UNCHECKED_CAST")
        (viewModel.reviewsDao.observeReview(viewModel.restaurantId, ReviewTarget.RESTAURANT) as Flow<Any?>)
            .collect { review -> viewModel.estimates.value = if (review == null) emptyList() else listOf(review) }
    }

    /**
     * The remover deletes on the server first, so a failure keeps the local record. Before the
     * record has loaded (SessionsCoroutine kind 9), nothing is deleted.
     */
    private suspend fun deleteRecord(viewModel: AddShiftsRecordViewModel) {
        val remover = viewModel.sentryHub
        val record = viewModel.loadingState8.d() as BrileVelRecord? ?: return
        viewModel.loadingState.j(true)
        try {
            remover.delete(record)
            viewModel.errorEvents.registerLifecycleHelper()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            viewModel.handleError(e, true, false)
        } finally {
            viewModel.loadingState.j(false)
        }
    }

    /** The main user's access token, with which MultiLambda kind 25 then requests the team token. */
    private suspend fun requestToken(holder: SimaTeamHolder): String =
        holder.mainTokenProvider.fetchAccessToken(true) as String

    private suspend fun loadBooks(viewModel: BooksViewModel) {
        viewModel.stateFlow.value = BooksState(LoadState.PROGRESS, null)
        try {
            val books: List<Book> = viewModel.booksApi.getBooks().bodyOrThrow() ?: emptyList()
            viewModel.stateFlow.value = BooksState(LoadState.SUCCESS, books)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            viewModel.stateFlow.value = BooksState(LoadState.ERROR, null)
            viewModel.handleError(e, true, false)
        }
    }

    /** The surveys not completed yet open in the survey screen; errors are only logged: the check runs again on the next start. */
    private suspend fun syncSurveys(activity: BaseActivity) {
        try {
            val surveys = activity.feedbackHelper.syncCompletedSurveys()
            if (surveys.isNotEmpty()) activity startSurveyActivity surveys
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.d(e)
        }
    }
}
