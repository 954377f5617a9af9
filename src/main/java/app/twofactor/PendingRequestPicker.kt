/*
 * Fetches the two-factor requests, marks the unexpired one that expires last as pending, publishes
 * it via errorLive and starts the countdown; if none is left, it cancels the timer and clears
 * errorLive. statusLive stays true for the whole call.
 */
package app.twofactor

import retrofit2.HttpException
import ru.zalvevel.corpapp.core.network.api.two_factor_auth.TwoFactorRequest

suspend fun TwoFactorAuthViewModel.pickPendingRequest() {
    statusLive.value = true
    try {
        val response = api.getRequests()
        // A non-2xx response becomes an HttpException, so the catch below reports it through
        // handleError.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        // The unexpired request that expires last becomes the pending one.
        val nowTime = dateProvider.now()
        val latestRequest = response.body()?.items.orEmpty()
            .filter { it.expiredAt > nowTime }
            .maxByOrNull { it.expiredAt }
        val currentRequest = latestRequest
        if (currentRequest != null) {
            currentRequest.status = TwoFactorRequest.Status.PENDING
            // Milliseconds until expiry, e.g. a request expiring 30 s after now gives 30000.
            val timeLeft = (currentRequest.expiredAt.toEpochMilli() - nowTime.toEpochMilli()).toInt()
            maxSeconds = currentRequest.ttl * 1000
            errorLive.value = currentRequest
            startTimer(timeLeft)
        } else {
            timerJob?.cancel()
            errorLive.value = null
        }
    } catch (e: Throwable) {
        handleError(e, true, true)
    } finally {
        statusLive.value = false
    }
}
