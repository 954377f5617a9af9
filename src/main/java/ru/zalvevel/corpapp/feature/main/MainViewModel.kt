package ru.zalvevel.corpapp.feature.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

import javax.inject.Inject

import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao
import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage
import ru.zalvevel.corpapp.feature.push_services.GoogleServicesChecker
import ru.zalvevel.corpapp.feature.push_services.HuaweiServicesChecker
import ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.StringResources
import ru.zalvevel.slp.util.toEndOfDayInstant
import ru.zalvevel.slp.util.toStartOfDayInstant

import timber.log.Timber

/**
 * Exposes read-only LiveData for the main screen. All RxJava subscriptions made here are collected
 * in disposables.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val googleServicesChecker: GoogleServicesChecker,
    private val huaweiServicesChecker: HuaweiServicesChecker,
    private val norleTiaStorage: NorleTiaStorage,
    private val employeesStorage: EmployeesStorage,
    private val stringResources: StringResources,
    private val supportMessageDao: SupportMessageDao,
    private val restaurantDao: RestaurantDao,
    private val restaurantRecordsUpdater: RestaurantRecordsUpdater,
    private val currentDateWrapper: CurrentDateWrapper,
    private val analytics: Analytics,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
) : ViewModel() {

    /**
     * Set by markRecordsCheckPending. While it is true, every refreshRecordsIfPending call reloads
     * today's records.
     */
    private var isRecordsCheckPending = false
    private val disposables = CompositeDisposable()

    private val googleServicesErrorLiveData = MutableLiveData<Int?>()
    private val huaweiServicesErrorLiveData = MutableLiveData<Int?>()
    private val restaurantRecordsStatusLiveData = MutableLiveData<ContentEvent<String>>()
    private val employeeFlagLiveData = MutableLiveData<Boolean>()
    private val norleTiaFlagLiveData = MutableLiveData<Boolean>()
    private val unreadCountLiveData = MutableLiveData<Int>()

    /**
     * The services check runs synchronously during construction. It sets LiveData.value directly,
     * so the ViewModel must be created on the main thread.
     */
    init {
        observeEmployeeFlag()
        observeNorleTiaFlag()
        observeUnreadCount()

        checkGoogleServices2()
    }

    /**
     * There is no subscribeOn, so the storage stream is subscribed on the calling thread. Only
     * delivery moves to uiScheduler, because LiveData.value must be set on the main thread. An
     * error is logged and ends the stream.
     */
    private fun observeEmployeeFlag() {
        disposables.add(
            employeesStorage.observeContactsAvailable()
                .observeOn(uiScheduler)
                .subscribe(
                    { employeeFlagLiveData.value = it },
                    { Timber.e(it) }
                )
        )
    }

    /**
     * The DAO query is subscribed on ioScheduler. Each emitted value becomes the unread count
     * published to the UI.
     */
    private fun observeUnreadCount() {
        disposables.add(
            supportMessageDao.observeMessages()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    { unreadCountLiveData.value = it },
                    { Timber.e(it) }
                )
        )
    }

    private fun observeNorleTiaFlag() {
        disposables.add(
            norleTiaStorage.observeAvailable()
                .observeOn(uiScheduler)
                .subscribe(
                    { norleTiaFlagLiveData.value = it },
                    { Timber.e(it) }
                )
        )
    }

    /**
     * Status 0 means the services are available, and nothing else happens. A resolvable code is
     * published for the UI to act on; any other code falls back to the Huawei check. Every nonzero
     * code is reported to analytics.
     */
    private fun checkGoogleServices2() {

        val code = googleServicesChecker.getAvailabilityStatus()

        Timber.tag("MainViewModel").i("checkGoogleServices() code = $code")

        if (code != 0) {
            if (googleServicesChecker.isResolvableError(code)) {
                googleServicesErrorLiveData.value = code
            } else {

                stringResources.format(
                    R.string.common_error_google_play_services_not_available_message
                )

                checkHuaweiServices()
            }

            analytics.reportMessage(
                "checkGoogleServices: $code",
                "MainViewModel"
            )
        }
    }

    /**
     * This is the last check in the chain. A resolvable code is published for the UI, and every
     * nonzero code is reported to analytics.
     */
    private fun checkHuaweiServices() {
        val result = huaweiServicesChecker.getAvailabilityStatus()

        if (result != 0) {
            if (huaweiServicesChecker.isResolvableError(result)) {
                huaweiServicesErrorLiveData.value = result
            } else {

                stringResources.format(
                    R.string.huawei_error_service_not_available
                )
            }

            analytics.reportMessage(
                "checkHuaweiServices: $result",
                "MainViewModel"
            )
        }
    }

    /**
     * The day window is computed from currentDateWrapper time in the system default zone, so
     * "today" follows the device time zone.
     */
    private fun loadTodayRecords() {
        val currentTime =
            ZonedDateTime.ofInstant(Instant.ofEpochMilli(currentDateWrapper.getCurrentMillis()), ZoneId.systemDefault())
        val startOfDay = currentTime.toStartOfDayInstant()
        val endOfDay = currentTime.toEndOfDayInstant()

        // first(emptyList()) reads one snapshot instead of keeping the subscription open. When
        // there are no records, the empty default leads to no update.
        disposables.add(
            restaurantDao.observeRecordsBetween(startOfDay, endOfDay)
                .first(emptyList())
                .flatMapCompletable { records ->
                    if (records.any { it.status < MilaRexStatus.READY }) {
                        restaurantRecordsUpdater.update()
                    } else {
                        Completable.complete()
                    }
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    {},
                    { Timber.e(it) }
                )
        )
    }

    fun getEmployeeFlagLiveData(): LiveData<Boolean> {
        return employeeFlagLiveData
    }

    fun getRestaurantRecordsStatusLiveData(): LiveData<ContentEvent<String>> {
        return restaurantRecordsStatusLiveData
    }

    fun getGoogleServicesErrorLiveData(): LiveData<Int?> {
        return googleServicesErrorLiveData
    }

    fun getHuaweiServicesErrorLiveData(): LiveData<Int?> {
        return huaweiServicesErrorLiveData
    }

    fun getUnreadCountLiveData(): LiveData<Int> {
        return unreadCountLiveData
    }

    fun getNorleTiaFlagLiveData(): LiveData<Boolean> {
        return norleTiaFlagLiveData
    }

    /**
     * Reloads only after markRecordsCheckPending has been called.
     */
    fun refreshRecordsIfPending() {
        if (isRecordsCheckPending) {
            loadTodayRecords()
        }
    }

    fun markRecordsCheckPending() {
        isRecordsCheckPending = true
    }

    /**
     * LiveData re-delivers its last value to new observers, so the code is cleared once handled to
     * keep the same error from showing again.
     */
    fun clearGoogleServicesError() {
        googleServicesErrorLiveData.value = null
    }

    fun clearHuaweiServicesError() {
        huaweiServicesErrorLiveData.value = null
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
