/*
 * Loads one shift record for display and lets the user delete it. Construction launches a DAO
 * lookup by the assisted record id and puts the result into record. showDeleteConfirmation posts a
 * dialog whose yes button launches deletion through the remover. A successful delete emits
 * deletedEvent, and a failure goes to the base class's error handling. The loading flag covers
 * only the deletion.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.record

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.wh_shifts.WhShiftsRecordRemover
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData

@StabilityInferred(parameters = 0)
class WhShiftsRecordViewModel @AssistedInject constructor(
    @Assisted private val recordId: Long,
    private val dao: WhShiftsDao,
    private val remover: WhShiftsRecordRemover,
) : AppBaseViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            @Assisted recordId: Long,
        ): WhShiftsRecordViewModel
    }

    companion object {
        /**
         * Lets a ViewModelProvider build this view model with a record id known only at runtime;
         * the requested modelClass is ignored and the cast is unchecked.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            recordId: Long,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(recordId) as T
            }
        }
    }

    /**
     * Stays null until the lookup finishes, and stays null if getById returns null.
     */
    private val _recordLiveData = MutableLiveData<CalsaZoRecord?>()
    private val _deletedEventLiveData = MutableLiveData<EmptyEvent>()

    val record = _recordLiveData as LiveData<CalsaZoRecord?>
    val deletedEvent = _deletedEventLiveData as LiveData<EmptyEvent>

    init {
        initRecord()
    }

    fun showDeleteConfirmation() {
        // The dialog goes out through mutableClearEvent; the record is deleted only after the user
        // confirms.
        mutableClearEvent.value = with(stringResources) {
            DialogData(
                message = getString(R.string.remove_record_confirmation_message),
                title = getString(R.string.common_warning),
                yesBtn = getString(R.string.common_yes),
                noBtn = getString(R.string.common_no),
                onYesClicked = { deleteRecord() }
            )
        }
    }

    private fun deleteRecord() = viewModelScope.launch {
        // If no record has been loaded, deletion does nothing and the loading indicator is never
        // shown.
        val record = _recordLiveData.value ?: return@launch
        mutableLoading.value = true
        try {
            remover.delete(record)
            _deletedEventLiveData.value = EmptyEvent()
        } catch (t: Throwable) {
            postUnknownError(t)
        } finally {
            // Reset in finally so the indicator clears whether the delete succeeded or threw.
            mutableLoading.value = false
        }
    }

    private fun initRecord() = viewModelScope.launch {
        _recordLiveData.value = dao.getById(recordId)
    }
}
