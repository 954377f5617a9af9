/*
 * Backs the screen for one extra-shift record. It loads the record by id as soon as it is created
 * and publishes it through record. showDeleteDialog posts a confirmation dialog, and confirming
 * runs deleteRecord. That removes the loaded record and signals deletedEvent. An instance gets its
 * id at runtime through the assisted factory wrapped by provideFactory.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.record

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
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.addition_shifts.BrileVelRecordsRemover
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData

class AddShiftsRecordViewModel @AssistedInject constructor(
    @Assisted private val recordId: Long,
    private val recordsDao: BrileVelDao,
    private val recordsRemover: BrileVelRecordsRemover
) : AppBaseViewModel() {

    /**
     * Stays null until loading finishes, and stays null if no record has this id.
     */
    private val recordLiveData = MutableLiveData<BrileVelRecord?>()
    val record: LiveData<BrileVelRecord?> = recordLiveData

    private val deletedEventLiveData = MutableLiveData<EmptyEvent>()
    val deletedEvent: LiveData<EmptyEvent> = deletedEventLiveData

    init {
        loadRecord()
    }

    fun showDeleteDialog() {
        // The dialog goes out through the base class's mutableClearEvent; only the yes action has
        // a handler here.
        mutableClearEvent.value = DialogData(
            title = stringResources.getString(R.string.addition_shifts_record_delete_title),
            message = stringResources.getString(R.string.common_deleting_warning),
            yesBtn = stringResources.getString(R.string.common_delete),
            noBtn = stringResources.getString(R.string.common_cancel),
            onYesClicked = { deleteRecord() }
        )
    }

    private fun deleteRecord(): Job = viewModelScope.launch {
        // If the record is not loaded yet or was not found, the delete does nothing.
        val record = this@AddShiftsRecordViewModel.record.value ?: return@launch
        // Cleared in finally, so the loading flag resets whether the delete succeeds or throws.
        mutableLoading.value = true
        try {
            recordsRemover.delete(record)
            // Emitted only after the remover returns without throwing.
            deletedEventLiveData.value = EmptyEvent()
        } catch (t: Throwable) {
            // Any Throwable from the remover goes to handleApiError, and deletedEvent is not
            // emitted.
            handleApiError(t)
        } finally {
            mutableLoading.value = false
        }
    }

    private fun loadRecord(): Job = viewModelScope.launch {
        // A null result leaves the LiveData unchanged rather than posting null.
        recordsDao.getRecordById(recordId)?.let { it ->
            recordLiveData.value = it
        }
    }

    /**
     * Dagger generates the implementation, injecting the DAO and remover while the caller passes
     * recordId.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(recordId: Long): AddShiftsRecordViewModel
    }

    companion object {
        fun provideFactory(
            assistedF: AssistedFactory,
            recordId: Long
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Always returns an AddShiftsRecordViewModel, whatever modelClass is requested.
                return assistedF.create(recordId) as T
            }
        }
    }
}
