/*
 * Loads one gym record by id, attaches its gym, and exposes it as LiveData. It also deletes that
 * record and signals the screen to finish. Loading starts from init, so recordData stays empty
 * until the io query returns. The delete path needs that loaded value. The isNotification flag,
 * set by the same load, picks whether the delete dialog speaks of a plan or a record. Dependencies
 * arrive through Dagger assisted injection, and provideFactory adapts the assisted factory for
 * ViewModelProvider.
 */
package ru.zalvevel.corpapp.feature.gym.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import javax.inject.Named
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.gym.GymDao
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.gym.GymRecordRemover
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

class GymRecordViewModel @AssistedInject constructor(
    @Assisted private val recordId: String,
    private val gymDao: GymDao,
    private val gymRecordDao: GymRecordDao,
    private val gymRecordRemover: GymRecordRemover,
    @Named("io")
    private val ioScheduler: Scheduler,
    @Named("ui")
    private val uiScheduler: Scheduler,
): AppBaseViewModel() {

    /**
     * Posted once per successful load; removeRecord reads its current value and does nothing while
     * it is empty.
     */
    private val recordData = MutableLiveData<GymRecord>()

    private val finishEvent2 = MutableLiveData<EmptyEvent>()

    /**
     * Stays false until a record loads, so a delete dialog opened earlier uses the record strings.
     */
    private var isNotification = false

    init {
        loadRecord()
    }

    /**
     * Runs the base handling first, then removes the currently loaded record.
     */
    override fun clearCancel(
        requestCode: Int,
        extra: Any?,
    ) {
        super.clearCancel(requestCode, extra)
        removeRecord()
    }

    /**
     * Replaces the base error handling by posting true to dialogLiveData.
     */
    override fun postNetworkError(error: Throwable) {
        dialogLiveData.postValue(true)
    }

    /**
     * JVM callers see this getter as getFinishEvent2.
     */
    @JvmName("getFinishEvent2")
    fun getFinishEvent(): LiveData<EmptyEvent> = finishEvent2

    fun getRecordData(): LiveData<GymRecord> = recordData

    fun emitFinishEvent() {
        finishEvent2.postValue(EmptyEvent())
    }

    fun showDeleteDialog() {
        // If isNotification is true, the dialog uses gym_delete_plan_title and
        // gym_delete_plan_message; otherwise it uses the record strings. The message is passed
        // before the title.
        val titleRes = if (isNotification) R.string.gym_delete_plan_title
        else R.string.gym_delete_record_title
        val msgRes = if (isNotification) R.string.gym_delete_plan_message
        else R.string.gym_delete_record_message

        mutableClearEvent.postValue(
            DialogData(
                stringResources.getString(msgRes),
                stringResources.getString(titleRes)
            )
        )
    }

    /**
     * After the base retry handling, the removal is run again from the start.
     */
    override fun retryConnection() {
        super.retryConnection()
        removeRecord()
    }

    private fun removeRecord() {
        // Needs the record to be loaded first; while recordData is empty, nothing is removed.
        val record = recordData.value ?: return
        // The removal runs on ioScheduler and delivers on uiScheduler. Loading goes true on
        // subscribe and false on either completion or error. An error reaches handleApiError and
        // is then logged. Only success posts the finish event.
        addDisposable(gymRecordRemover.remove(record)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { mutableLoading.postValue(true) }
            .doOnTerminate { mutableLoading.postValue(false) }
            .doOnError { handleApiError(it!!, false, false) }
            .subscribe(
                { finishEvent2.postValue(EmptyEvent()) },
                { Timber.d(it) },
            ))
    }

    /**
     * The record query and the nested gym lookup run on ioScheduler because subscribeOn comes
     * after doOnSuccess in the chain.
     */
    private fun loadRecord() {
        addDisposable(gymRecordDao.findById(recordId)
            // Attach the gym to the loaded record
            .doOnSuccess { record ->
                    val gym = gymDao.findGymById(record.gymId).blockingGet()
                    // Sets gym on the same record object before it is posted. blockingGet holds
                    // the io thread until the gym query returns.
                    record.gym = gym
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                {
                    recordData.postValue(it)
                    // The flag is read later by showDeleteDialog, so it reflects the most recently
                    // loaded record.
                    isNotification = it.isNotification
                },
                { Timber.d(it) }
            ))
    }

    /**
     * Dagger generates this factory and supplies every constructor dependency except recordId.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            recordId: String,
        ): GymRecordViewModel
    }

    companion object {
        /**
         * Ignores modelClass and always returns the view model created for recordId, which is why
         * the cast is unchecked.
         */
        fun provideFactory(
            factory: AssistedFactory,
            recordId: String,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(recordId) as T
            }
        }
    }
}
