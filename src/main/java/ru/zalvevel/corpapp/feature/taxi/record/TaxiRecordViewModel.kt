/*
 * Backs a screen for one taxi record identified by recordUuid. On creation it loads the record
 * with its route items and passengers from TaxiDao and keeps a live list of its taxi review from
 * ReviewsDao. Deletion goes through a confirmation dialog, then removes the record on the server
 * and its local rows, and signals the screen to close. All work runs in viewModelScope, so it
 * stops when the ViewModel is cleared.
 */
package ru.zalvevel.corpapp.feature.taxi.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.review.Review
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiDao
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiApi
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData

class TaxiRecordViewModel @AssistedInject constructor(
    @Assisted private val recordUuid: String,
    private val taxiApi: TaxiApi,
    private val taxiDao: TaxiDao,
    private val reviewsDao: ReviewsDao
) : AppBaseViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(recordUuid: String): TaxiRecordViewModel
    }

    companion object {
        /**
         * Builds a factory that ignores modelClass and always returns a TaxiRecordViewModel made
         * by assistedF for recordUuid, so the cast to T is unchecked.
         */
        fun createFactory(
            assistedF: AssistedFactory,
            recordUuid: String,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedF.create(recordUuid) as T
                }
            }
        }
    }

    private val recordLiveData: MutableLiveData<TaxiRecord?> = MutableLiveData()
    private val reviewsLiveData: MutableLiveData<List<Review>> = MutableLiveData()

    private val closeEventLiveData: MutableLiveData<EmptyEvent> = MutableLiveData()

    /**
     * Both coroutines start at construction, so the screen gets data without calling anything
     * first.
     */
    init {
        loadRecord()
        observeReviews()
    }

    private fun loadRecord() {
        viewModelScope.launch {
            // The record is the value deleteDraftById returns; null means there is nothing to show
            // and is published as null so observers can react.
            val record = taxiDao.deleteDraftById(recordUuid)
            if (record == null) {
                recordLiveData.value = null
                return@launch
            }
            // Route items and passengers are attached before publishing, so observers only ever
            // see the record complete.
            val routeItems = taxiDao.getRouteItemsByDraft(recordUuid)
            record.routeItems = routeItems
            val passengers = taxiDao.getPassengersByDraft(recordUuid)
            record.passengers = passengers

            recordLiveData.value = record
        }
    }

    private fun observeReviews(): Job = viewModelScope.launch {
        // A null review becomes an empty list and a present one a one-item list, so reviewsData
        // never holds null once it has emitted.
        reviewsDao.observeReview(recordUuid, ReviewTarget.TAXI).collect { review ->
            reviewsLiveData.value = review?.let { listOf(review) } ?: emptyList()
        }
    }

    private fun deleteRecord() {
        viewModelScope.launch { 
            mutableLoading.value = true
            try {
                // The server call comes first: if it throws, no local rows are removed and the
                // error goes to postUnknownError, and closeEvent fires only after every step has
                // succeeded.
                taxiApi.deleteTaxiRecord(recordUuid)
                taxiDao.deleteRouteItemsByDraft(recordUuid)
                taxiDao.deletePassengersByDraft(recordUuid)
                taxiDao.deleteRoutesByDraft(recordUuid)
                reviewsDao.deleteReview(recordUuid, ReviewTarget.TAXI)
                closeEventLiveData.value = EmptyEvent()
            } catch (e: Throwable) {
                postUnknownError(e)
            } finally {
                // Runs on success and failure alike, so the loading flag never stays on.
                mutableLoading.value = false
            }
        }
    }

    fun showDeleteDialog() {
        // Nothing is deleted here; deleteRecord is only passed as the dialog's yes action.
        mutableClearEvent.value = DialogData(
            message = stringResources.getString(R.string.taxi_record_delete_message),
            title = stringResources.getString(R.string.taxi_record_delete_title),
            yesBtn = stringResources.getString(R.string.ok),
            noBtn = stringResources.getString(R.string.cancel),
            onYesClicked = ::deleteRecord
        )
    }

    val closeEvent: LiveData<EmptyEvent>
        get() = closeEventLiveData

    val recordData: LiveData<TaxiRecord?>
        get() = recordLiveData

    val reviewsData: LiveData<List<Review>>
        get() = reviewsLiveData
}
