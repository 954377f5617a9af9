/*
 * Drives a QR-code scan screen by exposing scan state, whether stored users exist, and a reset
 * event as LiveData. Construction sets READY and subscribes to the storage's user stream.
 * checkQrCode sends the code to the API and maps the outcome to SUCCESS or ERROR. resetScanState
 * returns the screen to READY.
 */
package ru.zalvevel.corpapp.feature.auth_1c.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApi
import ru.zalvevel.corpapp.core.network.api.auth_1c.CheckQrCodeReq
import ru.zalvevel.corpapp.core.storage.items.Auth1cStorage
import ru.zalvevel.corpapp.feature.auth_1c.BaseViewModel
import ru.zalvevel.slp.helper.EmptyEvent
import timber.log.Timber

@HiltViewModel
class MainViewModel @Inject constructor(
    private val auth1cStorage: Auth1cStorage,
    private val auth1cApi: Auth1cApi,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : BaseViewModel() {

    private val scanState = MutableLiveData<ScanState>()
    private val authorized = MutableLiveData<Boolean>()
    private val resetEvent = MutableLiveData<EmptyEvent>()

    val scanStateData: LiveData<ScanState> = scanState
    val authorizedData: LiveData<Boolean> = authorized
    val resetEventData: LiveData<EmptyEvent> = resetEvent

    init {
        scanState.value = ScanState.READY
        observeAuthorization()
        val configBases = auth1cStorage.getConfigBases()
        // A null list and an empty list both count as having no config bases. In that case a reset
        // is scheduled so that observers of resetEventData get an event.
        if (configBases == null || configBases.isEmpty()) {
            viewModelScope.launch {
                // The 300 ms wait runs in viewModelScope, so it is cancelled if the view model is
                // cleared first.
                delay(300)
                resetScanState()
            }
        }
    }

    private fun observeAuthorization() {
        addDisposable(
            auth1cStorage
                .observeUsers()
                .observeOn(uiScheduler)
                .subscribe(
                    {
                        authorized.value = it
                    }, {
                        Timber.d(it)
                    }
                )
        )
    }

    fun checkQrCode(qrCode: String) {
        addDisposable(
            auth1cApi.checkQrCode(CheckQrCodeReq(qrCode))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe {
                    loading.value = true
                }
                .doFinally {
                    loading.value = false
                }
                .doOnError {
                    // On failure, postError runs first, and then the error consumer below logs the
                    // error and sets ERROR.
                    postError(it, false)
                }
                .subscribe({
                    analytics.reportMessage("CheckQrCode successful", screenName)
                    scanState.value = ScanState.SUCCESS
                }, {
                    Timber.d(it)
                    analytics.reportMessage("CheckQrCode failed", screenName)
                    scanState.value = ScanState.ERROR
                })
        )
    }

    fun resetScanState() {
        scanState.value = ScanState.READY
        resetEvent.value = EmptyEvent()
    }

    enum class ScanState {
        READY, SUCCESS, ERROR
    }
}
