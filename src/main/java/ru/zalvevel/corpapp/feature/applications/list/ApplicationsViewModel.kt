/*
 * Backs the applications list screen. A server fetch yields a count, and the first successful
 * count starts observing the local applications table; each list it emits gets statuses from
 * stored results before it reaches the UI. Init, swipe refresh and retry rerun only the fetch, and
 * its doFinally clears both the loading and refreshing flags. The empty state is written by the
 * fetch, its error path and the table observer, so the latest write wins. Cancellation is offered
 * by showCancelDialog and carried out by clearCancel.
 */
package ru.zalvevel.corpapp.feature.applications.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.applications.Application
import ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult
import ru.zalvevel.corpapp.core.database.dao.applications.ApplicationsDao
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.applications.ApplicationCancelHelper
import ru.zalvevel.corpapp.feature.applications.ApplicationsUpdater
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

@HiltViewModel
class ApplicationsViewModel @Inject constructor(
  private val applicationsUpdater: ApplicationsUpdater,
  private val applicationsDao: ApplicationsDao,
  private val applicationCancelHelper: ApplicationCancelHelper,
  @Named("io") private val ioScheduler: Scheduler,
  @Named("ui") private val uiScheduler: Scheduler
) : AppBaseViewModel() {

  /**
   * Guards loadApplications so the table observation starts only on the first successful fetch;
   * later refreshes and retries must not add a second subscription.
   */
  private var loadStarted = false

  private val applicationsListData = MutableLiveData<List<Application>?>()

  private val _refreshing = MutableLiveData(false)
  private val _loading2 = MutableLiveData<Boolean>()
  private val _emptyState = MutableLiveData<Boolean>()

  init {
    _loading2.setValue(true)
    fetchCount()
  }

  private fun cancelApplication(code: String) {
    // Loading is cleared in doFinally, so it resets on success and on error; handleApiError sees
    // the error before the subscriber logs it.
    mutableLoading.setValue(true)
    applicationCancelHelper
      .cancelApplication(code)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnError { handleApiError(it, false) }
      .doFinally {
        mutableLoading.setValue(false)
      }
      .subscribe({
      }, {
        Timber.d(it)
      })
      .also { addDisposable(it) }
  }

  private fun loadApplications() {
    applicationsDao.observeApplications()
      .doOnNext {
        // Runs upstream of observeOn(uiScheduler), so the per-item DAO lookups stay off the UI
        // scheduler.
        mapApplicationStatuses(it)
      }
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribe({
        applicationsListData.setValue(it)
        // This list-based value overwrites the one onCountLoaded set. For example, a count of 0
        // followed by a non-empty table turns the empty state off.
        _emptyState.setValue(it.isEmpty())
      }, {
        Timber.d(it)
      })
      .also { addDisposable(it) }
  }

  /**
   * Mutates each Application in place from its stored result, with one lookup per item; an app
   * with no result keeps the status it came with.
   */
  private fun mapApplicationStatuses(list: List<Application>) =
    list.forEach { app ->
      val appResult = applicationsDao.getResultByCode(app.code)
      if (appResult != null) {
        app.status = when (appResult.status) {
          ApplicationResult.Status.APPROVED, ApplicationResult.Status.DONE -> Application.Status.APPROVED
          ApplicationResult.Status.REJECTED, ApplicationResult.Status.CANCELED -> Application.Status.REJECTED
          ApplicationResult.Status.DELAYED -> Application.Status.IN_PROGRESS
          ApplicationResult.Status.UNKNOWN -> Application.Status.UNKNOWN
        }
      }
    }

  private fun fetchCount() {
    applicationsUpdater.fetchApplications()
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnError {
        // On failure the empty state is shown only when nothing is listed yet, so a failed refresh
        // keeps a list that is already shown.
        if (applicationsListData.value.isNullOrEmpty()) {
          _emptyState.setValue(true)
        }
        handleApiError(it, false)
      }
      .doFinally {
        _loading2.setValue(false)
        _refreshing.setValue(false)
      }
      .subscribe({
        onCountLoaded(it)
      }, {
        Timber.d(it)
      })
      .also { addDisposable(it) }
  }

  private fun onCountLoaded(integer: Int) {
    if (!loadStarted) {
      loadStarted = true
      loadApplications()
    }
    _emptyState.setValue(integer == 0)
  }

  public override fun clearCancel(requestCode: Int, data: Any?) {
    super.clearCancel(requestCode, data)
    // data is cast to String, so the dialog must carry the application code as showCancelDialog
    // sets it; any other type throws ClassCastException.
    cancelApplication(data as String)
  }

  fun getApplicationsList(): LiveData<List<Application>?> = applicationsListData
  fun getEmptyState(): LiveData<Boolean> = _emptyState
  fun getLoading2(): LiveData<Boolean> = _loading2
  fun getRefreshing(): LiveData<Boolean> = _refreshing

  fun showCancelDialog(position: Int) {
    // getOrNull turns a stale or out-of-range position, or a list not yet loaded, into a no-op
    // instead of an exception.
    applicationsListData.value?.getOrNull(position)?.let { app ->
      mutableClearEvent.setValue(
        DialogData(
          stringResources.getString(
            R.string.cancel_application_text,
            app.code,
            app.name
          ),
          stringResources.getString(R.string.cancel_application_title),
          1,
          app.code,
          stringResources.getString(R.string.yes),
          noBtn = stringResources.getString(R.string.no)
        )
      )
    }
  }

  fun onSwipeRefresh() {
    _refreshing.setValue(true)
    fetchCount()
  }

  fun onRetry() {
    _emptyState.setValue(false)
    _loading2.setValue(true)
    fetchCount()
  }

  companion object
}
