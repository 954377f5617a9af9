package app.twofactor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseErrorHandler
import app.storage.AppClock
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.core.network.api.two_factor_auth.TwoFactorAuthApi
import ru.zalvevel.corpapp.core.network.api.two_factor_auth.TwoFactorRequest
import ru.zalvevel.slp.util.tickerFlow

/**
 * The two-factor screen's view model: it shows the pending login request that expires last (errorLive),
 * counts down to its expiry (timerLive) and answers it (respond). instance is the live one, which the
 * main screen reloads when a 2FA push arrives while the screen is open.
 */
class TwoFactorAuthViewModel(
    val api: TwoFactorAuthApi,
    val dateProvider: AppClock,
) : BaseErrorHandler() {
    val statusLive = MutableLiveData<Boolean>()
    val loadingLive = MutableLiveData<Boolean>()
    val errorLive = MutableLiveData<TwoFactorRequest?>()
    val timerLive = MutableLiveData<Int>()
    var maxSeconds = 0
    var timerJob: Job? = null

    init {
        instance = this
        loadRequest()
    }

    fun loadRequest() {
        viewModelScope.launch { pickPendingRequest() }
    }

    /** Counts the milliseconds left down by 16 a tick; at zero the requests are fetched again. */
    fun startTimer(millis: Int) {
        var left = millis
        timerLive.value = millis
        timerJob?.cancel()
        timerJob = tickerFlow(16.milliseconds, 16.milliseconds).onEach {
            left -= 16
            if (left <= 0) {
                timerJob?.cancel()
                timerLive.value = 0
                loadRequest()
            } else {
                timerLive.value = left
            }
        }.launchIn(viewModelScope)
    }

    override fun onCleared() {
        super.onCleared()
        if (instance === this) instance = null
    }

    companion object {
        var instance: TwoFactorAuthViewModel? = null
            private set
    }
}
