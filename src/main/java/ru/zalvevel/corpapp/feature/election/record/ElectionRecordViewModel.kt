/*
 * Loads one election record by ID as soon as the view model is created and exposes it as read-only
 * LiveData. A screen passes the generated AssistedFactory and the ID to provideFactory to get a
 * ViewModelProvider.Factory. The query runs on the IO scheduler and delivers results on the UI
 * scheduler, where setting LiveData.value is permitted.
 */
package ru.zalvevel.corpapp.feature.election.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import javax.inject.Named
import ru.zalvevel.corpapp.core.database.dao.election.ElectionDao
import ru.zalvevel.corpapp.core.database.dao.election.ElectionRecord
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import timber.log.Timber

class ElectionRecordViewModel @AssistedInject constructor(
    @Assisted("recordId") private val recordId: String,
    private val electionDao: ElectionDao,
    @Named("IO") private val ioScheduler: Scheduler,
    @Named("UI") private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    // Fully qualified: the nested interface shadows the annotation's simple name.
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(@Assisted("recordId") recordId: String): ElectionRecordViewModel
    }

    private val recordLiveData = MutableLiveData<ElectionRecord>()
    val record: LiveData<ElectionRecord>
        get() = recordLiveData

    /**
     * recordLiveData is declared above this block, so it already exists even if the query emits
     * synchronously during construction.
     */
    init {
        loadRecord()
    }

    private fun loadRecord() {
        val disposable = electionDao.getRecordById(recordId)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { recordLiveData.value = it },
                { Timber.d(it) }
            )
        addDisposable(disposable)
    }

    companion object {
        fun provideFactory(assistedFactory: AssistedFactory, recordId: String): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is not checked, so this factory always returns an
                    // ElectionRecordViewModel for the captured recordId.
                    return assistedFactory.create(recordId) as T
                }
            }
        }
    }
}
