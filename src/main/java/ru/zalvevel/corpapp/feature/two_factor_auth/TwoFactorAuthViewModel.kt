/*
 * Runs a two-factor confirmation screen: on creation it fetches requests, shows the unexpired one
 * that expires last, and counts down to its expiry. A ticker on the view model scope lowers the
 * timer every 16 ms. When the timer reaches zero, it cancels the countdown and any running action,
 * then fetches again. Confirming or declining calls the API, sets the shown request's status and
 * stops the countdown, and the loading flag is raised around every network call.
 */
package ru.zalvevel.corpapp.feature.two_factor_auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.zalvevel.corpapp.core.network.api.two_factor_auth.TwoFactorAuthApi
import ru.zalvevel.corpapp.core.network.api.two_factor_auth.TwoFactorRequest
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.util.tickerFlow
import kotlin.time.Duration.Companion.milliseconds

@HiltViewModel
class TwoFactorAuthViewModel
@Inject
constructor(
    private val twoFactorAuthApi: TwoFactorAuthApi,
    private val currentDateWrapper: CurrentDateWrapper
) : AppBaseViewModel() {
    companion object {
        /**
         * Holds the most recently created instance so other code can reach it; onCleared resets it
         * to null when it still refers to the cleared instance.
         */
        var current: TwoFactorAuthViewModel? = null
            private set
    }

    val loadingLiveData: LiveData<Boolean>
        get() = loading

    private val request = MutableLiveData<TwoFactorRequest?>()
    val requestLiveData: LiveData<TwoFactorRequest?>
        get() = request

    private val timer = MutableLiveData<Int?>()
    val timerLiveData: LiveData<Int?>
        get() = timer

    private var timerJob: Job? = null

    private var actionJob: Job? = null

    // Set to the shown request's ttl times 1000 on each load, so a ttl of 30 gives 30000; the
    // countdown itself does not use it.
    var remainingMillis: Int = 0

    init {
        // Assigned before the first load starts, so the instance is reachable while requests are
        // still loading.
        current = this
        loadRequest()
    }

    private fun loadRequest() {
        viewModelScope.launch {
            mutableLoading.value = true
            try {
                val response = twoFactorAuthApi.getRequests()
                // A non-success response is turned into an exception, so it reaches the same
                // handleError path as network failures.
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }
                val requestsList = response.body()?.items.orEmpty()
                val currentDate = currentDateWrapper.getInstant()
                // For example, with expiries at now-5s, now+10s and now+40s, only the last two
                // pass the filter and the now+40s request is chosen; an empty list gives null.
                val requestToDisplay =
                    requestsList
                        .filter {
                            it.expiredAt > currentDate
                        }.maxByOrNull { it.expiredAt }

                if (requestToDisplay == null) {
                    timerJob?.cancel()
                    request.value = null
                } else {
                    // The status is forced to PENDING whatever the server sent.
                    requestToDisplay.status = TwoFactorRequest.Status.PENDING

                    remainingMillis = requestToDisplay.ttl * 1000

                    // таймер отсчитывает время до истечения заявки
                    val renderMomentMillis =
                        (requestToDisplay.expiredAt.toEpochMilli() - currentDate.toEpochMilli()).toInt()
                    // The countdown starts from the time left until expiredAt, not from ttl;
                    // expiry 40 s ahead starts it at 40000.
                    request.value = requestToDisplay
                    startTimer(renderMomentMillis)
                }
            } catch (t: Throwable) {
                handleError(t)
            } finally {
                mutableLoading.value = false
            }
        }
    }

    // Lowers a local counter by 16 per tick rather than re-reading the clock; 40000 reaches zero
    // after 2500 ticks.
    private fun startTimer(initialMillis: Int) {
        var millis = initialMillis
        timer.value = initialMillis
        // Cancelling the previous ticker stops two tickers from both lowering the timer after a
        // reload.
        timerJob?.cancel()
        timerJob =
            tickerFlow(16.milliseconds, 16.milliseconds).onEach {
                millis -= 16

                if (millis <= 0) {
                    timerJob?.cancel()
                    // Any confirm or decline still in flight is cancelled before reloading, so it
                    // cannot change a request that has just expired.
                    actionJob?.cancel()
                    timer.value = 0
                    loadRequest()
                } else {
                    timer.value = millis
                }
            }.launchIn(viewModelScope)
    }

    fun reload() {
        loadRequest()
    }

    fun onResult(action: TwoFaAction) {
        actionJob =
            viewModelScope.launch {
                mutableLoading.value = true
                try {
                    when (action) {
                        TwoFaAction.CONFIRM -> {
                            // If no request is shown, the !! throws inside the try, and the error
                            // goes to handleError like an API failure.
                            twoFactorAuthApi.confirm(request.value!!.uuid)
                            request.value!!.status = TwoFactorRequest.Status.CONFIRMED
                            analytics.logEvent("2fa confirmed: ${request.value}", logTag)
                        }

                        TwoFaAction.DECLINE -> {
                            twoFactorAuthApi.decline(request.value!!.uuid)
                            request.value!!.status = TwoFactorRequest.Status.DECLINED
                            analytics.logEvent("2fa rejected: ${request.value}", logTag)
                        }
                    }

                    // переустанавливаем значение, чтобы наблюдатели узнали
                    // об изменении статуса внутри того же экземпляра заявки
                    request.value = request.value
                    // Stopping the countdown after a decision keeps it from reaching zero and
                    // reloading.
                    timerJob?.cancel()
                } catch (t: Throwable) {
                    handleError(t)
                } finally {
                    mutableLoading.value = false
                }
            }
    }

    override fun onCleared() {
        super.onCleared()
        // The identity check keeps a newer instance's reference from being cleared.
        if (current === this) {
            current = null
        }
    }
}
