/*
 * Confirms or declines the request currently held in errorLive through the api, then sets the new
 * status on that same object and reports it to analytics. It then re-publishes the request and
 * stops the countdown, with loadingLive true for the duration.
 */
package app.twofactor

import ru.zalvevel.corpapp.core.network.api.two_factor_auth.TwoFactorRequest
import ru.zalvevel.corpapp.feature.two_factor_auth.TwoFaAction

suspend fun TwoFactorAuthViewModel.respond(action: TwoFaAction) {
    loadingLive.value = true
    try {
        when(action) {
            TwoFaAction.CONFIRM -> {
                // A request must already be published, for example by pickPendingRequest; a null
                // here throws, and the catch sends it to handleError.
                val request = errorLive.value!!
                api.confirm(request.uuid)
                errorLive.value!!.status = TwoFactorRequest.Status.CONFIRMED
                analytics.reportMessage("2fa confirmed: ${errorLive.value}", tag)
            }
            TwoFaAction.DECLINE -> {
                val request = errorLive.value!!
                api.decline(request.uuid)
                errorLive.value!!.status = TwoFactorRequest.Status.DECLINED
                analytics.reportMessage("2fa rejected: ${errorLive.value}", tag)
            }
        }
        // Re-publish the request so observers see the changed status.
        errorLive.value = errorLive.value
        timerJob?.cancel()
    } catch (e: Throwable) {
        handleError(e, true, true)
    } finally {
        loadingLive.value = false
    }

}
